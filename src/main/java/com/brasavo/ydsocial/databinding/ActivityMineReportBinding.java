/*
 * Gives typed access to three views of the activity_mine_report layout: an ImageView, a TabLayout
 * and a ViewPager2. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds ActivityMineReportBindingImpl, finds the views by id and hands them to this
 * constructor. Callers then use the final fields, which are set once per binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityMineReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final TabLayout mineReportTabLayout;

  @NonNull
  public final ViewPager2 mineReportVp2;

  /**
   * Receives the views already cast by the subclass, in this parameter order; _localFieldCount is
   * the number of observed fields, and the subclass passes 0.
   */
  protected ActivityMineReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, TabLayout mineReportTabLayout, ViewPager2 mineReportVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.mineReportTabLayout = mineReportTabLayout;
    this.mineReportVp2 = mineReportVp2;
  }

  @NonNull
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot works as in LayoutInflater, so true adds the layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal creates.
    return ViewDataBinding.<ActivityMineReportBinding>inflateInternal(inflater, R.layout.activity_mine_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a view tree itself.
    return ViewDataBinding.<ActivityMineReportBinding>inflateInternal(inflater, R.layout.activity_mine_report, null, false, component);
  }

  public static ActivityMineReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_mine_report; the result is cast to this type.
    return (ActivityMineReportBinding)bind(component, view, R.layout.activity_mine_report);
  }
}
