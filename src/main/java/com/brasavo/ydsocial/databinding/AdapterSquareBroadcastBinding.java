/*
 * Exposes typed references to sixteen views of the adapter_square_broadcast layout, among them
 * three lists, a QMUI rounded image view and several ConstraintLayout groups. It also offers
 * static ways to get a binding: inflate the layout, with or without a parent, or bind a view that
 * already holds it. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass R.layout.adapter_square_broadcast to the base
 * class. Each field is final and set once in the constructor, so a binding always refers to the
 * views of the tree it was built from.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.brasavo.ydsocial.R;

public abstract class AdapterSquareBroadcastBinding extends ViewDataBinding {
  /**
   * Typed as QMUIRadiusImageView2, so that class's methods can be called without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView2 avatarIv;

  /**
   * An ImageView, although btnNameHide, with the same prefix, is a TextView; check the type before
   * setting text or images.
   */
  @NonNull
  public final ImageView btnNameCount;

  @NonNull
  public final TextView btnNameHide;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * The implementation passes the root view (slot 0) here. Hiding or resizing con1 therefore
   * affects the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con5;

  /**
   * The four AppCompatTextView fields accept the same text calls as TextView.
   */
  @NonNull
  public final AppCompatTextView dynamicCopyWritingTv;

  @NonNull
  public final AppCompatTextView dynamicDateTimeTv;

  @NonNull
  public final AppCompatTextView nickNameContent;

  @NonNull
  public final AppCompatTextView nickNameTv;

  /**
   * recycle1, rvLabel and rvLabel1 are separate lists; each shows nothing until it has both an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvLabel1;

  /**
   * An ImageView, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView txtChat;

  @NonNull
  public final TextView txtNameCount;

  /**
   * Arguments must arrive in exactly this order. Several share a type (four ConstraintLayouts,
   * three RecyclerViews, four AppCompatTextViews), so a swap compiles but binds the wrong view.
   */
  protected AdapterSquareBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 avatarIv, ImageView btnNameCount,
      TextView btnNameHide, ConstraintLayout clHead, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout con5, AppCompatTextView dynamicCopyWritingTv,
      AppCompatTextView dynamicDateTimeTv, AppCompatTextView nickNameContent,
      AppCompatTextView nickNameTv, RecyclerView recycle1, RecyclerView rvLabel,
      RecyclerView rvLabel1, ImageView txtChat, TextView txtNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.btnNameCount = btnNameCount;
    this.btnNameHide = btnNameHide;
    this.clHead = clHead;
    this.con1 = con1;
    this.con2 = con2;
    this.con5 = con5;
    this.dynamicCopyWritingTv = dynamicCopyWritingTv;
    this.dynamicDateTimeTv = dynamicDateTimeTv;
    this.nickNameContent = nickNameContent;
    this.nickNameTv = nickNameTv;
    this.recycle1 = recycle1;
    this.rvLabel = rvLabel;
    this.rvLabel1 = rvLabel1;
    this.txtChat = txtChat;
    this.txtNameCount = txtNameCount;
  }

  @NonNull
  public static AdapterSquareBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the item is added to root at once. Otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSquareBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSquareBroadcastBinding>inflateInternal(inflater, R.layout.adapter_square_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSquareBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSquareBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSquareBroadcastBinding>inflateInternal(inflater, R.layout.adapter_square_broadcast, null, false, component);
  }

  public static AdapterSquareBroadcastBinding bind(@NonNull View view) {
    // The cast in the overload below assumes view is the root of a tree inflated from
    // adapter_square_broadcast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSquareBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSquareBroadcastBinding)bind(component, view, R.layout.adapter_square_broadcast);
  }
}
