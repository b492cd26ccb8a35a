/*
 * Declares the typed handle for the activity_character_add_hello_setting layout: one EditText,
 * three TextViews, a RecyclerView, a ConstraintLayout and the binding of the included common title
 * layout. Instances come from the inflate overloads, which inflate the layout resource, or from
 * bind, which wraps a view already inflated from it. The concrete subclass fills the final fields
 * once, in the constructor, and they are never reassigned.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCharacterAddHelloSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeRefresh;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView listContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the included title layout's binding, not its root view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Stores the views handed over by the subclass. The parameter order must match the subclass's
   * call, since two TextViews passed the other way round would still compile.
   */
  protected ActivityCharacterAddHelloSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeRefresh, ConstraintLayout clEmpty, EditText content,
      TextView count, TextView listContent, RecyclerView recyclerView,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRefresh = changeRefresh;
    this.clEmpty = clEmpty;
    this.content = content;
    this.count = count;
    this.listContent = listContent;
    this.recyclerView = recyclerView;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates under the given parent with the default component; attachToRoot decides whether the
   * new tree is added to that parent.
   */
  @NonNull
  public static ActivityCharacterAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id here is what ties this class to its layout; it appears in each
    // inflate and bind path.
    return ViewDataBinding.<ActivityCharacterAddHelloSettingBinding>inflateInternal(inflater, R.layout.activity_character_add_hello_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityCharacterAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterAddHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterAddHelloSettingBinding>inflateInternal(inflater, R.layout.activity_character_add_hello_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCharacterAddHelloSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterAddHelloSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns the binding for the view, and the cast assumes the view came from
    // activity_character_add_hello_setting.
    return (ActivityCharacterAddHelloSettingBinding)bind(component, view, R.layout.activity_character_add_hello_setting);
  }
}
