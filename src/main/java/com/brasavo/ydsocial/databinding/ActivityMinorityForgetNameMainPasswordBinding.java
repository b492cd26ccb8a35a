/*
 * Holds typed references to the views of the forget-name-main-password layout and offers ways to
 * obtain them: inflate the layout fresh or bind an existing view tree. Each overload without a
 * component argument fetches the default component and delegates to its deprecated twin. That twin
 * passes activity_minority_forget_name_main_password to the binding library and returns the
 * concrete binding it builds. That concrete binding fills every field once, through the protected
 * constructor, and the fields are final afterward.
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

public abstract class ActivityMinorityForgetNameMainPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtNickName;

  /**
   * Looked up by the ivSelector id, while the other views use snake_case ids.
   */
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtAgain;

  @NonNull
  public final TextView txtAgainSecond;

  /**
   * Holds the binding of the included title layout rather than a view; its own views and root are
   * reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Stores each argument in its matching final field. Callers must pass the views in exactly this
   * parameter order, because nearby arguments share a type: for example, swapping edtIdCard and
   * edtNickName would still compile.
   */
  protected ActivityMinorityForgetNameMainPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout con1,
      ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4, EditText edtIdCard,
      EditText edtNickName, ImageView ivSelector, TextView txt1, TextView txt4, TextView txtAgain,
      TextView txtAgainSecond, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.edtIdCard = edtIdCard;
    this.edtNickName = edtNickName;
    this.ivSelector = ivSelector;
    this.txt1 = txt1;
    this.txt4 = txt4;
    this.txtAgain = txtAgain;
    this.txtAgainSecond = txtAgainSecond;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates with no parent and with attachToRoot false; the caller must attach the returned root
   * view itself.
   */
  public static ActivityMinorityForgetNameMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityForgetNameMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorityForgetNameMainPasswordBinding>inflateInternal(inflater, R.layout.activity_minority_forget_name_main_password, null, false, component);
  }

  /**
   * With a parent, the root's layout parameters are resolved against it, and attachToRoot decides
   * whether the view is also added to that parent.
   */
  public static ActivityMinorityForgetNameMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityForgetNameMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorityForgetNameMainPasswordBinding>inflateInternal(inflater, R.layout.activity_minority_forget_name_main_password, root, attachToRoot, component);
  }

  /**
   * Expects the root view inflated from this same layout and returns its binding cast to this
   * type.
   */
  public static ActivityMinorityForgetNameMainPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorityForgetNameMainPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMinorityForgetNameMainPasswordBinding)bind(component, view, R.layout.activity_minority_forget_name_main_password);
  }
}
