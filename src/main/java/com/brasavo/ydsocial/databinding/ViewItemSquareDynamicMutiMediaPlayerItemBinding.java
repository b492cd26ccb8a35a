/*
 * Gives typed access to the single QMUIRadiusImageView2 in the player item layout, a final field
 * that a subclass assigns through the protected constructor. The inflate and bind factories all
 * route through ViewDataBinding with this layout's resource id, so the concrete instance comes
 * from the data binding mapper. The undeprecated forms only add DataBindingUtil's default
 * component.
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

public abstract class ViewItemSquareDynamicMutiMediaPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 commentNumberTv;

  /**
   * commentNumberTv must be the already located view; the final field holds it once and it is
   * never replaced.
   */
  protected ViewItemSquareDynamicMutiMediaPlayerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 commentNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNumberTv = commentNumberTv;
  }

  @NonNull
  public static ViewItemSquareDynamicMutiMediaPlayerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicMutiMediaPlayerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_item_square_dynamic_muti_media_player_item, and the component is handed to the
    // binding being built.
    return ViewDataBinding.<ViewItemSquareDynamicMutiMediaPlayerItemBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_muti_media_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSquareDynamicMutiMediaPlayerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicMutiMediaPlayerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached and has no parent layout parameters until it is added to a container.
    return ViewDataBinding.<ViewItemSquareDynamicMutiMediaPlayerItemBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_muti_media_player_item, null, false, component);
  }

  public static ViewItemSquareDynamicMutiMediaPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemSquareDynamicMutiMediaPlayerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the player item layout, because the binder is looked up by that
    // resource id.
    return (ViewItemSquareDynamicMutiMediaPlayerItemBinding)bind(component, view, R.layout.view_item_square_dynamic_muti_media_player_item);
  }
}
