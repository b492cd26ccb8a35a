/*
 * Gives typed access to the inflated R.layout.activity_ktv_languages and declares no view fields,
 * so callers use the root view. inflate builds the layout through inflateInternal, while bind
 * wraps a tree that is already inflated. The component-free overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads.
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

public abstract class ActivityKtvLanguagesBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to the base class; no view fields need filling.
   */
  protected ActivityKtvLanguagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKtvLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKtvLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters for the new tree.
    return ViewDataBinding.<ActivityKtvLanguagesBinding>inflateInternal(inflater, R.layout.activity_ktv_languages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKtvLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKtvLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityKtvLanguagesBinding>inflateInternal(inflater, R.layout.activity_ktv_languages, null, false, component);
  }

  public static ActivityKtvLanguagesBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKtvLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose which binding to build; the result is cast to this
    // type.
    return (ActivityKtvLanguagesBinding)bind(component, view, R.layout.activity_ktv_languages);
  }
}
