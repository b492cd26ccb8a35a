/*
 * Binds the ktv_layout_lrc_control_view layout, a CardView root holding image and text views, a
 * GradeView and three nested layouts. The nested parts combo_view, ilActive and ilIDLE are first
 * found as plain views. They are then passed to the bind methods of KtvLayoutLrcComboViewBinding,
 * KtvLayoutLrcActiveBinding and KtvLayoutLrcIdleBinding, so this binding exposes child bindings
 * for them instead of views. A missing view at this level or inside any nested layout throws
 * NullPointerException before a binding is returned, so one successful bind checks the whole tree.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.widget.lrcView.GradeView;

public final class KtvLayoutLrcControlViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clActive;

  /**
   * A child binding, not a view; the view with id combo_view is reachable as comboView.getRoot().
   */
  @NonNull
  public final KtvLayoutLrcComboViewBinding comboView;

  @NonNull
  public final GradeView gradeView;

  /**
   * Also a child binding; its getRoot() is the view with id ilActive, and its fields give the
   * active layout's sixteen children.
   */
  @NonNull
  public final KtvLayoutLrcActiveBinding ilActive;

  /**
   * Child binding whose root is the view with id ilIDLE; that root must be a LinearLayout because
   * the idle binding casts it.
   */
  @NonNull
  public final KtvLayoutLrcIdleBinding ilIDLE;

  @NonNull
  public final ImageView ivCumulativeScoreGrade;

  @NonNull
  public final AppCompatTextView lineScore;

  @NonNull
  public final TextView tvCumulativeScore;

  @NonNull
  public final TextView tvMusicName;

  private KtvLayoutLrcControlViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clActive, @NonNull KtvLayoutLrcComboViewBinding comboView,
      @NonNull GradeView gradeView, @NonNull KtvLayoutLrcActiveBinding ilActive,
      @NonNull KtvLayoutLrcIdleBinding ilIDLE, @NonNull ImageView ivCumulativeScoreGrade,
      @NonNull AppCompatTextView lineScore, @NonNull TextView tvCumulativeScore,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.clActive = clActive;
    this.comboView = comboView;
    this.gradeView = gradeView;
    this.ilActive = ilActive;
    this.ilIDLE = ilIDLE;
    this.ivCumulativeScoreGrade = ivCumulativeScoreGrade;
    this.lineScore = lineScore;
    this.tvCumulativeScore = tvCumulativeScore;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvLayoutLrcControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvLayoutLrcControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_layout_lrc_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvLayoutLrcControlViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = R.id.clActive;
      ConstraintLayout clActive = ViewBindings.findChildViewById(rootView, id);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.combo_view;
      // Typed as View because only the nested binding needs the concrete type;
      // KtvLayoutLrcComboViewBinding.bind casts it to ConstraintLayout.
      View comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }
      // The nested lookups run right away. A child missing inside combo_view therefore throws from
      // the nested bind with that child's id, and the lookups after this point never run.
      KtvLayoutLrcComboViewBinding binding_comboView = KtvLayoutLrcComboViewBinding.bind(comboView);

      id = R.id.grade_view;
      GradeView gradeView = ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.ilActive;
      View ilActive = ViewBindings.findChildViewById(rootView, id);
      if (ilActive == null) {
        break missingId;
      }
      // Requires all sixteen children of the active layout; any one of them missing fails the
      // whole control binding.
      KtvLayoutLrcActiveBinding binding_ilActive = KtvLayoutLrcActiveBinding.bind(ilActive);

      id = R.id.ilIDLE;
      View ilIDLE = ViewBindings.findChildViewById(rootView, id);
      if (ilIDLE == null) {
        break missingId;
      }
      // The idle bind uses this view itself as its playerBg field, so the included view's root
      // type matters here as well as its children.
      KtvLayoutLrcIdleBinding binding_ilIDLE = KtvLayoutLrcIdleBinding.bind(ilIDLE);

      id = R.id.ivCumulativeScoreGrade;
      ImageView ivCumulativeScoreGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivCumulativeScoreGrade == null) {
        break missingId;
      }

      id = R.id.line_score;
      AppCompatTextView lineScore = ViewBindings.findChildViewById(rootView, id);
      if (lineScore == null) {
        break missingId;
      }

      id = R.id.tvCumulativeScore;
      TextView tvCumulativeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeScore == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different root type throws ClassCastException here.
      return new KtvLayoutLrcControlViewBinding((CardView) rootView, clActive, binding_comboView,
          gradeView, binding_ilActive, binding_ilIDLE, ivCumulativeScoreGrade, lineScore,
          tvCumulativeScore, tvMusicName);
    }
    // The message names only ids looked up at this level; failures inside a nested layout carry
    // the nested bind's message instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
