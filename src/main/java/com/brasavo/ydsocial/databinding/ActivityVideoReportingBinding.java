/*
 * Holds typed references to the views of the activity_video_reporting layout, and static factories
 * that inflate it or wrap an existing view from it. One member, viewTitle, is the binding of an
 * included layout rather than a view. The title's own views are reached through that binding, not
 * through fields here. Every factory passes the layout id to a ViewDataBinding helper. The
 * concrete subclass fills all fields once through the protected constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivityVideoReportingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final AppCompatEditText edt1;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView txtPictureReporting;

  @NonNull
  public final TextView txtReporting;

  @NonNull
  public final TextView txtReportingNum;

  @NonNull
  public final TextView txtVideoSubmit;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Binding object for the included view_common_title layout. Its lifecycle and rebinds are driven
   * by the subclass.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Stores each view or nested binding found by the subclass. The subclass passes 1 as
   * _localFieldCount so that viewTitle can be observed as local field 0.
   */
  protected ActivityVideoReportingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, AppCompatEditText edt1, RecyclerView recycle1, RecyclerView recycle2,
      TextView txtPictureReporting, TextView txtReporting, TextView txtReportingNum,
      TextView txtVideoSubmit, View view1, View view2, View view3,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.edt1 = edt1;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.txtPictureReporting = txtPictureReporting;
    this.txtReporting = txtReporting;
    this.txtReportingNum = txtReportingNum;
    this.txtVideoSubmit = txtVideoSubmit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewTitle = viewTitle;
  }

  /**
   * Uses the default binding component. When root is given but attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityVideoReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_reporting through DataBindingUtil and
    // returns the result typed to this class.
    return ViewDataBinding.<ActivityVideoReportingBinding>inflateInternal(inflater, R.layout.activity_video_reporting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityVideoReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same route as the four-argument form, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityVideoReportingBinding>inflateInternal(inflater, R.layout.activity_video_reporting, null, false, component);
  }

  public static ActivityVideoReportingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReportingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast only holds if the view was inflated from
    // activity_video_reporting, because that layout id is what the base bind receives.
    return (ActivityVideoReportingBinding)bind(component, view, R.layout.activity_video_reporting);
  }
}
