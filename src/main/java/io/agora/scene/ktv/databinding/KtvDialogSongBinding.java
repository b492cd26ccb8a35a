/*
 * Binds the song dialog layout, rooted in a LinearLayout, to typed fields for its container, back
 * image, tab strip and pager. inflate creates the tree from R.layout.ktv_dialog_song and passes
 * its root to bind. bind checks the four children in order, throws with the first missing id's
 * resource name and otherwise builds the binding, so every field is non-null.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.agora.scene.ktv.R;

public final class KtvDialogSongBinding implements ViewBinding {
  /**
   * The root view itself; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  /**
   * Private, so every instance comes from a bind call that found all four views.
   */
  private KtvDialogSongBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con2,
      @NonNull ImageView ivBack, @NonNull TabLayout squareTabLayout,
      @NonNull ViewPager2 squareVp2) {
    this.rootView = rootView;
    this.con2 = con2;
    this.ivBack = ivBack;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's declared layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches, and a true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.ktv_dialog_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogSongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id left at the view being searched, so the exception names
    // the first missing view in this order.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.squareTabLayout;
      TabLayout squareTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareTabLayout == null) {
        break missingId;
      }

      id = R.id.squareVp2;
      ViewPager2 squareVp2 = ViewBindings.findChildViewById(rootView, id);
      if (squareVp2 == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new KtvDialogSongBinding((LinearLayout) rootView, con2, ivBack, squareTabLayout,
          squareVp2);
    }
    // For example, with squareTabLayout absent, id equals R.id.squareTabLayout and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
