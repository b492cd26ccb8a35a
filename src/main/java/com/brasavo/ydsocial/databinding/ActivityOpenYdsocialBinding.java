/*
 * Gives typed access to the activity_open_ydsocial layout, which exposes no child views, only the
 * root reachable through the base class. The inflate and bind overloads pass this layout's id and
 * an optional component to the data binding library, which returns the concrete subclass.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class ActivityOpenYdsocialBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child view of this layout has a field.
   */
  protected ActivityOpenYdsocialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOpenYdsocialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent is still passed to the inflater, but the new root is
   * not added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenYdsocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenYdsocialBinding>inflateInternal(inflater, R.layout.activity_open_ydsocial, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOpenYdsocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The no-parent form. The returned root is detached and must be added to a container by the
   * caller.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenYdsocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenYdsocialBinding>inflateInternal(inflater, R.layout.activity_open_ydsocial, null, false, component);
  }

  public static ActivityOpenYdsocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to create for the given view. The result
   * is cast to this type.
   */
  @Deprecated
  public static ActivityOpenYdsocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenYdsocialBinding)bind(component, view, R.layout.activity_open_ydsocial);
  }
}
