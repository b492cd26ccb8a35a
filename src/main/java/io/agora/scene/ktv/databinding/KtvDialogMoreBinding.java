/*
 * Wraps the ktv_dialog_more layout, whose root is a ConstraintLayout, and exposes one looked-up
 * child, iBtnProfile, plus rootDialogMore. inflate creates the tree and passes it to bind, which
 * needs only a single lookup before constructing the binding.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvDialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton iBtnProfile;

  @NonNull
  public final ConstraintLayout rootDialogMore;

  private KtvDialogMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton iBtnProfile, @NonNull ConstraintLayout rootDialogMore) {
    this.rootView = rootView;
    this.iBtnProfile = iBtnProfile;
    this.rootDialogMore = rootDialogMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogMoreBinding bind(@NonNull View rootView) {
    // With only one lookup, a direct check and throw replaces the labelled block used when several
    // ids are checked.
    int id = R.id.iBtnProfile;
    AppCompatImageButton iBtnProfile = ViewBindings.findChildViewById(rootView, id);
    if (iBtnProfile == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById never matches rootView itself, so the field for the root's own id is
    // filled by casting rootView. rootDialogMore and getRoot therefore return the same object.
    ConstraintLayout rootDialogMore = (ConstraintLayout) rootView;

    // Both ConstraintLayout arguments are the same rootView. A root of any other type fails at the
    // cast just above with ClassCastException.
    return new KtvDialogMoreBinding((ConstraintLayout) rootView, iBtnProfile, rootDialogMore);
  }
}
