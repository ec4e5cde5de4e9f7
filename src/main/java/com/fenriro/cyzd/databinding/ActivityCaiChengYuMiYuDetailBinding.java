/*
 * Typed handle for the activity_cai_cheng_yu_mi_yu_detail layout, exposing its banner container,
 * two icons, word row, RecyclerView and four text views as final fields. It carries one bindable
 * CaiChengYuZiMiBean; the subclass implements setChengyu so that the bean's title reaches an
 * untagged text view. The inflate and bind factories resolve this layout by id with the default
 * component or a supplied one, and the concrete class fills the fields from its bindings array.
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;

public abstract class ActivityCaiChengYuMiYuDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llDanci;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The bean whose title the layout shows; it stays null until setChengyu runs.
   */
  @Bindable
  protected CaiChengYuZiMiBean mChengyu;

  /**
   * Unlike the picture detail binding, this one has no image view field, so the view arguments
   * start at ivNotice after ivBack.
   */
  protected ActivityCaiChengYuMiYuDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer3, ImageView ivBack, ImageView ivNotice,
      LinearLayout llDanci, RecyclerView recyclerView, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer3 = bannerContainer3;
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.llDanci = llDanci;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Implementations must mark the bean dirty and request a rebind, or the title text goes stale.
   */
  public abstract void setChengyu(@Nullable CaiChengYuZiMiBean chengyu);

  @Nullable
  public CaiChengYuZiMiBean getChengyu() {
    return mChengyu;
  }

  @NonNull
  public static ActivityCaiChengYuMiYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaiChengYuMiYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the MiYu detail layout; the cast in inflateInternal holds only for this layout's
    // binding type.
    return ViewDataBinding.<ActivityCaiChengYuMiYuDetailBinding>inflateInternal(inflater, R.layout.activity_cai_cheng_yu_mi_yu_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaiChengYuMiYuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaiChengYuMiYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent; the caller adds it.
    return ViewDataBinding.<ActivityCaiChengYuMiYuDetailBinding>inflateInternal(inflater, R.layout.activity_cai_cheng_yu_mi_yu_detail, null, false, component);
  }

  public static ActivityCaiChengYuMiYuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaiChengYuMiYuDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Any view not inflated from activity_cai_cheng_yu_mi_yu_detail makes this cast fail.
    return (ActivityCaiChengYuMiYuDetailBinding)bind(component, view, R.layout.activity_cai_cheng_yu_mi_yu_detail);
  }
}
