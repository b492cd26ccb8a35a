/*
 * Binds the ktv_layout_lrc_idle layout: a LinearLayout root with an ImageView and an
 * AppCompatTextView below it. It is used on its own through inflate, or through bind on the
 * included view with id ilIDLE inside KtvLayoutLrcControlViewBinding. bind checks both children by
 * id and throws NullPointerException naming the first one missing.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvLayoutLrcIdleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayNoPeople;

  /**
   * Holds the same object as rootView, so playerBg and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout playerBg;

  @NonNull
  public final AppCompatTextView txtPlay;

  private KtvLayoutLrcIdleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayNoPeople, @NonNull LinearLayout playerBg,
      @NonNull AppCompatTextView txtPlay) {
    this.rootView = rootView;
    this.ivPlayNoPeople = ivPlayNoPeople;
    this.playerBg = playerBg;
    this.txtPlay = txtPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvLayoutLrcIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvLayoutLrcIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_layout_lrc_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvLayoutLrcIdleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // ivPlayNoPeople is checked first, so if both children are missing the message names it rather
    // than txt_play.
    missingId: {
      id = R.id.ivPlayNoPeople;
      ImageView ivPlayNoPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNoPeople == null) {
        break missingId;
      }

      // playerBg is the root itself rather than a looked-up child, so this step cannot fail with a
      // missing-id error; a root that is not a LinearLayout fails here with ClassCastException
      // instead.
      LinearLayout playerBg = (LinearLayout) rootView;

      id = R.id.txt_play;
      AppCompatTextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as playerBg.
      return new KtvLayoutLrcIdleBinding((LinearLayout) rootView, ivPlayNoPeople, playerBg, txtPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
