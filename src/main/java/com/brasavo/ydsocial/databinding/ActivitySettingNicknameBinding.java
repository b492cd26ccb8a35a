/*
 * Gives typed handles to the activity_setting_nickname layout: two ConstraintLayouts, an EditText,
 * a RecyclerView, two TextViews and the included title binding. Overloads without a component
 * argument hand DataBindingUtil's default component to the deprecated Object-typed forms. Those
 * forms inflate R.layout.activity_setting_nickname or wrap a view already inflated from it. The
 * final fields are set once by the constructor, which only a subclass can call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivitySettingNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNicknameError;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNicknameError;

  @NonNull
  public final TextView txtRandom;

  /**
   * A nested binding for the included title layout, so the title's views are reached through its
   * fields.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * The subclass must pass views in this exact order; clNicknameError and con3 are both
   * ConstraintLayouts, as txtNicknameError and txtRandom are both TextViews, so a swap would
   * compile but bind the wrong view.
   */
  protected ActivitySettingNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNicknameError, ConstraintLayout con3, EditText edt1,
      RecyclerView recyclerView, TextView txtNicknameError, TextView txtRandom,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNicknameError = clNicknameError;
    this.con3 = con3;
    this.edt1 = edt1;
    this.recyclerView = recyclerView;
    this.txtNicknameError = txtNicknameError;
    this.txtRandom = txtRandom;
    this.viewTitle = viewTitle;
  }

  /**
   * root lends layout parameters, and with attachToRoot true the new tree is also added under it.
   */
  @NonNull
  public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNicknameBinding>inflateInternal(inflater, R.layout.activity_setting_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNicknameBinding>inflateInternal(inflater, R.layout.activity_setting_nickname, null, false, component);
  }

  /**
   * For a view already inflated from activity_setting_nickname.
   */
  @NonNull
  public static ActivitySettingNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast.
    return (ActivitySettingNicknameBinding)bind(component, view, R.layout.activity_setting_nickname);
  }
}
