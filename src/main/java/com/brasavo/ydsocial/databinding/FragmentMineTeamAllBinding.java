/*
 * Gives typed, final references to six views of the fragment_mine_team_all layout. The field names
 * and types match FragmentMineTeamActivityBinding, but every inflate and bind path here uses
 * R.layout.fragment_mine_team_all. The inflate overloads build a new tree and the bind overloads
 * wrap an existing one, and ViewDataBinding constructs the binding in both cases. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class FragmentMineTeamAllBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con5;

  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle1;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Copies each located view into the field of the same name. The three ConstraintLayout
   * parameters share a type, so their order must match the caller's exactly; a swap would compile
   * but mix up the containers.
   */
  protected FragmentMineTeamAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout con2,
      androidx.constraintlayout.widget.ConstraintLayout con3,
      androidx.constraintlayout.widget.ConstraintLayout con5, android.widget.ImageView img1,
      androidx.recyclerview.widget.RecyclerView recycle1,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMineTeamAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_team_all. With attachToRoot true the tree is added to root;
    // with false, root only provides the layout parameters.
    return ViewDataBinding.<FragmentMineTeamAllBinding>inflateInternal(inflater, R.layout.fragment_mine_team_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTeamAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentMineTeamAllBinding>inflateInternal(inflater, R.layout.fragment_mine_team_all, null, false, component);
  }

  public static FragmentMineTeamAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches view against the fragment_mine_team_all layout id and narrows the ViewDataBinding
    // result to this type.
    return (FragmentMineTeamAllBinding)bind(component, view, R.layout.fragment_mine_team_all);
  }
}
