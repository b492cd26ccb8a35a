/*
 * Declares one final field for each view with an id in R.layout.activity_login_by_select, and a
 * concrete subclass fills them all through the protected constructor. The static inflate and bind
 * overloads are the entry points. Those without a component argument pass DataBindingUtil's
 * default component on to the ones that take it, and those hand the layout id to ViewDataBinding's
 * inflateInternal or bind. The result is then cast back to this type. No binding variables are
 * declared, so the class only gives typed access to views.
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

import com.brasavo.ydsocial.R;

public abstract class ActivityLoginBySelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final ConstraintLayout clNicknameError;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clSexMan;

  @NonNull
  public final ConstraintLayout clSexWoman;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as TextView rather than EditText, unlike etNickName and etInviteCode, so only the
   * TextView API is available on it.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgMan;

  @NonNull
  public final ImageView imgWoman;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtNicknameError;

  @NonNull
  public final TextView txtRandom;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments come in the same order as the fields are declared, and a subclass must pass
   * them in that order or the casts and fields will not match.
   */
  protected ActivityLoginBySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBirthday, ConstraintLayout clInviteCode, ConstraintLayout clNickName,
      ConstraintLayout clNicknameError, ConstraintLayout clSex, ConstraintLayout clSexMan,
      ConstraintLayout clSexWoman, TextView confirm, TextView etBirthday, EditText etInviteCode,
      EditText etNickName, ImageView img1, ImageView img2, ImageView imgMan, ImageView imgWoman,
      RecyclerView recyclerView, TextView tvBirthday, TextView tvInviteCode, TextView tvMan,
      TextView tvNickName, TextView tvSex, TextView tvWoman, TextView txt1, TextView txt2,
      TextView txtNicknameError, TextView txtRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBirthday = clBirthday;
    this.clInviteCode = clInviteCode;
    this.clNickName = clNickName;
    this.clNicknameError = clNicknameError;
    this.clSex = clSex;
    this.clSexMan = clSexMan;
    this.clSexWoman = clSexWoman;
    this.confirm = confirm;
    this.etBirthday = etBirthday;
    this.etInviteCode = etInviteCode;
    this.etNickName = etNickName;
    this.img1 = img1;
    this.img2 = img2;
    this.imgMan = imgMan;
    this.imgWoman = imgWoman;
    this.recyclerView = recyclerView;
    this.tvBirthday = tvBirthday;
    this.tvInviteCode = tvInviteCode;
    this.tvMan = tvMan;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvWoman = tvWoman;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtNicknameError = txtNicknameError;
    this.txtRandom = txtRandom;
  }

  @NonNull
  public static ActivityLoginBySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component. root supplies the layout
    // params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. Which binding object is produced is decided by
    // inflateInternal from the component and the layout id.
    return ViewDataBinding.<ActivityLoginBySelectBinding>inflateInternal(inflater, R.layout.activity_login_by_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent, so the returned root is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root element's layout attributes that need a parent are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityLoginBySelectBinding>inflateInternal(inflater, R.layout.activity_login_by_select, null, false, component);
  }

  public static ActivityLoginBySelectBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, for example the content view of an
    // activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and this cast narrows it to this
    // class.
    return (ActivityLoginBySelectBinding)bind(component, view, R.layout.activity_login_by_select);
  }
}
