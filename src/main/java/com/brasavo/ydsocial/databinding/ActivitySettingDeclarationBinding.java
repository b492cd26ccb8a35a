/*
 * Gives typed handles to the views of the activity_setting_declaration layout and builds bindings
 * for it. Every inflate and bind overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated Object-typed twin. Those twins are where each call lands:
 * they either inflate R.layout.activity_setting_declaration or wrap a view already inflated from
 * it. A concrete subclass fills the final fields once, through the constructor, and they cannot
 * change afterwards.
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

public abstract class ActivitySettingDeclarationBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeRefresh;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EditText content1;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView listContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included title layout rather than a plain view, so the title's own
   * views are reached through its fields.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Reachable only from a subclass, which passes views it has already located in the inflated
   * tree; _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ActivitySettingDeclarationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeRefresh, ConstraintLayout clEmpty, EditText content1,
      TextView count, TextView listContent, RecyclerView recyclerView,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRefresh = changeRefresh;
    this.clEmpty = clEmpty;
    this.content1 = content1;
    this.count = count;
    this.listContent = listContent;
    this.recyclerView = recyclerView;
    this.viewTitle = viewTitle;
  }

  /**
   * root supplies layout parameters for the new tree, and with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  public static ActivitySettingDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingDeclarationBinding>inflateInternal(inflater, R.layout.activity_setting_declaration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySettingDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingDeclarationBinding>inflateInternal(inflater, R.layout.activity_setting_declaration, null, false, component);
  }

  @NonNull
  public static ActivitySettingDeclarationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingDeclarationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivitySettingDeclarationBinding)bind(component, view, R.layout.activity_setting_declaration);
  }
}
