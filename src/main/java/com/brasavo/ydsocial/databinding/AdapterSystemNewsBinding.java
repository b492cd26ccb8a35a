/*
 * Declares typed references to six views of the adapter_system_news layout: two ConstraintLayouts,
 * an ImageView and three TextViews. It also provides static methods that inflate that layout or
 * bind a view that already holds it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass R.layout.adapter_system_news to
 * the base class.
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

public abstract class AdapterSystemNewsBinding extends ViewDataBinding {
  /**
   * con1 and con2 share a type, so swapping them compiles but affects the wrong group.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView img1;

  /**
   * The three TextView fields are told apart only by their numbers.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Stores views a subclass has already found in the inflated tree. The parameter order must match
   * what the subclass passes, since same-typed swaps go unnoticed.
   */
  protected AdapterSystemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ImageView img1, TextView txt1, TextView txt2,
      TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @NonNull
  public static AdapterSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the tree is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemNewsBinding>inflateInternal(inflater, R.layout.adapter_system_news, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSystemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned tree is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The untyped component is passed to inflateInternal together with the layout id.
    return ViewDataBinding.<AdapterSystemNewsBinding>inflateInternal(inflater, R.layout.adapter_system_news, null, false, component);
  }

  public static AdapterSystemNewsBinding bind(@NonNull View view) {
    // The cast in the overload below assumes view is the root of a tree inflated from
    // adapter_system_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSystemNewsBinding)bind(component, view, R.layout.adapter_system_news);
  }
}
