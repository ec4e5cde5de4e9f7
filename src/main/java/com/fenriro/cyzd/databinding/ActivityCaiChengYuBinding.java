/*
 * Typed handle for the activity_cai_cheng_yu layout that exposes its back ImageView and its
 * RecyclerView as final fields. The static inflate and bind factories all route to ViewDataBinding
 * with this layout's id, and the concrete ActivityCaiChengYuBindingImpl supplies the views. Both
 * inflate paths use the default binding component when none is given.
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.R;

public abstract class ActivityCaiChengYuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views that the concrete class has already found in the inflated tree, so the fields
   * are set once and never reassigned.
   */
  protected ActivityCaiChengYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCaiChengYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the choice of component lives in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaiChengYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaiChengYuBinding>inflateInternal(inflater, R.layout.activity_cai_cheng_yu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaiChengYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaiChengYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityCaiChengYuBinding>inflateInternal(inflater, R.layout.activity_cai_cheng_yu, null, false, component);
  }

  public static ActivityCaiChengYuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaiChengYuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_cai_cheng_yu; any other layout
    // gives a binding of another type.
    return (ActivityCaiChengYuBinding)bind(component, view, R.layout.activity_cai_cheng_yu);
  }
}
