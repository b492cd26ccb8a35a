/*
 * Acts as the data-binding base for the view_choose_photo layout, whose only id-bearing view is a
 * RecyclerView. Calls that omit a component pass DataBindingUtil's default component to the
 * overloads that accept one. ViewDataBinding then inflates or binds using
 * R.layout.view_choose_photo, returning the concrete binding cast to this type.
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

public abstract class ViewChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is supplied by the subclass, which passes 0 because it tracks no observable
   * fields.
   */
  protected ViewChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and optional attachment are handled by ViewDataBinding for this layout id, with
    // root and attachToRoot used as LayoutInflater would use them.
    return ViewDataBinding.<ViewChoosePhotoBinding>inflateInternal(inflater, R.layout.view_choose_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<ViewChoosePhotoBinding>inflateInternal(inflater, R.layout.view_choose_photo, null, false, component);
  }

  public static ViewChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding registered for view_choose_photo over the given view; the cast assumes the
    // view came from that layout.
    return (ViewChoosePhotoBinding)bind(component, view, R.layout.view_choose_photo);
  }
}
