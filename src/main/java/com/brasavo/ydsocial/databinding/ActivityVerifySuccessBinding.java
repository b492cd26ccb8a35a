/*
 * Holds references to the views of the activity_verify_success layout through plain view binding.
 * inflate hands the new view to bind, which looks up the four required children by id and builds
 * the object only if each is found. Otherwise the first missing id ends the lookup, and its
 * resource name is reported in a NullPointerException.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasavo.ydsocial.R;

public final class ActivityVerifySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final RelativeLayout relativeCollectSuccess;

  @NonNull
  public final View view;

  private ActivityVerifySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReturnHome, @NonNull ImageView imageSuccess,
      @NonNull RelativeLayout relativeCollectSuccess, @NonNull View view) {
    this.rootView = rootView;
    this.btnReturnHome = btnReturnHome;
    this.imageSuccess = imageSuccess;
    this.relativeCollectSuccess = relativeCollectSuccess;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters without attaching
    // it; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id that was not found.
    missingId: {
      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.relative_collect_success;
      RelativeLayout relativeCollectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (relativeCollectSuccess == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityVerifySuccessBinding((RelativeLayout) rootView, btnReturnHome,
          imageSuccess, relativeCollectSuccess, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
