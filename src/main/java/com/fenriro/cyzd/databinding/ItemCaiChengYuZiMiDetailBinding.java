/*
 * Declares the binding for the item_cai_cheng_yu_zi_mi_detail layout. It holds the layout's
 * LinearLayout and TextView plus three bindable variables: a WordBean, an Integer position and a
 * ChengyuMiYuViewModel. A subclass implements the setters, and the getters return the protected
 * fields those setters write. Every static inflate and bind method ends in a ViewDataBinding call
 * keyed by R.layout.item_cai_cheng_yu_zi_mi_detail, with DataBindingUtil.getDefaultComponent()
 * filling in when no component is given.
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.WordBean;
import com.fenriro.cyzd.viewmodel.ChengyuMiYuViewModel;

public abstract class ItemCaiChengYuZiMiDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final TextView tvWord;

  /**
   * Written by the subclass setWord and read in its binding pass; it may be null.
   */
  @Bindable
  protected WordBean mWord;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ChengyuMiYuViewModel mViewModel;

  /**
   * Both views arrive already located by the subclass, so the final fields are set before any
   * binding pass runs.
   */
  protected ItemCaiChengYuZiMiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWord, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWord = llWord;
    this.tvWord = tvWord;
  }

  /**
   * Abstract; the subclass stores the word and decides whether a refresh of the views follows.
   */
  public abstract void setWord(@Nullable WordBean word);

  @Nullable
  public WordBean getWord() {
    return mWord;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ChengyuMiYuViewModel viewModel);

  @Nullable
  public ChengyuMiYuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root, which
   * may be null.
   */
  @NonNull
  public static ItemCaiChengYuZiMiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaiChengYuZiMiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCaiChengYuZiMiDetailBinding>inflateInternal(inflater, R.layout.item_cai_cheng_yu_zi_mi_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the deprecated overload with the
   * default component.
   */
  @NonNull
  public static ItemCaiChengYuZiMiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaiChengYuZiMiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCaiChengYuZiMiDetailBinding>inflateInternal(inflater, R.layout.item_cai_cheng_yu_zi_mi_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating another.
   */
  public static ItemCaiChengYuZiMiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaiChengYuZiMiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCaiChengYuZiMiDetailBinding)bind(component, view, R.layout.item_cai_cheng_yu_zi_mi_detail);
  }
}
