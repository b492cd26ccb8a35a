/*
 * Gives typed access to the five required children of the ktv_dialog_choose_song layout: a
 * ViewPager2, two radio buttons, their RadioGroup and a text view. inflate builds the tree from
 * that resource and passes its root to bind, which looks up each child in a fixed order and builds
 * the binding only when all five are found. The first missing id is reported through an exception.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.agora.scene.ktv.R;

/**
 * Instances come only from bind, so every public field is set once and is never null.
 */
public final class KtvDialogChooseSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatRadioButton rBtnChooseSong;

  @NonNull
  public final AppCompatRadioButton rBtnChorus;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvChoosedSongCount;

  private KtvDialogChooseSongBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull AppCompatRadioButton rBtnChooseSong, @NonNull AppCompatRadioButton rBtnChorus,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView tvChoosedSongCount) {
    this.rootView = rootView;
    this.pager = pager;
    this.rBtnChooseSong = rBtnChooseSong;
    this.rBtnChorus = rBtnChorus;
    this.radioGroup = radioGroup;
    this.tvChoosedSongCount = tvChoosedSongCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogChooseSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it; inflation
   * itself never attaches.
   */
  @NonNull
  public static KtvDialogChooseSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_dialog_choose_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws a ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static KtvDialogChooseSongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      // A child found under this id that is not a ViewPager2 throws a ClassCastException at this
      // assignment instead of taking the missing path.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rBtnChooseSong;
      AppCompatRadioButton rBtnChooseSong = ViewBindings.findChildViewById(rootView, id);
      if (rBtnChooseSong == null) {
        break missingId;
      }

      id = R.id.rBtnChorus;
      AppCompatRadioButton rBtnChorus = ViewBindings.findChildViewById(rootView, id);
      if (rBtnChorus == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvChoosedSongCount;
      AppCompatTextView tvChoosedSongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedSongCount == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null; the root is passed as is.
      return new KtvDialogChooseSongBinding((ConstraintLayout) rootView, pager, rBtnChooseSong,
          rBtnChorus, radioGroup, tvChoosedSongCount);
    }
    // id still holds the first id not found. For example, if the pager were absent, R.id.pager
    // would be named and the four later ids would not be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
