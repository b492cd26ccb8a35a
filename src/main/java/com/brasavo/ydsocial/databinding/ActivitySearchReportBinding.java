/*
 * Holds final references to fifteen views of the activity_search_report layout plus a nested
 * binding for its included title bar, and provides static factories that create an instance. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, using either the
 * default binding component or one passed in, while each bind overload wraps a view already
 * inflated from the layout. A subclass fills all sixteen fields once through the protected
 * constructor.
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
 * Callers use this type; the subclass in this package locates the views and the included binding
 * in the inflated hierarchy.
 */
public abstract class ActivitySearchReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout conSquareSearchCenterDetailsRefreshList;

  @NonNull
  public final ConstraintLayout conSquareSearchListHide;

  @NonNull
  public final ConstraintLayout conSquareSearchListShow;

  @NonNull
  public final ConstraintLayout conSquareSearchListShow1;

  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final ImageView imgSquareSearchSystem;

  @NonNull
  public final RecyclerView recycleReleaseRight;

  @NonNull
  public final RecyclerView recycleReleaseRight1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtHomeSearch;

  @NonNull
  public final View view1;

  /**
   * A binding, not a view: its own fields reach the views inside the included title layout, and
   * its getRoot() returns that layout's top view.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Argument order must match exactly: eight parameters are ConstraintLayouts and two are
   * RecyclerViews, so a swap compiles but wires the wrong view. The subclass passes 1 as
   * _localFieldCount, the field it uses to observe viewTitle.
   */
  protected ActivitySearchReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3,
      ConstraintLayout con4, ConstraintLayout conSquareSearchCenterDetailsRefreshList,
      ConstraintLayout conSquareSearchListHide, ConstraintLayout conSquareSearchListShow,
      ConstraintLayout conSquareSearchListShow1, EditText edtHomeSearch,
      ImageView imgSquareSearchSystem, RecyclerView recycleReleaseRight,
      RecyclerView recycleReleaseRight1, SmartRefreshLayout smartRefreshLayout,
      TextView txtHomeSearch, View view1, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.conSquareSearchCenterDetailsRefreshList = conSquareSearchCenterDetailsRefreshList;
    this.conSquareSearchListHide = conSquareSearchListHide;
    this.conSquareSearchListShow = conSquareSearchListShow;
    this.conSquareSearchListShow1 = conSquareSearchListShow1;
    this.edtHomeSearch = edtHomeSearch;
    this.imgSquareSearchSystem = imgSquareSearchSystem;
    this.recycleReleaseRight = recycleReleaseRight;
    this.recycleReleaseRight1 = recycleReleaseRight1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtHomeSearch = txtHomeSearch;
    this.view1 = view1;
    this.viewTitle = viewTitle;
  }

  /**
   * attachToRoot true adds the inflated hierarchy to root; false keeps root only as the source of
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReportBinding>inflateInternal(inflater, R.layout.activity_search_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReportBinding>inflateInternal(inflater, R.layout.activity_search_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_report, using the default component.
   */
  public static ActivitySearchReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id producing a binding of this type.
    return (ActivitySearchReportBinding)bind(component, view, R.layout.activity_search_report);
  }
}
