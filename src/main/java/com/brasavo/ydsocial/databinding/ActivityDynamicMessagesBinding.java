/*
 * Holds typed references to the views of the activity_dynamic_messages layout, plus the binding of
 * an included title layout. Among the views are a SmartRefreshLayout from the scwang refresh
 * library and a RecyclerView. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They forward to deprecated overloads that pass
 * R.layout.activity_dynamic_messages to ViewDataBinding. ActivityDynamicMessagesBindingImpl
 * supplies each view to the protected constructor, so every field is set once and then fixed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityDynamicMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recycle1;

  /**
   * Pull-to-refresh container from the scwang library; in the implementing class's slot table it
   * is slot 3.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Binding of the included view_common_title layout; in this layout the include sits inside con1
   * rather than directly under the root.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes 1 as
   * _localFieldCount, for viewTitle.
   */
  protected ActivityDynamicMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout con1,
      ConstraintLayout con2, ConstraintLayout con3, ImageView img, ImageView img1,
      ImageView ivEmpty, RecyclerView recycle1, SmartRefreshLayout smartRefreshLayout,
      TextView tvDesc, TextView tvNum, TextView tvTime, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.img = img;
    this.img1 = img1;
    this.ivEmpty = ivEmpty;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.viewTitle = viewTitle;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the new tree is
   * added to it.
   */
  @NonNull
  public static ActivityDynamicMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding, passing component
    // through.
    return ViewDataBinding.<ActivityDynamicMessagesBinding>inflateInternal(inflater, R.layout.activity_dynamic_messages, root, attachToRoot, component);
  }

  /**
   * Variant without a parent: the deprecated overload uses root null and attachToRoot false.
   */
  @NonNull
  public static ActivityDynamicMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicMessagesBinding>inflateInternal(inflater, R.layout.activity_dynamic_messages, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDynamicMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (ActivityDynamicMessagesBinding)bind(component, view, R.layout.activity_dynamic_messages);
  }
}
