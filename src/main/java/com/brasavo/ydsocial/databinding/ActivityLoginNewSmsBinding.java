/*
 * Declares typed handles for the activity_login_new_sms layout: five ConstraintLayouts, four
 * EditTexts, four plain Views, a LinearLayoutCompat, four TextViews and an included title binding.
 * Each field is final and is set once by the protected constructor from views that a concrete
 * subclass resolves. The static inflate overloads go through ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads go through ViewDataBinding.bind. The forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class ActivityLoginNewSmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conLoginPhone;

  @NonNull
  public final ConstraintLayout conLoginPhonePassword;

  @NonNull
  public final ConstraintLayout conLoginPhonePasswordAgain;

  @NonNull
  public final ConstraintLayout conLoginSms;

  /**
   * The container that holds the included title binding, not a view inside it.
   */
  @NonNull
  public final ConstraintLayout conMineAccountTitle;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPhoneAgain;

  @NonNull
  public final EditText etInputPhonePassword;

  @NonNull
  public final EditText etInputSms;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View icVideoReplyLine;

  @NonNull
  public final View icVideoReplyLine1;

  @NonNull
  public final View icVideoReplyLine2;

  @NonNull
  public final View icVideoReplyLine3;

  /**
   * A LinearLayoutCompat that is separate from tvNext; both are exposed.
   */
  @NonNull
  public final LinearLayoutCompat leaNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView txtLoginSmsCode;

  @NonNull
  public final TextView txtLoginSmsModify;

  /**
   * Binding of the included title layout, whose root lies inside conMineAccountTitle.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * The subclass's super call passes arguments by position. Many parameters share a type, so
   * reordering them would swap fields without any compile error.
   */
  protected ActivityLoginNewSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLoginPhone, ConstraintLayout conLoginPhonePassword,
      ConstraintLayout conLoginPhonePasswordAgain, ConstraintLayout conLoginSms,
      ConstraintLayout conMineAccountTitle, EditText etInputPhone, EditText etInputPhoneAgain,
      EditText etInputPhonePassword, EditText etInputSms, View icVideoReplyLine,
      View icVideoReplyLine1, View icVideoReplyLine2, View icVideoReplyLine3,
      LinearLayoutCompat leaNext, TextView tvNext, TextView tvSendCode, TextView txtLoginSmsCode,
      TextView txtLoginSmsModify, ViewCommonTitleBinding viewTitle) {
    // _localFieldCount is forwarded unchanged, and the subclass decides how many fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.conLoginPhone = conLoginPhone;
    this.conLoginPhonePassword = conLoginPhonePassword;
    this.conLoginPhonePasswordAgain = conLoginPhonePasswordAgain;
    this.conLoginSms = conLoginSms;
    this.conMineAccountTitle = conMineAccountTitle;
    this.etInputPhone = etInputPhone;
    this.etInputPhoneAgain = etInputPhoneAgain;
    this.etInputPhonePassword = etInputPhonePassword;
    this.etInputSms = etInputSms;
    this.icVideoReplyLine = icVideoReplyLine;
    this.icVideoReplyLine1 = icVideoReplyLine1;
    this.icVideoReplyLine2 = icVideoReplyLine2;
    this.icVideoReplyLine3 = icVideoReplyLine3;
    this.leaNext = leaNext;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.txtLoginSmsCode = txtLoginSmsCode;
    this.txtLoginSmsModify = txtLoginSmsModify;
    // viewTitle is assigned last, in the same order as the parameters.
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityLoginNewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments,
   * {@link #inflate(LayoutInflater)}, or {@link #bind(View)} for Activities
   */
  @Deprecated
  @NonNull
  public static ActivityLoginNewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login_new_sms and returns the binding built for it.
    return ViewDataBinding.<ActivityLoginNewSmsBinding>inflateInternal(inflater, R.layout.activity_login_new_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no custom binding component is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities, {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for Fragments, or {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginNewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<ActivityLoginNewSmsBinding>inflateInternal(inflater, R.layout.activity_login_new_sms, null, false, component);
  }

  @NonNull
  public static ActivityLoginNewSmsBinding bind(@NonNull View view) {
    // For a hierarchy that already exists, for example one set as the activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginNewSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped binding returned for this layout id is cast to the concrete type.
    return (ActivityLoginNewSmsBinding)bind(component, view, R.layout.activity_login_new_sms);
  }
}
