/*
 * Serves as the data-binding base type for the view_add_hello_setting_photo layout and holds its
 * one named view, the ImageView ivAdd. Each overload without a component parameter passes
 * DataBindingUtil's default component to the matching overload that takes one. Those overloads
 * hand this layout id to ViewDataBinding, which builds the concrete binding, and the result is
 * cast to this type.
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

import com.brasavo.ydsocial.R;

public abstract class ViewAddHelloSettingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * localFieldCount is the number of observable fields the subclass tracks;
   * ViewAddHelloSettingPhotoBindingImpl passes 0.
   */
  protected ViewAddHelloSettingPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ViewAddHelloSettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddHelloSettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of this layout id to ViewDataBinding; root and attachToRoot keep their
    // LayoutInflater meaning, so the binding's root is the inflated layout whether or not it is
    // attached.
    return ViewDataBinding.<ViewAddHelloSettingPhotoBinding>inflateInternal(inflater, R.layout.view_add_hello_setting_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddHelloSettingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddHelloSettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddHelloSettingPhotoBinding>inflateInternal(inflater, R.layout.view_add_hello_setting_photo, null, false, component);
  }

  public static ViewAddHelloSettingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddHelloSettingPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and creates it over the given view, so
    // the cast holds only when the view was inflated from this layout.
    return (ViewAddHelloSettingPhotoBinding)bind(component, view, R.layout.view_add_hello_setting_photo);
  }
}
