/*
 * Holds typed references to the views of the blacklist settings layout
 * (R.layout.activity_setting_blacklist), including a SmartRefreshLayout, a SwipeRecyclerView and
 * an included title binding. It provides inflate and bind factories for that layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call into ViewDataBinding with the layout id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract, so instances come from a subclass such as ActivitySettingBlacklistBindingImpl via the
 * static factories.
 */
public abstract class ActivitySettingBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ImageView img1;

  /**
   * List view from the SwipeRecyclerView library; the adapter and swipe menus are not set here and
   * must be configured by the caller.
   */
  @NonNull
  public final SwipeRecyclerView recycle1;

  /**
   * Pull-to-refresh container; its refresh and load listeners are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding of the included view_common_title layout, not a View; use getRoot() on it for the
   * title's root view.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Arguments are matched by position only, so each one must follow the field order the subclass
   * passes.
   */
  protected ActivitySettingBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con5,
      ImageView img1, SwipeRecyclerView recycle1, SmartRefreshLayout smartRefreshLayout,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewTitle = viewTitle;
  }

  /**
   * attachToRoot adds the inflated view to root only when root is non-null.
   */
  @NonNull
  public static ActivitySettingBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding so the views and their binding are created together;
    // component may be null.
    return ViewDataBinding.<ActivitySettingBlacklistBinding>inflateInternal(inflater, R.layout.activity_setting_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached view that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<ActivitySettingBlacklistBinding>inflateInternal(inflater, R.layout.activity_setting_blacklist, null, false, component);
  }

  /**
   * The view must be the root of an activity_setting_blacklist inflation for the result to be this
   * type.
   */
  public static ActivitySettingBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingBlacklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, hence the cast.
    return (ActivitySettingBlacklistBinding)bind(component, view, R.layout.activity_setting_blacklist);
  }
}
