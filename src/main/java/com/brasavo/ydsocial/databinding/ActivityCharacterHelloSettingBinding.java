/*
 * Declares the typed handle for the activity_character_hello_setting layout: an ImageView, a
 * ConstraintLayout, three TextViews, a plain View and a SwipeRecyclerView, with no included
 * layout. Callers get it from an inflate overload, which inflates the layout resource, or from
 * bind, which wraps a view already inflated from it. The concrete subclass assigns each final
 * field once, in the constructor.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityCharacterHelloSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView count;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie.recyclerview library rather than a plain
   * RecyclerView; the subclass's cast must use the same type.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Stores the views passed in by the subclass. Their order must match the subclass's call, since
   * TextViews passed the other way round would still compile.
   */
  protected ActivityCharacterHelloSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clTitle, TextView count,
      SwipeRecyclerView recyclerView, TextView tvRight, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTitle = clTitle;
    this.count = count;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Inflates under the given parent with the default component; with attachToRoot false the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityCharacterHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This resource id links the class to its layout and is repeated in each inflate and bind
    // path.
    return ViewDataBinding.<ActivityCharacterHelloSettingBinding>inflateInternal(inflater, R.layout.activity_character_hello_setting, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCharacterHelloSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterHelloSettingBinding>inflateInternal(inflater, R.layout.activity_character_hello_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the next overload assumes that view came from
   * activity_character_hello_setting.
   */
  public static ActivityCharacterHelloSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterHelloSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCharacterHelloSettingBinding)bind(component, view, R.layout.activity_character_hello_setting);
  }
}
