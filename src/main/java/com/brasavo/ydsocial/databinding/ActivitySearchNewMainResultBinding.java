/*
 * Holds final references to the fourteen views of the activity_search_new_main_result layout and
 * provides static factories that create an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using either the default binding component
 * or one passed in, while each bind overload wraps a view that was already inflated. A subclass
 * fills every field once through the protected constructor, and none of them can be reassigned
 * afterwards.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Callers work with this type; a concrete subclass in the same package resolves the views from the
 * inflated hierarchy and hands them up.
 */
public abstract class ActivitySearchNewMainResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout conHomeSearchContent;

  @NonNull
  public final ConstraintLayout conHomeSearchTitle;

  @NonNull
  public final ConstraintLayout conSquareSearchCenterDetailsRefreshList;

  @NonNull
  public final ConstraintLayout conSquareSearchList;

  @NonNull
  public final ConstraintLayout conSquareSearchListHide;

  @NonNull
  public final ConstraintLayout conSquareSearchListShow;

  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgSquareSearchSystem;

  @NonNull
  public final RecyclerView recycleReleaseRight;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtHomeSearch;

  @NonNull
  public final View view1;

  /**
   * Views must arrive in exactly this parameter order: six of them share the ConstraintLayout
   * type, so a swapped argument still compiles but wires the wrong view to a field.
   * _localFieldCount is how many observed fields the subclass tracks.
   */
  protected ActivitySearchNewMainResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout conHomeSearchContent,
      ConstraintLayout conHomeSearchTitle, ConstraintLayout conSquareSearchCenterDetailsRefreshList,
      ConstraintLayout conSquareSearchList, ConstraintLayout conSquareSearchListHide,
      ConstraintLayout conSquareSearchListShow, EditText edtHomeSearch, ImageView img1,
      ImageView imgSquareSearchSystem, RecyclerView recycleReleaseRight,
      SmartRefreshLayout smartRefreshLayout, TextView txtHomeSearch, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.conHomeSearchContent = conHomeSearchContent;
    this.conHomeSearchTitle = conHomeSearchTitle;
    this.conSquareSearchCenterDetailsRefreshList = conSquareSearchCenterDetailsRefreshList;
    this.conSquareSearchList = conSquareSearchList;
    this.conSquareSearchListHide = conSquareSearchListHide;
    this.conSquareSearchListShow = conSquareSearchListShow;
    this.edtHomeSearch = edtHomeSearch;
    this.img1 = img1;
    this.imgSquareSearchSystem = imgSquareSearchSystem;
    this.recycleReleaseRight = recycleReleaseRight;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtHomeSearch = txtHomeSearch;
    this.view1 = view1;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static ActivitySearchNewMainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewMainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchNewMainResultBinding>inflateInternal(inflater, R.layout.activity_search_new_main_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySearchNewMainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewMainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchNewMainResultBinding>inflateInternal(inflater, R.layout.activity_search_new_main_result, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivitySearchNewMainResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNewMainResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by this layout id producing a binding of this type.
    return (ActivitySearchNewMainResultBinding)bind(component, view, R.layout.activity_search_new_main_result);
  }
}
