/*
 * Exposes the views of activity_voice_add_hello_setting as public final fields, one of which,
 * viewTitle, is the binding of an included layout. Static factories either inflate the layout or
 * attach to a root that is already inflated. Every overload ends in inflateInternal or bind with
 * that layout id, and the default data binding component is used when none is given.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class ActivityVoiceAddHelloSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View view;

  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * A subclass must pass the views in this exact order, and con, img, view and viewTitle are
   * stored as given.
   */
  protected ActivityVoiceAddHelloSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con, ImageView img, View view,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.img = img;
    this.view = view;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityVoiceAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's parent and attach choice, so a non-null parent can supply layout
    // params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this deprecated overload the component arrives as a plain Object and is passed through
    // unchanged.
    return ViewDataBinding.<ActivityVoiceAddHelloSettingBinding>inflateInternal(inflater, R.layout.activity_voice_add_hello_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the inflated root detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityVoiceAddHelloSettingBinding>inflateInternal(inflater, R.layout.activity_voice_add_hello_setting, null, false, component);
  }

  @NonNull
  public static ActivityVoiceAddHelloSettingBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere. The view passed must be the root of
    // activity_voice_add_hello_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceAddHelloSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id tells the base bind which
    // binding to build.
    return (ActivityVoiceAddHelloSettingBinding)bind(component, view, R.layout.activity_voice_add_hello_setting);
  }
}
