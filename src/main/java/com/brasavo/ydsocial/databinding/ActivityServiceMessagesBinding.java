/*
 * Holds typed references to the views of the activity_service_messages layout and creates them.
 * Every inflate and bind overload ends in inflateInternal or the base bind with that layout id,
 * and the shorter overloads fill in DataBindingUtil's default component. A concrete subclass looks
 * up each view and passes it in through the protected constructor, so the fields are set once and
 * stay final.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

/**
 * Abstract, so callers see only the fields and factories, while ActivityServiceMessagesBindingImpl
 * looks up the views.
 */
public abstract class ActivityServiceMessagesBinding extends ViewDataBinding {
  /**
   * Resolved from R.id.cl_empty1, the one field whose id differs from its name.
   */
  @NonNull
  public final ConstraintLayout clEmpty1;

  /**
   * Has no id entry in the subclass map and is reached by its slot, which is 1.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding object for the included view_common_title layout rather than a View, so the title
   * views are reached through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * _localFieldCount is how many observed local fields the base class tracks; the subclass passes
   * 1, for viewTitle.
   */
  protected ActivityServiceMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty1, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout con3, ConstraintLayout con5, ImageView img1, RecyclerView recycle1,
      SmartRefreshLayout smartRefreshLayout, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty1 = clEmpty1;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityServiceMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null until a default component has been set, and
    // the binding still inflates in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceMessagesBinding>inflateInternal(inflater, R.layout.activity_service_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is left detached and its layout_
    // attributes are not resolved against any container.
    return ViewDataBinding.<ActivityServiceMessagesBinding>inflateInternal(inflater, R.layout.activity_service_messages, null, false, component);
  }

  public static ActivityServiceMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the activity_service_messages
    // layout id that it was given.
    return (ActivityServiceMessagesBinding)bind(component, view, R.layout.activity_service_messages);
  }
}
