/*
 * Typed access to the views of activity_jin_fan_yi, with one final field per view that has an id.
 * The fields are filled by the concrete ActivityJinFanYiBindingImpl, which the static inflate and
 * bind methods obtain from ViewDataBinding by this layout's id. Overloads without a component use
 * DataBindingUtil's default; the deprecated ones take it as an argument.
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.fenriro.cyzd.R;

/**
 * Binding for activity_jin_fan_yi. The layout declares no variables; it exposes backBtn, etSearch, flowlayout, ivClean, tvCleanHistory, tvNoContent.
 */
public abstract class ActivityJinFanYiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etSearch;

  /**
   * Tag flow container from the zhy flowlayout library.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvCleanHistory;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Views arrive in field order, while the concrete class takes them from slots in a different
   * order.
   */
  protected ActivityJinFanYiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText etSearch,
      TagFlowLayout flowlayout,
      ImageView ivClean,
      TextView tvCleanHistory,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etSearch = etSearch;
    this.flowlayout = flowlayout;
    this.ivClean = ivClean;
    this.tvCleanHistory = tvCleanHistory;
    this.tvNoContent = tvNoContent;
  }

  @NonNull
  public static ActivityJinFanYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJinFanYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes root's layout params; attachToRoot decides
    // whether it is also added.
    return ViewDataBinding.<ActivityJinFanYiBinding>inflateInternal(inflater, R.layout.activity_jin_fan_yi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJinFanYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJinFanYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root.
    return ViewDataBinding.<ActivityJinFanYiBinding>inflateInternal(inflater, R.layout.activity_jin_fan_yi, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static ActivityJinFanYiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJinFanYiBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the cast matches.
    return (ActivityJinFanYiBinding)bind(component, view, R.layout.activity_jin_fan_yi);
  }
}
