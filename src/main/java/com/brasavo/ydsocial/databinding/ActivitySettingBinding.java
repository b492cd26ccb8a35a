/*
 * Holds typed references to the views of the settings screen layout (R.layout.activity_setting)
 * and provides static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Every field is
 * final and set once by the protected constructor, so a subclass must supply every view when it is
 * built. The included title bar is exposed as its own binding, viewTitle, rather than as a plain
 * view.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Abstract, so instances come only from a subclass such as ActivitySettingBindingImpl, reached
 * through the inflate and bind factories below.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Container whose slot holds the included white title layout; the title's own views are reached
   * through viewTitle, not through this field.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout con16;

  @NonNull
  public final ConstraintLayout con17;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con27;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con9;

  @NonNull
  public final ConstraintLayout conApplyInvoice;

  @NonNull
  public final ConstraintLayout conBlackList;

  @NonNull
  public final ConstraintLayout conFeedbackAndHelp;

  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final ConstraintLayout conMineSettingCache;

  @NonNull
  public final ConstraintLayout conMyBank;

  @NonNull
  public final ConstraintLayout conMyCoupon;

  @NonNull
  public final ConstraintLayout conMyFootprint;

  @NonNull
  public final ConstraintLayout conMyOrder;

  @NonNull
  public final ConstraintLayout conNickName;

  @NonNull
  public final ConstraintLayout conScreenshot;

  @NonNull
  public final ConstraintLayout conSettingPassword;

  @NonNull
  public final ConstraintLayout conSettingPhone;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img16;

  @NonNull
  public final ImageView img17;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgMineSettingCacheShow;

  /**
   * Text view with the id logout; nothing in this class attaches a listener to it, so any click
   * handling must be set by the code that owns the binding.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt23;

  @NonNull
  public final TextView txt24;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtAddInviteCode;

  @NonNull
  public final TextView txtMineSettingCache;

  @NonNull
  public final TextView txtMineSettingCacheShow;

  /**
   * Generic View references such as this one are typed only as View, so callers needing a subtype
   * must cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view16;

  @NonNull
  public final View viewApplyInvoice;

  @NonNull
  public final View viewBlackList;

  @NonNull
  public final View viewFeedbackAndHelp;

  @NonNull
  public final View viewMineSettingCache;

  @NonNull
  public final View viewMyBank;

  @NonNull
  public final View viewMyCoupon;

  @NonNull
  public final View viewMyFootprint;

  @NonNull
  public final View viewMyOrder;

  @NonNull
  public final View viewScreenshot;

  @NonNull
  public final View viewSettingPhone;

  /**
   * Binding of the included view_common_title_white layout rather than a View; its root view is
   * available through getRoot() on that binding.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * The layout's WebView; this class only exposes it and does no loading or configuration.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many child bindings or observables it tracks;
   * ActivitySettingBindingImpl passes 1, for viewTitle. Arguments are matched by position only, so
   * swapping two arguments of the same type compiles but wires the wrong views to the fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout con, ConstraintLayout con16,
      ConstraintLayout con17, ConstraintLayout con2, ConstraintLayout con27,
      ConstraintLayout con3, ConstraintLayout con4, ConstraintLayout con9,
      ConstraintLayout conApplyInvoice, ConstraintLayout conBlackList,
      ConstraintLayout conFeedbackAndHelp, ConstraintLayout conHead,
      ConstraintLayout conMineSettingCache, ConstraintLayout conMyBank,
      ConstraintLayout conMyCoupon, ConstraintLayout conMyFootprint, ConstraintLayout conMyOrder,
      ConstraintLayout conNickName, ConstraintLayout conScreenshot,
      ConstraintLayout conSettingPassword, ConstraintLayout conSettingPhone, ImageView img1,
      ImageView img12, ImageView img13, ImageView img16, ImageView img17, ImageView img2,
      ImageView img4, ImageView img5, ImageView img8, ImageView img9, ImageView imgMineSettingCacheShow,
      TextView logout, TextView txt10, TextView txt12, TextView txt13, TextView txt15,
      TextView txt19, TextView txt2, TextView txt22, TextView txt23, TextView txt24,
      TextView txt3, TextView txt5, TextView txtAddInviteCode, TextView txtMineSettingCache,
      TextView txtMineSettingCacheShow, View view, View view16, View viewApplyInvoice,
      View viewBlackList, View viewFeedbackAndHelp, View viewMineSettingCache, View viewMyBank,
      View viewMyCoupon, View viewMyFootprint, View viewMyOrder, View viewScreenshot,
      View viewSettingPhone, ViewCommonTitleWhiteBinding viewTitle, WebView webView) {
    // The base constructor must run first; it stores the binding component and the root view
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.con = con;
    this.con16 = con16;
    this.con17 = con17;
    this.con2 = con2;
    this.con27 = con27;
    this.con3 = con3;
    this.con4 = con4;
    this.con9 = con9;
    this.conApplyInvoice = conApplyInvoice;
    this.conBlackList = conBlackList;
    this.conFeedbackAndHelp = conFeedbackAndHelp;
    this.conHead = conHead;
    this.conMineSettingCache = conMineSettingCache;
    this.conMyBank = conMyBank;
    this.conMyCoupon = conMyCoupon;
    this.conMyFootprint = conMyFootprint;
    this.conMyOrder = conMyOrder;
    this.conNickName = conNickName;
    this.conScreenshot = conScreenshot;
    this.conSettingPassword = conSettingPassword;
    this.conSettingPhone = conSettingPhone;
    this.img1 = img1;
    this.img12 = img12;
    this.img13 = img13;
    this.img16 = img16;
    this.img17 = img17;
    this.img2 = img2;
    this.img4 = img4;
    this.img5 = img5;
    this.img8 = img8;
    this.img9 = img9;
    this.imgMineSettingCacheShow = imgMineSettingCacheShow;
    this.logout = logout;
    this.txt10 = txt10;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt15 = txt15;
    this.txt19 = txt19;
    this.txt2 = txt2;
    this.txt22 = txt22;
    this.txt23 = txt23;
    this.txt24 = txt24;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.txtAddInviteCode = txtAddInviteCode;
    this.txtMineSettingCache = txtMineSettingCache;
    this.txtMineSettingCacheShow = txtMineSettingCacheShow;
    this.view = view;
    this.view16 = view16;
    this.viewApplyInvoice = viewApplyInvoice;
    this.viewBlackList = viewBlackList;
    this.viewFeedbackAndHelp = viewFeedbackAndHelp;
    this.viewMineSettingCache = viewMineSettingCache;
    this.viewMyBank = viewMyBank;
    this.viewMyCoupon = viewMyCoupon;
    this.viewMyFootprint = viewMyFootprint;
    this.viewMyOrder = viewMyOrder;
    this.viewScreenshot = viewScreenshot;
    this.viewSettingPhone = viewSettingPhone;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root; with a
   * null root no parent layout params are applied to the layout's root view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is routed through ViewDataBinding with the layout id, so the binding object is
    // created together with the views; component may be null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for example as the content view of an activity.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_setting; the view must be that layout's root for the
   * cast below to yield this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, hence the cast to this layout's binding
    // type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
