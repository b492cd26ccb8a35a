/*
 * Keeps the four views of the comment header layout, two QMUIRadiusImageView2 and two
 * AppCompatTextView, as public final fields that the subclass constructor assigns once. Callers
 * get an instance by inflating the layout or by binding a view that already shows it. Each factory
 * forwards to ViewDataBinding with the header layout resource, and the undeprecated ones supply
 * DataBindingUtil's default component.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.brasavo.ydsocial.R;

public abstract class ViewItemSquareDynamicCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 avatarIv;

  @NonNull
  public final AppCompatTextView commentName;

  @NonNull
  public final AppCompatTextView commentTimeInfo;

  @NonNull
  public final QMUIRadiusImageView2 deleteComments;

  /**
   * The parameter order fixes the order the subclass must pass its views in: avatarIv,
   * commentName, commentTimeInfo, deleteComments.
   */
  protected ViewItemSquareDynamicCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 avatarIv, AppCompatTextView commentName,
      AppCompatTextView commentTimeInfo, QMUIRadiusImageView2 deleteComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.commentName = commentName;
    this.commentTimeInfo = commentTimeInfo;
    this.deleteComments = deleteComments;
  }

  @NonNull
  public static ViewItemSquareDynamicCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. LayoutInflater ignores attachToRoot when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicCommentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSquareDynamicCommentHeaderBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSquareDynamicCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicCommentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters here.
    return ViewDataBinding.<ViewItemSquareDynamicCommentHeaderBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_comment_header, null, false, component);
  }

  public static ViewItemSquareDynamicCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemSquareDynamicCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the inflated root of the header layout, since the binder is chosen by
    // that layout's resource id.
    return (ViewItemSquareDynamicCommentHeaderBinding)bind(component, view, R.layout.view_item_square_dynamic_comment_header);
  }
}
