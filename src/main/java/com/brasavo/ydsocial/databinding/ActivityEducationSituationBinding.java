/*
 * Holds typed references to the views of the activity_education_situation layout, plus the binding
 * of an included title layout. It offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.activity_education_situation to ViewDataBinding.inflateInternal or bind. The protected
 * constructor takes every view and sets each field once, after which the fields never change.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class ActivityEducationSituationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ConstraintLayout clEmpty3;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edt1;

  /**
   * edt2 is typed TextView while edt1 and edt3 are EditText, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  /**
   * view, view2 and view3 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Binding of the included view_common_title layout, a ViewDataBinding of its own rather than a
   * plain view.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. _localFieldCount tells the base
   * class how many observed objects it tracks.
   */
  protected ActivityEducationSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clEmpty,
      ConstraintLayout clEmpty2, ConstraintLayout clEmpty3, ConstraintLayout clTip,
      TextView confirm, EditText edt1, TextView edt2, EditText edt3, ImageView imgTip,
      ImageView imgUpload, TextView tvEmpty, TextView tvEmpty2, TextView tvEmpty3,
      TextView tvEmpty4, View view, View view2, View view3, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.clEmpty2 = clEmpty2;
    this.clEmpty3 = clEmpty3;
    this.clTip = clTip;
    this.confirm = confirm;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.imgTip = imgTip;
    this.imgUpload = imgUpload;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewTitle = viewTitle;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
   * tree is added to it.
   */
  @NonNull
  public static ActivityEducationSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it, passing
    // component through.
    return ViewDataBinding.<ActivityEducationSituationBinding>inflateInternal(inflater, R.layout.activity_education_situation, root, attachToRoot, component);
  }

  /**
   * Variant without a parent: the deprecated overload uses root null and attachToRoot false, so
   * nothing is attached.
   */
  @NonNull
  public static ActivityEducationSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEducationSituationBinding>inflateInternal(inflater, R.layout.activity_education_situation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEducationSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (ActivityEducationSituationBinding)bind(component, view, R.layout.activity_education_situation);
  }
}
