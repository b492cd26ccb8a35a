/*
 * Holds typed references to the views of the activity_vip_privilege layout: two images, a text
 * view, a TabLayout and a ViewPager2. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory passes the layout id to a ViewDataBinding helper. A
 * concrete subclass sets the final fields once through the protected constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  @NonNull
  public final TextView txt1;

  /**
   * Stores each view located by the subclass. _localFieldCount is the number of observed members
   * the base class tracks.
   */
  protected ActivityVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView imgRecord, TabLayout squareTabLayout, ViewPager2 squareVp2,
      TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.imgRecord = imgRecord;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
    this.txt1 = txt1;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vip_privilege through DataBindingUtil and returns
    // it typed to this class.
    return ViewDataBinding.<ActivityVipPrivilegeBinding>inflateInternal(inflater, R.layout.activity_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view is not attached anywhere.
    return ViewDataBinding.<ActivityVipPrivilegeBinding>inflateInternal(inflater, R.layout.activity_vip_privilege, null, false, component);
  }

  public static ActivityVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_vip_privilege, because that id goes to the
    // base bind and the result is cast to this type.
    return (ActivityVipPrivilegeBinding)bind(component, view, R.layout.activity_vip_privilege);
  }
}
