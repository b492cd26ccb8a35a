/*
 * Gives typed access to seven views of the activity_mine_team layout, among them a TabLayout, a
 * ViewPager2, two ImageViews, a ConstraintLayout and two plain Views. The static factories pass
 * R.layout.activity_mine_team to ViewDataBinding, which creates ActivityMineTeamBindingImpl; that
 * subclass looks the views up by id and hands them to this constructor. The fields are final and
 * non-null, so they are fixed for the life of the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityMineTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameter order here must match the order in which the subclass passes its casts; each view
   * comes from a bindings slot chosen by id, not by position.
   */
  protected ActivityMineTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clTitle, ImageView question, TabLayout squareTabLayout,
      ViewPager2 squareVp2, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTitle = clTitle;
    this.question = question;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root must be non-null in this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.activity_mine_team; root may be null here.
    return ViewDataBinding.<ActivityMineTeamBinding>inflateInternal(inflater, R.layout.activity_mine_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the root are not resolved against any container.
    return ViewDataBinding.<ActivityMineTeamBinding>inflateInternal(inflater, R.layout.activity_mine_team, null, false, component);
  }

  public static ActivityMineTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_mine_team and casts the result to this type.
    return (ActivityMineTeamBinding)bind(component, view, R.layout.activity_mine_team);
  }
}
