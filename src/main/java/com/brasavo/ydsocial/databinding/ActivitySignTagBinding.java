/*
 * Holds the references for the activity_sign_tag layout: a RecyclerView named recyclerView and the
 * included common title as a nested binding. The protected constructor sets both final fields
 * once. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_sign_tag. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivitySignTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for view_common_title rather than a view; its bindings run through the
   * containing binding.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Positional arguments: the list first, then the title binding, matching the order the concrete
   * subclass passes them in.
   */
  protected ActivitySignTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivitySignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignTagBinding>inflateInternal(inflater, R.layout.activity_sign_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<ActivitySignTagBinding>inflateInternal(inflater, R.layout.activity_sign_tag, null, false, component);
  }

  @NonNull
  public static ActivitySignTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_sign_tag layout; the cast assumes the binding found for
    // that layout id is this type.
    return (ActivitySignTagBinding)bind(component, view, R.layout.activity_sign_tag);
  }
}
