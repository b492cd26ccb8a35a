/*
 * Binds the dialog_gift_card layout, a LinearLayout root holding a ConstraintLayout and a
 * ViewPager2 as required descendants. Both inflate overloads produce the tree and pass it to bind.
 * bind looks up con2 and then squareVp2, and throws naming the first one absent.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.agora.scene.ktv.R;

public final class DialogGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ViewPager2 squareVp2;

  private DialogGiftCardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con2,
      @NonNull ViewPager2 squareVp2) {
    this.rootView = rootView;
    this.con2 = con2;
    this.squareVp2 = squareVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. attachToParent true adds the root afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      // This is reached only when con2 was found. If squareVp2 is absent, id now holds its id and
      // the error names squareVp2.
      id = R.id.squareVp2;
      ViewPager2 squareVp2 = ViewBindings.findChildViewById(rootView, id);
      if (squareVp2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both children resolve, so a root of another type
      // throws ClassCastException.
      return new DialogGiftCardBinding((LinearLayout) rootView, con2, squareVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
