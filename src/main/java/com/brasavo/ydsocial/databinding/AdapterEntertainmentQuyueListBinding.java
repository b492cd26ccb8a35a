/*
 * Holds typed references to the views of the adapter_entertainment_quyue_list layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * public factory without a component argument fetches DataBindingUtil's default component and
 * forwards to an overload that takes one. That overload calls into ViewDataBinding to build the
 * concrete binding for this layout id. The fields are final and filled once by the protected
 * constructor, so a binding points at the same view instances for its whole lifetime.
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

public abstract class AdapterEntertainmentQuyueListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLeftHead;

  @NonNull
  public final ConstraintLayout clRightHead;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView imgLeftHead;

  @NonNull
  public final ImageView imgRightHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called by the concrete subclass with the views it located. The parameters are in alphabetical
   * field order, which differs from the slot order of the subclass's id table, so each view must
   * be passed in its matching position or a field will hold the wrong widget of the same type.
   */
  protected AdapterEntertainmentQuyueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clLeftHead,
      ConstraintLayout clRightHead, ConstraintLayout clStatus, ImageView imgLeftHead,
      ImageView imgRightHead, ImageView imgStatus, TextView roomName, TextView roomNum,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clLeftHead = clLeftHead;
    this.clRightHead = clRightHead;
    this.clStatus = clStatus;
    this.imgLeftHead = imgLeftHead;
    this.imgRightHead = imgRightHead;
    this.imgStatus = imgStatus;
    this.roomName = roomName;
    this.roomNum = roomNum;
    this.tvStatus = tvStatus;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
   * params for the new view and leaves it unattached; the caller adds it later.
   */
  @NonNull
  public static AdapterEntertainmentQuyueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentQuyueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_entertainment_quyue_list and returns the binding the component
    // builds for it; the explicit type argument types the result.
    return ViewDataBinding.<AdapterEntertainmentQuyueListBinding>inflateInternal(inflater, R.layout.adapter_entertainment_quyue_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEntertainmentQuyueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_* attributes that need a parent's LayoutParams are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentQuyueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument inflate with a null root and attachToRoot false, but takes
    // an explicit component.
    return ViewDataBinding.<AdapterEntertainmentQuyueListBinding>inflateInternal(inflater, R.layout.adapter_entertainment_quyue_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterEntertainmentQuyueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEntertainmentQuyueListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library builds the binding registered for this layout; the
    // cast narrows the result to this type.
    return (AdapterEntertainmentQuyueListBinding)bind(component, view, R.layout.adapter_entertainment_quyue_list);
  }
}
