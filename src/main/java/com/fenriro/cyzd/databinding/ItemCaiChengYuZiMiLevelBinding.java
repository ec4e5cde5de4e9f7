/*
 * Declares the binding for the item_cai_cheng_yu_zi_mi_level layout, exposing one TextView and one
 * bindable CaiChengYuZiMiBean whose setter a subclass implements. All static inflate and bind
 * methods resolve to ViewDataBinding calls keyed by R.layout.item_cai_cheng_yu_zi_mi_level. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;

public abstract class ItemCaiChengYuZiMiLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  /**
   * Filled by the subclass setter and returned by getChengyu; it may be null.
   */
  @Bindable
  protected CaiChengYuZiMiBean mChengyu;

  /**
   * The subclass passes in tvNum already located in the inflated layout, so the final field is set
   * before any binding pass.
   */
  protected ItemCaiChengYuZiMiLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  /**
   * Abstract; the concrete binding supplies the body.
   */
  public abstract void setChengyu(@Nullable CaiChengYuZiMiBean chengyu);

  @Nullable
  public CaiChengYuZiMiBean getChengyu() {
    return mChengyu;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ItemCaiChengYuZiMiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaiChengYuZiMiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCaiChengYuZiMiLevelBinding>inflateInternal(inflater, R.layout.item_cai_cheng_yu_zi_mi_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, via the deprecated overload with the default
   * component.
   */
  @NonNull
  public static ItemCaiChengYuZiMiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaiChengYuZiMiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCaiChengYuZiMiLevelBinding>inflateInternal(inflater, R.layout.item_cai_cheng_yu_zi_mi_level, null, false, component);
  }

  /**
   * Binds to an existing view of this layout rather than inflating a new one.
   */
  public static ItemCaiChengYuZiMiLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind, keyed by R.layout.item_cai_cheng_yu_zi_mi_level, to
   * this binding type.
   */
  @Deprecated
  public static ItemCaiChengYuZiMiLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCaiChengYuZiMiLevelBinding)bind(component, view, R.layout.item_cai_cheng_yu_zi_mi_level);
  }
}
