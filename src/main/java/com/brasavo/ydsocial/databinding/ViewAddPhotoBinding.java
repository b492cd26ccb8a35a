/*
 * Acts as the data-binding base for the view_add_photo layout and exposes its single id-bearing
 * ImageView, tvAddImage. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads pass
 * R.layout.view_add_photo to ViewDataBinding, which creates the concrete binding, and the result
 * is cast to this type.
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

public abstract class ViewAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvAddImage;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ViewAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddImage = tvAddImage;
  }

  @NonNull
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ViewAddPhotoBinding>inflateInternal(inflater, R.layout.view_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ViewAddPhotoBinding>inflateInternal(inflater, R.layout.view_add_photo, null, false, component);
  }

  public static ViewAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_add_photo, since the lookup is
    // keyed by that layout id.
    return (ViewAddPhotoBinding)bind(component, view, R.layout.view_add_photo);
  }
}
