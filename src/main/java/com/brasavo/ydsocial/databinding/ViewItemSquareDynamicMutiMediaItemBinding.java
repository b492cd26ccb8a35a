/*
 * Wraps the item layout for callers that need only its one QMUIRadiusImageView2, held as a final
 * field that the subclass assigns. Each static factory either inflates the layout or binds an
 * existing view, and all of them end in ViewDataBinding with this layout's resource id, letting
 * the data binding mapper build the concrete class. The undeprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.brasavo.ydsocial.R;

public abstract class ViewItemSquareDynamicMutiMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 commentNumberTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected ViewItemSquareDynamicMutiMediaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 commentNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNumberTv = commentNumberTv;
  }

  @NonNull
  public static ViewItemSquareDynamicMutiMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers supply the parent so the root's layout attributes are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicMutiMediaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSquareDynamicMutiMediaItemBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_muti_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSquareDynamicMutiMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicMutiMediaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached.
    return ViewDataBinding.<ViewItemSquareDynamicMutiMediaItemBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_muti_media_item, null, false, component);
  }

  public static ViewItemSquareDynamicMutiMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemSquareDynamicMutiMediaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this item layout; the matching binder is chosen from its resource
    // id.
    return (ViewItemSquareDynamicMutiMediaItemBinding)bind(component, view, R.layout.view_item_square_dynamic_muti_media_item);
  }
}
