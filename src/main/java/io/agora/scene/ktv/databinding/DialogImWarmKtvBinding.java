/*
 * Wraps the view tree of the dialog_im_warm_ktv layout in an object whose final fields point at
 * its nine required children. Callers either go through one of the two inflate overloads, which
 * both end in bind, or call bind on a tree they already have. bind fetches the children in a fixed
 * order and throws on the first one missing, so a returned binding never holds a null view.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class DialogImWarmKtvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt5;

  /**
   * Typed only as View, so the lookup in bind accepts any kind of view carrying this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogImWarmKtvBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout con1, @NonNull ImageView img1, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt5, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.con1 = con1;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImWarmKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller gets a detached tree to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImWarmKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, which lets the method return the inflated root in both cases.
    View root = inflater.inflate(R.layout.dialog_im_warm_ktv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImWarmKtvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For instance, a layout lacking txt5 passes the first six checks and then reports
    // txt5.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new DialogImWarmKtvBinding((LinearLayout) rootView, cancel, con1, img1, txt1, txt2,
          txt3, txt5, view1, view2);
    }
    // The exception message carries the resource name of the missing id rather than its integer
    // value, so the failure is readable in a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
