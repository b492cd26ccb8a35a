/*
 * Wraps the btn_sound_mode layout, whose root is itself a RadioButton with no bound children, so
 * the binding holds only that root.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.scene.ktv.R;

public final class BtnSoundModeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private BtnSoundModeBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSoundModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSoundModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is the separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.btn_sound_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSoundModeBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. A null root throws NullPointerException
    // naming rootView, and a root that is not a RadioButton fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BtnSoundModeBinding((RadioButton) rootView);
  }
}
