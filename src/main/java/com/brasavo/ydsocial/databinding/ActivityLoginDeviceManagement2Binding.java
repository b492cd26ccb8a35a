/*
 * Declares the views of R.layout.activity_login_device_management2: a RecyclerView, a
 * remove-device label and a title section. The title section is held as a nested
 * ViewCommonTitleBinding rather than as a view. A concrete subclass fills the fields through the
 * protected constructor. Static inflate and bind overloads route through ViewDataBinding with
 * either the default component or one the caller supplies.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivityLoginDeviceManagement2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeDevice;

  /**
   * This is a binding object, not a view, so the title's views are reached through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Arguments follow the declaration order of the fields, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityLoginDeviceManagement2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView removeDevice,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.removeDevice = removeDevice;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityLoginDeviceManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginDeviceManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding through the component. The
    // cast only fixes the return type.
    return ViewDataBinding.<ActivityLoginDeviceManagement2Binding>inflateInternal(inflater, R.layout.activity_login_device_management2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginDeviceManagement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginDeviceManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without parent-dependent
    // layout attributes.
    return ViewDataBinding.<ActivityLoginDeviceManagement2Binding>inflateInternal(inflater, R.layout.activity_login_device_management2, null, false, component);
  }

  public static ActivityLoginDeviceManagement2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginDeviceManagement2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (ActivityLoginDeviceManagement2Binding)bind(component, view, R.layout.activity_login_device_management2);
  }
}
