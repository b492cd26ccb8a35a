/*
 * Holds typed references to four views of the comment footer layout: two AppCompatTextView and two
 * QMUIRadiusImageView2. They are final and set only once, by the subclass constructor. Static
 * factories either inflate the layout or attach to an existing view, and every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the data binding
 * mapper picks the concrete subclass that locates the views. The undeprecated overloads only add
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

public abstract class ViewItemSquareDynamicCommentFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView expandMoreReply;

  @NonNull
  public final QMUIRadiusImageView2 expandMoreReplyIcon;

  @NonNull
  public final AppCompatTextView strikeMoreReply;

  @NonNull
  public final QMUIRadiusImageView2 strikeMoreReplyIcon;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected ViewItemSquareDynamicCommentFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView expandMoreReply,
      QMUIRadiusImageView2 expandMoreReplyIcon, AppCompatTextView strikeMoreReply,
      QMUIRadiusImageView2 strikeMoreReplyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMoreReply = expandMoreReply;
    this.expandMoreReplyIcon = expandMoreReplyIcon;
    this.strikeMoreReply = strikeMoreReply;
    this.strikeMoreReplyIcon = strikeMoreReplyIcon;
  }

  @NonNull
  public static ViewItemSquareDynamicCommentFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicCommentFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSquareDynamicCommentFooterBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_comment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSquareDynamicCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemSquareDynamicCommentFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<ViewItemSquareDynamicCommentFooterBinding>inflateInternal(inflater, R.layout.view_item_square_dynamic_comment_footer, null, false, component);
  }

  public static ViewItemSquareDynamicCommentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemSquareDynamicCommentFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this footer layout, because the cast relies on the binding found
    // for that layout being this type.
    return (ViewItemSquareDynamicCommentFooterBinding)bind(component, view, R.layout.view_item_square_dynamic_comment_footer);
  }
}
