/*
 * Binds the ktv_layout_lrc_combo_view layout: a ConstraintLayout root holding an ImageView and an
 * AppCompatTextView. It can be used on its own through inflate, or through bind on an included
 * view, as KtvLayoutLrcControlViewBinding does with the view whose id is combo_view. In both cases
 * bind fails with a NullPointerException naming the first child it cannot find.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvLayoutLrcComboViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView comboIcon;

  @NonNull
  public final AppCompatTextView comboText;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private KtvLayoutLrcComboViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView comboIcon, @NonNull AppCompatTextView comboText) {
    this.rootView = rootView;
    this.comboIcon = comboIcon;
    this.comboText = comboText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvLayoutLrcComboViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvLayoutLrcComboViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here; attaching happens in the next step so
    // that the view handed to bind is the layout root.
    View root = inflater.inflate(R.layout.ktv_layout_lrc_combo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvLayoutLrcComboViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // combo_icon is looked up before combo_text, so when both are missing the message names
    // combo_icon.
    missingId: {
      id = R.id.combo_icon;
      ImageView comboIcon = ViewBindings.findChildViewById(rootView, id);
      if (comboIcon == null) {
        break missingId;
      }

      id = R.id.combo_text;
      AppCompatTextView comboText = ViewBindings.findChildViewById(rootView, id);
      if (comboText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException.
      return new KtvLayoutLrcComboViewBinding((ConstraintLayout) rootView, comboIcon, comboText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
