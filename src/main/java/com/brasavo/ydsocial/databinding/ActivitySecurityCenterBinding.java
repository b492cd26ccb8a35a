/*
 * Holds final references to ten views of the activity_security_center layout plus a nested binding
 * for its included white title bar, and provides static factories that create an instance. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, using the default
 * or a given binding component, and the bind overloads wrap a view already inflated from it.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

/**
 * Callers use this type; the subclass in this package supplies the views and the included binding.
 */
public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTip;

  /**
   * A binding, not a view: its fields reach the views of the included title layout, and getRoot()
   * returns that layout's top view.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * Arguments must follow this order; four are ConstraintLayouts and two are RecyclerViews, so a
   * swap still compiles but wires the wrong view.
   */
  protected ActivitySecurityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clEmpty2, ConstraintLayout clHide,
      ConstraintLayout clTitle, ImageView img1, RecyclerView recyclerView,
      RecyclerView recyclerView2, NestedScrollView scrollView, SmartRefreshLayout smartRefreshLayout,
      TextView tvTip, ViewCommonTitleWhiteBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clEmpty2 = clEmpty2;
    this.clHide = clHide;
    this.clTitle = clTitle;
    this.img1 = img1;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTip = tvTip;
    this.viewTitle = viewTitle;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityCenterBinding>inflateInternal(inflater, R.layout.activity_security_center, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityCenterBinding>inflateInternal(inflater, R.layout.activity_security_center, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivitySecurityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id producing this binding type.
    return (ActivitySecurityCenterBinding)bind(component, view, R.layout.activity_security_center);
  }
}
