/*
 * Holds typed references to the views of the activity_square_publish_dynamic layout, and creates
 * instances of itself either by inflating that layout or by binding a view already inflated from
 * it. Each factory ends in the ViewDataBinding runtime. The runtime builds the concrete subclass
 * and hands the found views to the protected constructor, which stores them in the public final
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, so they pick up whatever default component DataBindingUtil holds.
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
import com.brasavo.ydsocial.view.TEditText;

public abstract class ActivitySquarePublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 back;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TEditText dynamicEt;

  @NonNull
  public final ImageView imgOpenComment;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final AppCompatTextView titleBarTv;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtReleaseLabel;

  @NonNull
  public final TextView txtReleaseOpen;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final TextView txtRulesLook;

  @NonNull
  public final TextView txtVideoSubmit;

  /**
   * Called from the concrete subclass, which casts each view out of the runtime's lookup array.
   * The argument order here must match that subclass's cast order, or fields receive the wrong
   * views. _localFieldCount is the number of observed fields the runtime tracks for this binding.
   */
  protected ActivitySquarePublishDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 back, ConstraintLayout clTip, ConstraintLayout con2,
      ConstraintLayout con3, ConstraintLayout container, TEditText dynamicEt,
      ImageView imgOpenComment, RecyclerView recycle1, RecyclerView recycle2,
      AppCompatTextView titleBarTv, View titleBgView, TextView txt1, TextView txtReleaseLabel,
      TextView txtReleaseOpen, TextView txtRules, TextView txtRulesLook, TextView txtVideoSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTip = clTip;
    this.con2 = con2;
    this.con3 = con3;
    this.container = container;
    this.dynamicEt = dynamicEt;
    this.imgOpenComment = imgOpenComment;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.titleBarTv = titleBarTv;
    this.titleBgView = titleBgView;
    this.txt1 = txt1;
    this.txtReleaseLabel = txtReleaseLabel;
    this.txtReleaseOpen = txtReleaseOpen;
    this.txtRules = txtRules;
    this.txtRulesLook = txtRulesLook;
    this.txtVideoSubmit = txtVideoSubmit;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root, if given, only
   * supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static ActivitySquarePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller name a specific binding component instead of the default one; the generic
   * argument fixes the result type.
   */
  @Deprecated
  @NonNull
  public static ActivitySquarePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySquarePublishDynamicBinding>inflateInternal(inflater, R.layout.activity_square_publish_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivitySquarePublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySquarePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySquarePublishDynamicBinding>inflateInternal(inflater, R.layout.activity_square_publish_dynamic, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySquarePublishDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySquarePublishDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding, so the cast is needed to reach the typed
    // fields.
    return (ActivitySquarePublishDynamicBinding)bind(component, view, R.layout.activity_square_publish_dynamic);
  }
}
