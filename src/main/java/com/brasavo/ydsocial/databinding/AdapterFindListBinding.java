/*
 * Exposes typed references to the views of adapter_find_list, and offers static factories that
 * inflate that layout or bind a view already inflated from it. The views include three
 * ConstraintLayouts, a RecyclerView (rvLabel), a ViewPager2 (vp2), an IndicatorView, three
 * ImageViews img1 to img3 plus head, and several TextViews. Factories without a component obtain
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding to build the concrete binding. Every field is final and assigned once in
 * the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brasavo.ydsocial.R;
import com.zhpan.indicator.IndicatorView;

public abstract class AdapterFindListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty1;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final ImageView head;

  /**
   * Holds a TextView despite its name; it is unrelated to any view's numeric id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * The binding only stores this IndicatorView and does not connect it to vp2.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView trends;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  @NonNull
  public final TextView tvEmpty5;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  /**
   * The binding assigns nothing to this ViewPager2, so its adapter must be set by the code using
   * the binding.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes 22 views in alphabetical field order. The concrete subclass must pass each one in this
   * exact position, because several neighbours share a type, such as the five tvEmpty TextViews,
   * and a swap would still compile.
   */
  protected AdapterFindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clEmpty1, ConstraintLayout clEmpty2,
      TextView content, TextView content1, ImageView head, TextView id, ImageView img1,
      ImageView img2, ImageView img3, IndicatorView indicatorView, TextView name,
      RecyclerView rvLabel, TextView sex, TextView trends, TextView tvEmpty, TextView tvEmpty2,
      TextView tvEmpty3, TextView tvEmpty4, TextView tvEmpty5, View view, ViewPager2 vp2) {
    // The base class sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clEmpty1 = clEmpty1;
    this.clEmpty2 = clEmpty2;
    this.content = content;
    this.content1 = content1;
    this.head = head;
    this.id = id;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.indicatorView = indicatorView;
    this.name = name;
    this.rvLabel = rvLabel;
    this.sex = sex;
    this.trends = trends;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.tvEmpty5 = tvEmpty5;
    this.view = view;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot false the parent only supplies layout params; the caller must add the
   * returned root.
   */
  @NonNull
  public static AdapterFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_find_list and returns the binding the component creates for it.
    return ViewDataBinding.<AdapterFindListBinding>inflateInternal(inflater, R.layout.adapter_find_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFindListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes that need parent LayoutParams are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument inflate with a null root and attachToRoot false, but with
    // an explicit component.
    return ViewDataBinding.<AdapterFindListBinding>inflateInternal(inflater, R.layout.adapter_find_list, null, false, component);
  }

  /**
   * Binds a view already inflated from adapter_find_list instead of inflating a new one.
   */
  public static AdapterFindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching binding; the cast narrows the result to
    // this type.
    return (AdapterFindListBinding)bind(component, view, R.layout.adapter_find_list);
  }
}
