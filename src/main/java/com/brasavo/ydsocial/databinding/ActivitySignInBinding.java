/*
 * Holds typed references to the views of the sign-in screen layout (R.layout.activity_sign_in) and
 * offers static factories that inflate that layout or attach to an already inflated copy. Every
 * public field is final and is set once by the protected constructor, which a concrete subclass
 * calls after it has located the views. The header is exposed as viewTitle, a nested binding
 * rather than a plain view. The factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.brasavo.ydsocial.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ConstraintLayout clEmpty3;

  @NonNull
  public final ConstraintLayout clEmpty4;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvNewPeopleTask;

  @NonNull
  public final TextView signRule;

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

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvSignIn;

  /**
   * A binding for the included title layout, not a View; its own bindings are run through this
   * binding rather than separately.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * Parameters arrive strictly by position, so a subclass must pass the views in exactly this
   * order; swapping two TextView arguments would compile but wire the wrong view to each field.
   * _localFieldCount tells ViewDataBinding how many observed sub-objects to track.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clEmpty2, ConstraintLayout clEmpty3,
      ConstraintLayout clEmpty4, QMUIRadiusImageView2 head, RecyclerView recyclerView,
      RecyclerView rvDailyTask, RecyclerView rvNewPeopleTask, TextView signRule, TextView tvEmpty,
      TextView tvEmpty2, TextView tvEmpty3, TextView tvEmpty4, TextView tvEmpty5, TextView tvLeft,
      TextView tvLeftNum, TextView tvRight, TextView tvRightNum, TextView tvSignIn,
      ViewCommonTitleWhiteBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clEmpty2 = clEmpty2;
    this.clEmpty3 = clEmpty3;
    this.clEmpty4 = clEmpty4;
    this.head = head;
    this.recyclerView = recyclerView;
    this.rvDailyTask = rvDailyTask;
    this.rvNewPeopleTask = rvNewPeopleTask;
    this.signRule = signRule;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.tvEmpty5 = tvEmpty5;
    this.tvLeft = tvLeft;
    this.tvLeftNum = tvLeftNum;
    this.tvRight = tvRight;
    this.tvRightNum = tvRightNum;
    this.tvSignIn = tvSignIn;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the layout is inflated with no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here: inflateInternal inflates activity_sign_in under the given
    // parent and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sign_in layout; the cast assumes the binding
    // returned for this layout id is an ActivitySignInBinding.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
