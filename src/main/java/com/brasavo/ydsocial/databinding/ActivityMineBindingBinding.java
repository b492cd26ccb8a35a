/*
 * Holds typed references to the views of the activity_mine_binding layout: five constraint
 * containers, two EditText inputs, a ChooseImageNimView, four labels, a plain View, and the
 * included white title binding. The static inflate overloads create that layout and the bind
 * overloads wrap an existing root of it, both resolved through ViewDataBinding to the concrete
 * class. All fields are final and assigned once in the constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.lib_base.view.ChooseImageNimView;
import com.brasavo.ydsocial.R;

public abstract class ActivityMineBindingBinding extends ViewDataBinding {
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

  /**
   * This class only holds the EditText references. Reading or validating their text is up to the
   * callers.
   */
  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  /**
   * Typed as the lib_base custom view, so the view under this id in the layout must be an instance
   * of it, or the cast during binding fails.
   */
  @NonNull
  public final ChooseImageNimView img11;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final View view1;

  /**
   * Nested binding for the included white title layout. Its views are reached through viewTitle
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * Parameters are in the same sorted-by-id order as the fields. Subclasses pass views already
   * pulled out of the inflated hierarchy.
   */
  protected ActivityMineBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, EditText edt1, EditText edt2, ChooseImageNimView img11, TextView txt1,
      TextView txt14, TextView txt2, TextView txt3, View view1,
      ViewCommonTitleWhiteBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.img11 = img11;
    this.txt1 = txt1;
    this.txt14 = txt14;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.view1 = view1;
    this.viewTitle = viewTitle;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set on
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityMineBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMineBindingBinding>inflateInternal(inflater, R.layout.activity_mine_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityMineBindingBinding>inflateInternal(inflater, R.layout.activity_mine_binding, null, false, component);
  }

  /**
   * The view must be the root of an activity_mine_binding hierarchy, because the lookup is made by
   * that layout id.
   */
  public static ActivityMineBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineBindingBinding)bind(component, view, R.layout.activity_mine_binding);
  }
}
