/*
 * Typed access to the views of the activity_chengyu layout: the abstract class holds one final
 * reference per view with an id. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, whose mapper builds the concrete ActivityChengyuBindingImpl that fills these
 * fields. The overloads without a component use DataBindingUtil's default component; the
 * deprecated ones take it as an argument.
 */
package com.fenriro.cyzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import com.fenriro.cyzd.R;

/**
 * Binding for activity_chengyu. The layout declares no variables; it exposes backBtn, bannerContainer, ceshi, chengyulist, etSearch, flSearch, mTabLayout, noSearch, recyclerView, tvHistory, tvInput, ver, vp.
 */
public abstract class ActivityChengyuBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the mapped views.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout ceshi;

  @NonNull
  public final LinearLayout chengyulist;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Segment tab strip from the flyco tablayout library.
   */
  @NonNull
  public final SegmentTabLayout mTabLayout;

  @NonNull
  public final TextView noSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView ver;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes the views in field order; _localFieldCount is the number of observed fields
   * ViewDataBinding tracks, which the concrete class passes as 0.
   */
  protected ActivityChengyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      FrameLayout bannerContainer,
      LinearLayout ceshi,
      LinearLayout chengyulist,
      EditText etSearch,
      FrameLayout flSearch,
      SegmentTabLayout mTabLayout,
      TextView noSearch,
      RecyclerView recyclerView,
      TextView tvHistory,
      TextView tvInput,
      TextView ver,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.ceshi = ceshi;
    this.chengyulist = chengyulist;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.mTabLayout = mTabLayout;
    this.noSearch = noSearch;
    this.recyclerView = recyclerView;
    this.tvHistory = tvHistory;
    this.tvInput = tvInput;
    this.ver = ver;
    this.vp = vp;
  }

  /**
   * Inflates with the default component; attachToRoot true also adds the inflated root to root.
   */
  @NonNull
  public static ActivityChengyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChengyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chengyu through DataBindingUtil, which returns
    // the matching concrete binding.
    return ViewDataBinding.<ActivityChengyuBinding>inflateInternal(inflater, R.layout.activity_chengyu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChengyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChengyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityChengyuBinding>inflateInternal(inflater, R.layout.activity_chengyu, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChengyuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChengyuBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper resolves by layout id, so the cast matches the binding it returns for this
    // layout.
    return (ActivityChengyuBinding)bind(component, view, R.layout.activity_chengyu);
  }
}
