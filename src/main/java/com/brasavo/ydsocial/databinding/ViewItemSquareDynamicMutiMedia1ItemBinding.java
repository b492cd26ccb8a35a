/*
 * Exposes two QMUIRadiusImageView2 views of the media1 item layout as final fields, which a
 * subclass sets once through the protected constructor. The static inflate and bind methods all
 * reach ViewDataBinding with the same layout resource, which lets the data binding mapper build
 * the matching subclass. The undeprecated forms pass DataBindingUtil's default component.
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

public abstract class ViewItemSquareDynamicMutiMedia1ItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 commentNumberPlay;

  @NonNull
  public final QMUIRadiusImageView2 commentNumberTv;

  /**
   * The argument order is commentNumberPlay then commentNumberTv, so the subclass must pass the
   * play view first.
   */
  protected ViewItemSquareDynamicMutiMedia1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 commentNumberPlay,
      QMUIRadiusImageView2 commentNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNumberPlay = commentNumberPlay;
    this.commentNumberTv = commentNumberTv;
  }

  @NonNull
  public static ViewItemSquareDynamicMutiMedia1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any registered DataBindingComponent is applied; root may be
    // null when only the view is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicMutiMedia1ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_item_square_dynamic_muti_media1_item, and the component is handed on to the
    // binding being built.
    return ViewDataBinding.<ViewItemSquareDynamicMutiMedia1ItemBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_muti_media1_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSquareDynamicMutiMedia1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicMutiMedia1ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewItemSquareDynamicMutiMedia1ItemBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_muti_media1_item, null, false, component);
  }

  public static ViewItemSquareDynamicMutiMedia1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemSquareDynamicMutiMedia1ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the media1 item layout, whose binder the lookup
    // selects by resource id.
    return (ViewItemSquareDynamicMutiMedia1ItemBinding)bind(component, view, R.layout.view_item_square_dynamic_muti_media1_item);
  }
}
