/*
 * Gives typed access to the ktv_dialog_common layout: two buttons, a Guideline, a text view and an
 * image view. inflate builds the tree from that resource and passes its root to bind. bind checks
 * each child by id in a fixed order and throws, naming the first one absent, so a binding always
 * holds all five views.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

/**
 * The fields are final and filled once by the private constructor, which only bind calls.
 */
public final class KtvDialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final Guideline gl50;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Declared as AppCompatImageView, so the layout must hold an image view under this id; a text
   * view there would throw a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView tvTitle;

  private KtvDialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight, @NonNull Guideline gl50,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatImageView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.gl50 = gl50;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. It is attached to only when
   * attachToParent is true, and in that case it must not be null.
   */
  @NonNull
  public static KtvDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, since the root is cast when building the binding.
   */
  @NonNull
  public static KtvDialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLeft;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.gl50;
      // Guideline is looked up and required like the visible children. Removing it from the layout
      // makes bind throw at this point.
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new KtvDialogCommonBinding((ConstraintLayout) rootView, btnLeft, btnRight, gl50,
          tvDesc, tvTitle);
    }
    // Resolves the id held from the failed step, for example R.id.btnRight if only that button
    // were missing, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
