/*
 * Holds typed references to the views of the activity_mine_asset_pool_recharge layout: an image
 * view, a title container, a TabLayout and a ViewPager2. The inflate overloads create that layout
 * and the bind overloads wrap a root already inflated from it, both resolved through
 * ViewDataBinding to the concrete class. The four fields are final and set once in the
 * constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityMineAssetPoolRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Tab strip and pager are exposed as separate fields. Nothing here links them, so the caller
   * must connect the tabs to the pager's pages.
   */
  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  /**
   * The implementation passes 0 for _localFieldCount, since this layout has no includes or
   * observed objects.
   */
  protected ActivityMineAssetPoolRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clTitle, TabLayout squareTabLayout,
      ViewPager2 squareVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTitle = clTitle;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set on
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityMineAssetPoolRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAssetPoolRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the new
    // hierarchy.
    return ViewDataBinding.<ActivityMineAssetPoolRechargeBinding>inflateInternal(inflater, R.layout.activity_mine_asset_pool_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAssetPoolRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAssetPoolRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityMineAssetPoolRechargeBinding>inflateInternal(inflater, R.layout.activity_mine_asset_pool_recharge, null, false, component);
  }

  /**
   * The view must be the root of an activity_mine_asset_pool_recharge hierarchy, because the
   * lookup is made by that layout id.
   */
  public static ActivityMineAssetPoolRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAssetPoolRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineAssetPoolRechargeBinding)bind(component, view, R.layout.activity_mine_asset_pool_recharge);
  }
}
