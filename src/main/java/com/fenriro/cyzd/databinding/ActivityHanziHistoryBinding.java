/*
 * Typed entry point for the activity_hanzi_history layout, which has neither variables nor views
 * with ids, so the class adds no fields. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete ActivityHanziHistoryBindingImpl.
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenriro.cyzd.R;

/**
 * Binding for activity_hanzi_history. The layout declares no variables; it exposes no views.
 */
public abstract class ActivityHanziHistoryBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there is no view to assign.
   */
  protected ActivityHanziHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHanziHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanziHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes root's layout params; attachToRoot decides
    // whether it is also added.
    return ViewDataBinding.<ActivityHanziHistoryBinding>inflateInternal(inflater, R.layout.activity_hanzi_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHanziHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanziHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityHanziHistoryBinding>inflateInternal(inflater, R.layout.activity_hanzi_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hanzi_history.
   */
  public static ActivityHanziHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHanziHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup is by this layout's id.
    return (ActivityHanziHistoryBinding)bind(component, view, R.layout.activity_hanzi_history);
  }
}
