/*
 * Holds typed references to a LinearLayout root and its two required descendants, a
 * ConstraintLayout and a TextView, from the adapter_room_living_top layout. Both inflate methods
 * lead into bind, which looks up each child by id and throws on the first one missing, so every
 * instance has all fields non-null.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class AdapterRoomLivingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView txt1;

  private AdapterRoomLivingTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.con1 = con1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomLivingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomLivingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build the root's layout params; it never
    // attaches here, and the addView below does that instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_room_living_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomLivingTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, so if both children are absent the error names con1.
    // findChildViewById searches only descendants, never rootView itself.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterRoomLivingTopBinding((LinearLayout) rootView, con1, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
