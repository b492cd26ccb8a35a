/*
 * Holds the references for the tag list screen layout (R.layout.activity_sign_tag1): a
 * RecyclerView named recyclerView1 and the included common title as a nested binding. The
 * protected constructor sets both final fields once. Every static factory routes to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind, with this layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySignTag1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * This field uses the plain ViewCommonTitleBinding, not the white variant used on the sign-in
   * screen.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Argument order must match what the concrete subclass passes: the list first, then the title
   * binding.
   */
  protected ActivitySignTag1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView1, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivitySignTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignTag1Binding>inflateInternal(inflater, R.layout.activity_sign_tag1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignTag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<ActivitySignTag1Binding>inflateInternal(inflater, R.layout.activity_sign_tag1, null, false, component);
  }

  @NonNull
  public static ActivitySignTag1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTag1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sign_tag1 layout for the cast to hold.
    return (ActivitySignTag1Binding)bind(component, view, R.layout.activity_sign_tag1);
  }
}
