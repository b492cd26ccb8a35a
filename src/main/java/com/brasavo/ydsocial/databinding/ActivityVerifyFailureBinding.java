/*
 * Holds references to the views of the activity_verify_failure layout through plain view binding,
 * with no bind cycle. Both inflate overloads end in bind. bind looks up each required child by id
 * under the root and builds the object only when all eight are found. The first missing child
 * stops the lookup and is reported by its resource name in a NullPointerException. The root itself
 * is kept privately and returned by getRoot.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasavo.ydsocial.R;

public final class ActivityVerifyFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecollect;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final ImageView imageFailureIcon;

  @NonNull
  public final RelativeLayout relativeCollectFailure;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textErrMessage;

  @NonNull
  public final TextView textErrTips;

  @NonNull
  public final View view;

  private ActivityVerifyFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecollect, @NonNull Button btnReturnHome,
      @NonNull ImageView imageFailureIcon, @NonNull RelativeLayout relativeCollectFailure,
      @NonNull TextView textBottom, @NonNull TextView textErrMessage, @NonNull TextView textErrTips,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnRecollect = btnRecollect;
    this.btnReturnHome = btnReturnHome;
    this.imageFailureIcon = imageFailureIcon;
    this.relativeCollectFailure = relativeCollectFailure;
    this.textBottom = textBottom;
    this.textErrMessage = textErrMessage;
    this.textErrTips = textErrTips;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; attaching is
    // done separately below. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_verify_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyFailureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the view that was not
    // found; views after it are not checked.
    missingId: {
      id = R.id.btn_recollect;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      Button btnRecollect = ViewBindings.findChildViewById(rootView, id);
      if (btnRecollect == null) {
        break missingId;
      }

      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.image_failure_icon;
      ImageView imageFailureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFailureIcon == null) {
        break missingId;
      }

      id = R.id.relative_collect_failure;
      RelativeLayout relativeCollectFailure = ViewBindings.findChildViewById(rootView, id);
      if (relativeCollectFailure == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_err_message;
      TextView textErrMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrMessage == null) {
        break missingId;
      }

      id = R.id.text_err_tips;
      TextView textErrTips = ViewBindings.findChildViewById(rootView, id);
      if (textErrTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new ActivityVerifyFailureBinding((RelativeLayout) rootView, btnRecollect,
          btnReturnHome, imageFailureIcon, relativeCollectFailure, textBottom, textErrMessage,
          textErrTips, view);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
