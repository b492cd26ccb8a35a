/*
 * Gives typed access to the single ImageView of the adapter_entertainment_miqu_count layout. The
 * static factories inflate R.layout.adapter_entertainment_miqu_count or bind an existing view
 * through ViewDataBinding, and they return the concrete subclass that sets imgSquarePicture in its
 * constructor.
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

public abstract class AdapterEntertainmentMiquCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSquarePicture;

  /**
   * Stores the one view after the base class records the component, root and observed-field count.
   */
  protected AdapterEntertainmentMiquCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSquarePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSquarePicture = imgSquarePicture;
  }

  @NonNull
  public static AdapterEntertainmentMiquCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentMiquCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters to the new item.
    return ViewDataBinding.<AdapterEntertainmentMiquCountBinding>inflateInternal(inflater, R.layout.adapter_entertainment_miqu_count, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEntertainmentMiquCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentMiquCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AdapterEntertainmentMiquCountBinding>inflateInternal(inflater, R.layout.adapter_entertainment_miqu_count, null, false, component);
  }

  public static AdapterEntertainmentMiquCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEntertainmentMiquCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose tree came from adapter_entertainment_miqu_count.
    return (AdapterEntertainmentMiquCountBinding)bind(component, view, R.layout.adapter_entertainment_miqu_count);
  }
}
