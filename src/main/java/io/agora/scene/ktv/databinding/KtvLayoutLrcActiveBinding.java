/*
 * Holds typed references to the views of the ktv_layout_lrc_active layout so callers reach them
 * without repeated id lookups. An instance comes either from inflate, which inflates the layout
 * and hands its root to bind, or from bind directly when the views already exist, as when
 * KtvLayoutLrcControlViewBinding binds the included layout with id ilActive. bind looks up each
 * required child by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find. A returned binding therefore has all sixteen child fields non-null. The root must
 * be a ConstraintLayout, because bind casts it to one.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.agora.karaoke_view.v11.LyricsView;
import io.agora.scene.ktv.R;
import io.agora.scene.ktv.widget.lrcView.MyScoringView;

public final class KtvLayoutLrcActiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgdControlLayoutLrc;

  @NonNull
  public final TextView downloadLrcFailedBtn;

  @NonNull
  public final TextView downloadLrcFailedView;

  @NonNull
  public final MaterialButton ivChangeSong;

  @NonNull
  public final MaterialButton ivMusicMenu;

  @NonNull
  public final MaterialButton ivMusicStart;

  @NonNull
  public final LinearLayoutCompat ivSkipPostlude;

  @NonNull
  public final ImageView ivSkipPostludeCancel;

  @NonNull
  public final TextView ivSkipPostludeSkip;

  @NonNull
  public final LinearLayoutCompat ivSkipPrelude;

  @NonNull
  public final ImageView ivSkipPreludeCancel;

  @NonNull
  public final TextView ivSkipPreludeSkip;

  @NonNull
  public final LyricsView lyricsView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references rather than
   * containing them, so hiding it hides those views wherever they sit in the layout.
   */
  @NonNull
  public final Group rlMusicControlMenu;

  @NonNull
  public final MyScoringView scoringView;

  @NonNull
  public final MaterialButton switchOriginal;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private KtvLayoutLrcActiveBinding(@NonNull ConstraintLayout rootView, @NonNull View bgdControlLayoutLrc,
      @NonNull TextView downloadLrcFailedBtn, @NonNull TextView downloadLrcFailedView,
      @NonNull MaterialButton ivChangeSong, @NonNull MaterialButton ivMusicMenu,
      @NonNull MaterialButton ivMusicStart, @NonNull LinearLayoutCompat ivSkipPostlude,
      @NonNull ImageView ivSkipPostludeCancel, @NonNull TextView ivSkipPostludeSkip,
      @NonNull LinearLayoutCompat ivSkipPrelude, @NonNull ImageView ivSkipPreludeCancel,
      @NonNull TextView ivSkipPreludeSkip, @NonNull LyricsView lyricsView,
      @NonNull Group rlMusicControlMenu, @NonNull MyScoringView scoringView,
      @NonNull MaterialButton switchOriginal) {
    this.rootView = rootView;
    this.bgdControlLayoutLrc = bgdControlLayoutLrc;
    this.downloadLrcFailedBtn = downloadLrcFailedBtn;
    this.downloadLrcFailedView = downloadLrcFailedView;
    this.ivChangeSong = ivChangeSong;
    this.ivMusicMenu = ivMusicMenu;
    this.ivMusicStart = ivMusicStart;
    this.ivSkipPostlude = ivSkipPostlude;
    this.ivSkipPostludeCancel = ivSkipPostludeCancel;
    this.ivSkipPostludeSkip = ivSkipPostludeSkip;
    this.ivSkipPrelude = ivSkipPrelude;
    this.ivSkipPreludeCancel = ivSkipPreludeCancel;
    this.ivSkipPreludeSkip = ivSkipPreludeSkip;
    this.lyricsView = lyricsView;
    this.rlMusicControlMenu = rlMusicControlMenu;
    this.scoringView = scoringView;
    this.switchOriginal = switchOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, so the
   * root's layout_ attributes take effect only once the caller adds it to a hierarchy.
   */
  @NonNull
  public static KtvLayoutLrcActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvLayoutLrcActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below makes the inflater return the layout root rather than
    // the parent, which is the view bind must receive; parent still supplies LayoutParams for the
    // root when it is not null.
    View root = inflater.inflate(R.layout.ktv_layout_lrc_active, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvLayoutLrcActiveBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Lookups run in field order, so if several views are absent only the first one in this order
    // is reported.
    missingId: {
      id = R.id.bgd_control_layout_lrc;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control out of the block.
      View bgdControlLayoutLrc = ViewBindings.findChildViewById(rootView, id);
      if (bgdControlLayoutLrc == null) {
        break missingId;
      }

      id = R.id.downloadLrcFailedBtn;
      TextView downloadLrcFailedBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadLrcFailedBtn == null) {
        break missingId;
      }

      id = R.id.downloadLrcFailedView;
      TextView downloadLrcFailedView = ViewBindings.findChildViewById(rootView, id);
      if (downloadLrcFailedView == null) {
        break missingId;
      }

      id = R.id.ivChangeSong;
      MaterialButton ivChangeSong = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSong == null) {
        break missingId;
      }

      id = R.id.ivMusicMenu;
      MaterialButton ivMusicMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMenu == null) {
        break missingId;
      }

      id = R.id.ivMusicStart;
      MaterialButton ivMusicStart = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicStart == null) {
        break missingId;
      }

      id = R.id.ivSkipPostlude;
      LinearLayoutCompat ivSkipPostlude = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPostlude == null) {
        break missingId;
      }

      id = R.id.ivSkipPostludeCancel;
      ImageView ivSkipPostludeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPostludeCancel == null) {
        break missingId;
      }

      id = R.id.ivSkipPostludeSkip;
      TextView ivSkipPostludeSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPostludeSkip == null) {
        break missingId;
      }

      id = R.id.ivSkipPrelude;
      LinearLayoutCompat ivSkipPrelude = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrelude == null) {
        break missingId;
      }

      id = R.id.ivSkipPreludeCancel;
      ImageView ivSkipPreludeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPreludeCancel == null) {
        break missingId;
      }

      id = R.id.ivSkipPreludeSkip;
      TextView ivSkipPreludeSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPreludeSkip == null) {
        break missingId;
      }

      id = R.id.lyricsView;
      LyricsView lyricsView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }

      id = R.id.rlMusicControlMenu;
      Group rlMusicControlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicControlMenu == null) {
        break missingId;
      }

      id = R.id.scoringView;
      MyScoringView scoringView = ViewBindings.findChildViewById(rootView, id);
      if (scoringView == null) {
        break missingId;
      }

      id = R.id.switchOriginal;
      MaterialButton switchOriginal = ViewBindings.findChildViewById(rootView, id);
      if (switchOriginal == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new KtvLayoutLrcActiveBinding((ConstraintLayout) rootView, bgdControlLayoutLrc,
          downloadLrcFailedBtn, downloadLrcFailedView, ivChangeSong, ivMusicMenu, ivMusicStart,
          ivSkipPostlude, ivSkipPostludeCancel, ivSkipPostludeSkip, ivSkipPrelude,
          ivSkipPreludeCancel, ivSkipPreludeSkip, lyricsView, rlMusicControlMenu, scoringView,
          switchOriginal);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/lyricsView when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
