/*
 * Holds typed references to the views of the activity_video_publishing layout, and static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper that is given the layout id. The concrete subclass finds the
 * views and passes them to the protected constructor, which stores them in final fields. The
 * fields therefore never change after construction, and callers reach views through them instead
 * of calling findViewById.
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

import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.view.TEditText;

public abstract class ActivityVideoPublishingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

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
   * Takes each view after the subclass has already located it and keeps it in a final field.
   * _localFieldCount tells the base class how many observable members to track; the subclass shown
   * passes 0 because it observes nothing.
   */
  protected ActivityVideoPublishingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clTip, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout con3, TEditText dynamicEt, ImageView imgOpenComment, RecyclerView recycle1,
      RecyclerView recycle2, AppCompatTextView titleBarTv, View titleBgView, TextView txt1,
      TextView txtReleaseLabel, TextView txtReleaseOpen, TextView txtRules, TextView txtRulesLook,
      TextView txtVideoSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTip = clTip;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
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
   * Uses the default binding component. With a non-null root and attachToRoot false, the root
   * supplies layout params but the view is not added to it.
   */
  @NonNull
  public static ActivityVideoPublishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation overloads end here or in the two-argument twin. inflateInternal inflates
   * R.layout.activity_video_publishing through DataBindingUtil and returns the binding typed to
   * this class.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPublishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPublishingBinding>inflateInternal(inflater, R.layout.activity_video_publishing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityVideoPublishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPublishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPublishingBinding>inflateInternal(inflater, R.layout.activity_video_publishing, null, false, component);
  }

  public static ActivityVideoPublishingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated. The base bind is given this layout id and its
   * result is cast to this type, so the view must come from activity_video_publishing.
   */
  @Deprecated
  public static ActivityVideoPublishingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPublishingBinding)bind(component, view, R.layout.activity_video_publishing);
  }
}
