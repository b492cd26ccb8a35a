/*
 * Holds typed handles to the views of the activity_my_broadcast layout, plus static entry points
 * that produce a filled-in instance. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated view with bind. Every path goes through the data binding
 * library, which builds the concrete subclass and passes the views it found to the protected
 * constructor. The four public fields are final, so they stay tied to the views found when the
 * binding was created.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityMyBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included title layout is exposed as its own binding object, not a plain view, so its inner
   * views are reached through that binding.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * Only subclasses call this, with views already found in the inflated tree. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ActivityMyBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRelease, TabLayout tabLayout, ViewCommonTitleBinding viewTitle,
      ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRelease = imgRelease;
    this.tabLayout = tabLayout;
    this.viewTitle = viewTitle;
    this.vpFragment = vpFragment;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers that do not care about components
   * need only these three arguments.
   */
  @NonNull
  public static ActivityMyBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBroadcastBinding>inflateInternal(inflater, R.layout.activity_my_broadcast, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false attach flag are fixed here, so the returned root has no parent until
   * the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBroadcastBinding>inflateInternal(inflater, R.layout.activity_my_broadcast, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_broadcast instead of inflating a new
   * one.
   */
  public static ActivityMyBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast relies
    // on that class being a subtype of this one.
    return (ActivityMyBroadcastBinding)bind(component, view, R.layout.activity_my_broadcast);
  }
}
