/*
 * Gives typed handles to the activity_setting_my_bank layout: three ConstraintLayout containers, a
 * SwipeRecyclerView and the included title binding. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated Object-typed forms. Those forms
 * either inflate R.layout.activity_setting_my_bank or wrap a view already inflated from it. A
 * concrete subclass fills the final fields once, in the constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySettingMyBankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final SwipeRecyclerView recycle1;

  /**
   * A binding of the included title layout, so the title's views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Called by a subclass with views it has already found; the three ConstraintLayout arguments
   * share a type, so their order alone decides which field gets which view.
   */
  protected ActivitySettingMyBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3,
      SwipeRecyclerView recycle1, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.recycle1 = recycle1;
    this.viewTitle = viewTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivitySettingMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingMyBankBinding>inflateInternal(inflater, R.layout.activity_setting_my_bank, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, as the delegated call shows.
   */
  @NonNull
  public static ActivitySettingMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingMyBankBinding>inflateInternal(inflater, R.layout.activity_setting_my_bank, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_setting_my_bank.
   */
  @NonNull
  public static ActivitySettingMyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingMyBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingMyBankBinding)bind(component, view, R.layout.activity_setting_my_bank);
  }
}
