/*
 * Typed handle for the activity_cai_cheng_yu_detail layout. It exposes the banner container,
 * icons, word row, RecyclerView and four text views as final fields. It also holds two bindable
 * variables: a ChengYuDBBean shown by the image view and a CaiChengyuDetailModel. The subclass
 * implements the setters so that changing the bean triggers a rebind. The inflate and bind
 * factories resolve the layout by id, either with the default component or with a component the
 * caller supplies.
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
import com.fenriro.cyzd.bean.ChengYuDBBean;
import com.fenriro.cyzd.viewmodel.CaiChengyuDetailModel;

public abstract class ActivityCaiChengYuDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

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
   * Read by executeBindings to pick the image. It is null until setChengyu is called, which gives
   * a resource id of 0.
   */
  @Bindable
  protected ChengYuDBBean mChengyu;

  /**
   * Stored for layout access only; in the subclass, assigning it does not mark anything dirty.
   */
  @Bindable
  protected CaiChengyuDetailModel mViewModel;

  /**
   * Parameter order has to match the argument order in the subclass constructor, because each view
   * is cast from a fixed slot in the bindings array.
   */
  protected ActivityCaiChengYuDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer3, ImageView ivBack, ImageView ivImg,
      ImageView ivNotice, LinearLayout llDanci, RecyclerView recyclerView, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer3 = bannerContainer3;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivNotice = ivNotice;
    this.llDanci = llDanci;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Implementations must store the bean and request a rebind so that the image follows it.
   */
  public abstract void setChengyu(@Nullable ChengYuDBBean chengyu);

  @Nullable
  public ChengYuDBBean getChengyu() {
    return mChengyu;
  }

  public abstract void setViewModel(@Nullable CaiChengyuDetailModel viewModel);

  @Nullable
  public CaiChengyuDetailModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the detail layout id; passing attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityCaiChengYuDetailBinding>inflateInternal(inflater, R.layout.activity_cai_cheng_yu_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaiChengYuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new root unattached, so the caller places it in its own container.
    return ViewDataBinding.<ActivityCaiChengYuDetailBinding>inflateInternal(inflater, R.layout.activity_cai_cheng_yu_detail, null, false, component);
  }

  public static ActivityCaiChengYuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaiChengYuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_cai_cheng_yu_detail, or the cast to this type fails.
    return (ActivityCaiChengYuDetailBinding)bind(component, view, R.layout.activity_cai_cheng_yu_detail);
  }
}
