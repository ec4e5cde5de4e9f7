/*
 * Declares the binding for the item_cai_cheng_yu_detail layout. It holds the layout's LinearLayout
 * and TextView and three bindable variables: a WordBean, an Integer position and a
 * CaiChengyuDetailModel. A subclass implements the setters, and the getters read back the
 * protected fields those setters fill. Every static inflate and bind method ends in a
 * ViewDataBinding call keyed by R.layout.item_cai_cheng_yu_detail, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.fenriro.cyzd.viewmodel.CaiChengyuDetailModel;

public abstract class ItemCaiChengYuDetailBinding extends ViewDataBinding {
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
  protected CaiChengyuDetailModel mViewModel;

  /**
   * The subclass hands in both views already located in the inflated layout, so the two final
   * fields are set before any binding pass runs.
   */
  protected ItemCaiChengYuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWord, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWord = llWord;
    this.tvWord = tvWord;
  }

  /**
   * Abstract; the subclass stores the word and decides whether the change schedules a refresh of
   * the views.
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

  public abstract void setViewModel(@Nullable CaiChengyuDetailModel viewModel);

  @Nullable
  public CaiChengyuDetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root,
   * which may be null.
   */
  @NonNull
  public static ItemCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCaiChengYuDetailBinding>inflateInternal(inflater, R.layout.item_cai_cheng_yu_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the deprecated overload with the default
   * component.
   */
  @NonNull
  public static ItemCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCaiChengYuDetailBinding>inflateInternal(inflater, R.layout.item_cai_cheng_yu_detail, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemCaiChengYuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaiChengYuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCaiChengYuDetailBinding)bind(component, view, R.layout.item_cai_cheng_yu_detail);
  }
}
