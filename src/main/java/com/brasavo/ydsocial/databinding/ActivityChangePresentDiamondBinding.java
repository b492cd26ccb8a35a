/*
 * Declares the typed handle for the activity_change_present_diamond layout: one final field per
 * view with an id, plus the binding of the included common title layout. Callers get an instance
 * from an inflate overload, which inflates the layout resource, or from bind, which wraps a view
 * already inflated from it. Both paths go through ViewDataBinding, which produces the concrete
 * subclass that fills these fields. The fields are set once in the constructor and never
 * reassigned. Changing the layout's ids therefore means changing the field list, the constructor
 * parameters and the subclass's slot mapping together.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Abstract because view lookup and rebinding live in the subclass; this type only fixes the public
 * field names and types that callers read.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChangePresentDiamondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con10;

  @NonNull
  public final ConstraintLayout con11;

  @NonNull
  public final ConstraintLayout con12;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con20;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ConstraintLayout con7;

  @NonNull
  public final ConstraintLayout con8;

  @NonNull
  public final ConstraintLayout con9;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt24;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Holds the binding of the included title layout, not a plain view, so its inner views are
   * reached through it and its rebinds are driven from this binding.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Receives every view already looked up from the inflated hierarchy, in the fixed parameter
   * order below. A caller that passes arguments in a different order puts views into the wrong
   * fields without any error whenever the types match, for example two TextViews swapped.
   */
  protected ActivityChangePresentDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con10, ConstraintLayout con11, ConstraintLayout con12,
      ConstraintLayout con2, ConstraintLayout con20, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, ConstraintLayout con6, ConstraintLayout con7, ConstraintLayout con8,
      ConstraintLayout con9, EditText edt1, EditText edt2, EditText edt3, EditText edt4,
      AppCompatImageView img1, ImageView img2, ImageView ivQuestion, TextView txt1, TextView txt10,
      TextView txt11, TextView txt12, TextView txt13, TextView txt14, TextView txt15,
      TextView txt16, TextView txt17, TextView txt18, TextView txt2, TextView txt20,
      TextView txt21, TextView txt22, TextView txt24, TextView txt3, TextView txt4, TextView txt5,
      TextView txt7, TextView txt8, TextView txt9, View view1, View view2, View view3,
      ViewCommonTitleBinding viewTitle) {
    // The local field count tells the base class how many observable slots to track; the subclass
    // passes 1 for the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.con10 = con10;
    this.con11 = con11;
    this.con12 = con12;
    this.con2 = con2;
    this.con20 = con20;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con7 = con7;
    this.con8 = con8;
    this.con9 = con9;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.img1 = img1;
    this.img2 = img2;
    this.ivQuestion = ivQuestion;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt2 = txt2;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt24 = txt24;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates the layout under the given parent with the default binding component; with
   * attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityChangePresentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component. The layout resource id here is what ties this class
   * to its layout, so renaming the layout means changing the id in each place it appears.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePresentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePresentDiamondBinding>inflateInternal(inflater, R.layout.activity_change_present_diamond, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ActivityChangePresentDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant with an explicit component; it passes null and false, so the new hierarchy
   * is never attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePresentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePresentDiamondBinding>inflateInternal(inflater, R.layout.activity_change_present_diamond, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChangePresentDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePresentDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up or creates the binding for the view, and the cast assumes the view
    // came from activity_change_present_diamond.
    return (ActivityChangePresentDiamondBinding)bind(component, view, R.layout.activity_change_present_diamond);
  }
}
