/*
 * Declares typed view handles for the activity_login_device_management layout and the static
 * factories that produce a binding for it. Every public field is final and is set once in the
 * constructor from views that a concrete subclass resolves. viewTitle is the binding of an
 * included layout, not a plain view. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all with
 * the same layout id. The forms without a component argument supply DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivityLoginDeviceManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView currentDevice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView otherDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Binding of the included title layout rather than a View. Its root sits inside this layout's
   * hierarchy.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * stored as given, in parameter order, and are not checked here.
   */
  protected ActivityLoginDeviceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, TextView currentDevice, ImageView img,
      TextView otherDevice, RecyclerView recyclerView, TextView tvEmpty,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.currentDevice = currentDevice;
    this.img = img;
    this.otherDevice = otherDevice;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments,
   * {@link #inflate(LayoutInflater)}, or {@link #bind(View)} for Activities
   */
  @Deprecated
  @NonNull
  public static ActivityLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties every factory here to activity_login_device_management, and
    // inflateInternal returns the binding typed for it.
    return ViewDataBinding.<ActivityLoginDeviceManagementBinding>inflateInternal(inflater, R.layout.activity_login_device_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities, {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for Fragments, or {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityLoginDeviceManagementBinding>inflateInternal(inflater, R.layout.activity_login_device_management, null, false, component);
  }

  @NonNull
  public static ActivityLoginDeviceManagementBinding bind(@NonNull View view) {
    // Used when the view hierarchy already exists, so nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginDeviceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind for this layout id is cast to this binding type.
    return (ActivityLoginDeviceManagementBinding)bind(component, view, R.layout.activity_login_device_management);
  }
}
