/*
 * Holds typed references to the views of the activity_setting_about_mine layout, which has five
 * ConstraintLayouts, four ImageViews, five TextViews, two plain Views and an included title. The
 * static inflate and bind overloads all end in inflateInternal or the base bind with that single
 * layout id, and the protected constructor receives every view from a concrete subclass. Callers
 * get the views only through the public final fields.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Kept abstract, because ActivitySettingAboutMineBindingImpl does the slot lookup and calls the
 * protected constructor.
 */
public abstract class ActivitySettingAboutMineBinding extends ViewDataBinding {
  /**
   * The numbered con fields start at 2, matching the ids con2 to con6 in R.id.
   */
  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * view1 and view2 are typed as plain View, so no widget methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Binding for the included view_common_title layout; its fields expose the title views.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * The parameters come in by type group (layouts, images, texts, views, then title), and a
   * subclass must pass them in exactly this order.
   */
  protected ActivitySettingAboutMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, ConstraintLayout con6, ImageView img1, ImageView img2, ImageView img3,
      ImageView img4, TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView txt5,
      View view1, View view2, ViewCommonTitleBinding viewTitle) {
    // The base class sizes its local field tracking from _localFieldCount, which is 1 here, for
    // viewTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivitySettingAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default component DataBindingUtil holds,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent, and with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingAboutMineBinding>inflateInternal(inflater, R.layout.activity_setting_about_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it delegates to the parentless two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout_ attributes have no
    // container to apply to.
    return ViewDataBinding.<ActivitySettingAboutMineBinding>inflateInternal(inflater, R.layout.activity_setting_about_mine, null, false, component);
  }

  public static ActivitySettingAboutMineBinding bind(@NonNull View view) {
    // For views that are already inflated, for example a root from setContentView, instead of
    // inflating them again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAboutMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the activity_setting_about_mine id
    // that it was given.
    return (ActivitySettingAboutMineBinding)bind(component, view, R.layout.activity_setting_about_mine);
  }
}
