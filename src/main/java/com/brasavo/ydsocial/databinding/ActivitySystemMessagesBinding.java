/*
 * Exposes the views of the activity_system_messages layout as public fields, with inflate and bind
 * factories that all resolve to the ViewDataBinding runtime with this layout id. Unlike the plain
 * view fields, viewTitle holds the binding object of an included title layout, so the title's own
 * views are reached through it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySystemMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty1;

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
   * A nested binding, not a view: the runtime inflates the included layout with its own binding
   * and passes that object in here.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, for the included title
   * binding.
   */
  protected ActivitySystemMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty1, ConstraintLayout con1, ConstraintLayout con2,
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

  /**
   * attachToRoot true adds the inflated view to root; false leaves attaching to the caller.
   */
  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a specific binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessagesBinding>inflateInternal(inflater, R.layout.activity_system_messages, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessagesBinding>inflateInternal(inflater, R.layout.activity_system_messages, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_system_messages rather than inflating it again.
   */
  public static ActivitySystemMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding, so the cast reaches the typed fields.
    return (ActivitySystemMessagesBinding)bind(component, view, R.layout.activity_system_messages);
  }
}
