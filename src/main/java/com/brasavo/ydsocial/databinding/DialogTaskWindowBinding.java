/*
 * Typed handle over the dialog_task_window layout, holding two image views and one text view as
 * final fields. The static factories either inflate the layout or wrap a view that is already
 * inflated. Each factory ends in the data-binding runtime, which picks the concrete subclass for
 * the layout id and fills the fields through the protected constructor, so callers get instances
 * only from these factories.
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

import com.brasavo.ydsocial.R;

public abstract class DialogTaskWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView num;

  /**
   * Only a subclass calls this, after it has located the three views in the tree; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected DialogTaskWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ImageView imgBg, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.imgBg = imgBg;
    this.num = num;
  }

  @NonNull
  public static DialogTaskWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here, so every non-deprecated overload runs through the
    // component-taking path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskWindowBinding>inflateInternal(inflater, R.layout.dialog_task_window, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the returned tree stands alone, and the caller
    // must attach its root.
    return ViewDataBinding.<DialogTaskWindowBinding>inflateInternal(inflater, R.layout.dialog_task_window, null, false, component);
  }

  public static DialogTaskWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against the layout id and returns the binding built for it; the
    // cast holds because that id maps to this type.
    return (DialogTaskWindowBinding)bind(component, view, R.layout.dialog_task_window);
  }
}
