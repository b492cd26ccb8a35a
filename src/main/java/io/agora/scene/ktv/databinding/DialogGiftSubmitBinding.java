/*
 * Binds the views of the dialog_gift_submit layout to typed fields so callers can reach them
 * without their own id lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up all eleven required children, fails on the first one missing, and only
 * then builds the instance through the private constructor. Every field is final and set once, so
 * a binding always holds the views of the tree it was built from, with getRoot returning that
 * tree's top LinearLayout.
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

import com.zyp.cardview.YcCardView;

import io.agora.scene.ktv.R;

public final class DialogGiftSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YcCardView card2;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private DialogGiftSubmitBinding(@NonNull LinearLayout rootView, @NonNull YcCardView card2,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ConstraintLayout con4, @NonNull ConstraintLayout con5,
      @NonNull TextView giftName, @NonNull TextView giftPrice, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.card2 = card2;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.img2 = img2;
    this.img3 = img3;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated from a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. The parent only
    // supplies layout params here, and the returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.dialog_gift_submit, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest missing one: if both
    // con3 and img2 are absent, the message names con3.
    missingId: {
      id = R.id.card2;
      YcCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con3;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.con4;
      ConstraintLayout con4 = ViewBindings.findChildViewById(rootView, id);
      if (con4 == null) {
        break missingId;
      }

      id = R.id.con5;
      ConstraintLayout con5 = ViewBindings.findChildViewById(rootView, id);
      if (con5 == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftPrice;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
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

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new DialogGiftSubmitBinding((LinearLayout) rootView, card2, con2, con3, con4, con5,
          giftName, giftPrice, img2, img3, txt2, txt3);
    }
    // Turns the numeric id back into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
