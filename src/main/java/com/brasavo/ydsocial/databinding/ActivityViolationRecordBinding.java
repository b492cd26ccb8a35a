/*
 * Holds typed references to the views of the activity_violation_record layout: a list, a text
 * view, an image, and the binding of an included title layout. Static factories either inflate the
 * layout or wrap a view already inflated from it. All routes hand the layout id to a
 * ViewDataBinding helper. The concrete subclass sets the final fields once through the protected
 * constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivityViolationRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyRecord;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included view_common_title layout. Its views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Stores each view or nested binding found by the subclass. _localFieldCount is the number of
   * observed members, and the subclass passes 1 for viewTitle.
   */
  protected ActivityViolationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyRecord, ImageView img1, RecyclerView recyclerView,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRecord = emptyRecord;
    this.img1 = img1;
    this.recyclerView = recyclerView;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityViolationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root supplies layout params only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_violation_record through DataBindingUtil and returns it typed to
    // this class.
    return ViewDataBinding.<ActivityViolationRecordBinding>inflateInternal(inflater, R.layout.activity_violation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<ActivityViolationRecordBinding>inflateInternal(inflater, R.layout.activity_violation_record, null, false, component);
  }

  public static ActivityViolationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_violation_record, since that layout id is passed to the
    // base bind and the result is cast to this type.
    return (ActivityViolationRecordBinding)bind(component, view, R.layout.activity_violation_record);
  }
}
