/*
 * Binds the ktv_layout_mic_wave layout: a ConstraintLayout root with two plain View children,
 * vWave1 and vWave2. inflate creates the layout and passes its root to bind. bind checks that both
 * children exist and throws NullPointerException with the id of the first missing one, checking
 * vWave1 before vWave2.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvLayoutMicWaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as plain View, so callers get only View methods on these two children unless they
   * cast.
   */
  @NonNull
  public final View vWave1;

  @NonNull
  public final View vWave2;

  private KtvLayoutMicWaveBinding(@NonNull ConstraintLayout rootView, @NonNull View vWave1,
      @NonNull View vWave2) {
    this.rootView = rootView;
    this.vWave1 = vWave1;
    this.vWave2 = vWave2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvLayoutMicWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvLayoutMicWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when not null, only supplies the root's LayoutParams; attaching is done separately
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ktv_layout_mic_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvLayoutMicWaveBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = R.id.vWave1;
      View vWave1 = ViewBindings.findChildViewById(rootView, id);
      if (vWave1 == null) {
        break missingId;
      }

      id = R.id.vWave2;
      View vWave2 = ViewBindings.findChildViewById(rootView, id);
      if (vWave2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException, even
      // when both children were found.
      return new KtvLayoutMicWaveBinding((ConstraintLayout) rootView, vWave1, vWave2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
