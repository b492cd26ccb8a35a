/*
 * Exposes typed references to the seven id'd views of adapter_feedback_record, including a
 * RecyclerView and a plain View. It provides static factories to inflate that layout or bind an
 * existing instance of it. Factories without a component fetch DataBindingUtil's default component
 * and delegate to the overloads that accept one. Those overloads call into ViewDataBinding to
 * build the concrete binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class AdapterFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order of the id table.
   * A subclass must match each view to its position, because five of them share the TextView type
   * and a swap would still compile.
   */
  protected AdapterFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RecyclerView rvPicture, TextView status, TextView time, TextView time2,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rvPicture = rvPicture;
    this.status = status;
    this.time = time;
    this.time2 = time2;
    this.title = title;
    this.view = view;
  }

  /**
   * When attachToRoot is false, the parent gives layout params only; attaching is left to the
   * caller.
   */
  @NonNull
  public static AdapterFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_feedback_record and returns the binding the component creates for
    // it.
    return ViewDataBinding.<AdapterFeedbackRecordBinding>inflateInternal(inflater, R.layout.adapter_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_* attributes needing parent LayoutParams are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedbackRecordBinding>inflateInternal(inflater, R.layout.adapter_feedback_record, null, false, component);
  }

  /**
   * Binds a view previously inflated from this layout instead of inflating a fresh one.
   */
  public static AdapterFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplying this layout's id lets the library pick the matching binding before the cast
    // narrows it.
    return (AdapterFeedbackRecordBinding)bind(component, view, R.layout.adapter_feedback_record);
  }
}
