/*
 * Gives typed access to twenty-two views of the activity_mine_team_new layout, among them an
 * EditText, a RecyclerView inside a SmartRefreshLayout type, several ConstraintLayouts, ImageViews
 * and TextViews, and two plain Views. The static inflate and bind methods pass
 * R.layout.activity_mine_team_new to ViewDataBinding, which creates
 * ActivityMineTeamNewBindingImpl. That subclass maps the tagged views into an array by id, casts
 * each one and calls this constructor, which stores them in final non-null fields. Code that
 * drives the screen reads these fields instead of calling findViewById.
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

public abstract class ActivityMineTeamNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * Twenty-two views arrive in this exact parameter order; the subclass passes them from bindings
   * slots chosen by id, so adding, removing or reordering a parameter needs the same change in its
   * super call, or views land in the wrong fields or a cast fails.
   */
  protected ActivityMineTeamNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clEmpty, ConstraintLayout clLeft, ConstraintLayout clRight,
      ConstraintLayout clTitle, ConstraintLayout con3, EditText etSearch, ImageView img1,
      ImageView imgSearch, ImageView imgTip, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvLeft, TextView tvLeftNum,
      TextView tvRight, TextView tvRightNum, TextView tvSearch, TextView tvSevenDays,
      TextView tvToday, TextView tvView, View view, View viewBg) {
    // Passing the root up lets getRoot() return it; the local field count is 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clEmpty = clEmpty;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTitle = clTitle;
    this.con3 = con3;
    this.etSearch = etSearch;
    this.img1 = img1;
    this.imgSearch = imgSearch;
    this.imgTip = imgTip;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLeft = tvLeft;
    this.tvLeftNum = tvLeftNum;
    this.tvRight = tvRight;
    this.tvRightNum = tvRightNum;
    this.tvSearch = tvSearch;
    this.tvSevenDays = tvSevenDays;
    this.tvToday = tvToday;
    this.tvView = tvView;
    this.view = view;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityMineTeamNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil; with
    // attachToRoot true the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTeamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_team_new and returns the binding built for
    // that layout id, cast to this type.
    return ViewDataBinding.<ActivityMineTeamNewBinding>inflateInternal(inflater, R.layout.activity_mine_team_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineTeamNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTeamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller must add getRoot() to a view
    // tree, for example through setContentView.
    return ViewDataBinding.<ActivityMineTeamNewBinding>inflateInternal(inflater, R.layout.activity_mine_team_new, null, false, component);
  }

  public static ActivityMineTeamNewBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineTeamNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from activity_mine_team_new; the result of bind is cast to this
    // type.
    return (ActivityMineTeamNewBinding)bind(component, view, R.layout.activity_mine_team_new);
  }
}
