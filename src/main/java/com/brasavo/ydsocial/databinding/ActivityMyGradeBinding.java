/*
 * Exposes the views of the activity_my_grade layout, a title bar with a back image, a tab strip
 * and a ViewPager2, as final public fields. The static inflate and bind methods are the only ways
 * shown to get an instance. Each one hands the work to the data binding library together with this
 * layout's resource id, and the library returns the concrete subclass.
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

public abstract class ActivityMyGradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * The base constructor records the binding component, the root view and the number of observable
   * slots before the view fields are assigned.
   */
  protected ActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clTitle, TabLayout tabLayout, ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.vpFragment = vpFragment;
  }

  /**
   * This overload requires a non-null parent. It adds the default component and forwards to the
   * four-argument form.
   */
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent may be null here. When attachToParent is true, the new root is added to that parent
   * as part of inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied to the
   * root.
   */
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, null, false, component);
  }

  /**
   * Binds views that already exist, for example a content view inflated by other means, without
   * creating new ones.
   */
  public static ActivityMyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id lets the library pick the binding class for this layout. The result is then
    // cast down to this type.
    return (ActivityMyGradeBinding)bind(component, view, R.layout.activity_my_grade);
  }
}
