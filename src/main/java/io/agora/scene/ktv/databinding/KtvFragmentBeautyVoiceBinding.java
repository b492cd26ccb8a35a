/*
 * Binds the ktv_fragment_beauty_voice layout: a back icon, five RadioButton options and their
 * RadioGroup under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * looks up each of the seven children by ID in turn. An instance is built only when all of them
 * exist, so every public field is non-null; otherwise bind throws, naming the first missing ID.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

/**
 * View Binding
 */
public final class KtvFragmentBeautyVoiceBinding implements ViewBinding {

  /**
   * The top-level layout view, returned by getRoot for attaching the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final RadioButton rBtnBeautyNoting;

  @NonNull
  public final RadioButton rBtnBigMan;

  @NonNull
  public final RadioButton rBtnBigWoman;

  @NonNull
  public final RadioButton rBtnSmallMan;

  @NonNull
  public final RadioButton rBtnSmallWoman;

  /**
   * The group is looked up as a separate child like the buttons; bind does not require the buttons
   * to sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private KtvFragmentBeautyVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackIcon, @NonNull RadioButton rBtnBeautyNoting,
      @NonNull RadioButton rBtnBigMan, @NonNull RadioButton rBtnBigWoman,
      @NonNull RadioButton rBtnSmallMan, @NonNull RadioButton rBtnSmallWoman,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rBtnBeautyNoting = rBtnBeautyNoting;
    this.rBtnBigMan = rBtnBigMan;
    this.rBtnBigWoman = rBtnBigWoman;
    this.rBtnSmallMan = rBtnSmallMan;
    this.rBtnSmallWoman = rBtnSmallWoman;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvFragmentBeautyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvFragmentBeautyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching yields layout params for that parent while still
    // returning the inflated root.
    View root = inflater.inflate(R.layout.ktv_fragment_beauty_voice, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which dereferences parent, so that case needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvFragmentBeautyVoiceBinding bind(@NonNull View rootView) {
    // Carries the ID currently being looked up, so after a break the error names that child.
    int id;
    missingId: {
      // Checks run in the order ivBackIcon, rBtnBeautyNoting, rBtnBigMan, rBtnBigWoman,
      // rBtnSmallMan, rBtnSmallWoman, radioGroup, and the first null ends the block.
      id = R.id.ivBackIcon;
      AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rBtnBeautyNoting;
      RadioButton rBtnBeautyNoting = ViewBindings.findChildViewById(rootView, id);
      if (rBtnBeautyNoting == null) {
        break missingId;
      }

      id = R.id.rBtnBigMan;
      RadioButton rBtnBigMan = ViewBindings.findChildViewById(rootView, id);
      if (rBtnBigMan == null) {
        break missingId;
      }

      id = R.id.rBtnBigWoman;
      RadioButton rBtnBigWoman = ViewBindings.findChildViewById(rootView, id);
      if (rBtnBigWoman == null) {
        break missingId;
      }

      id = R.id.rBtnSmallMan;
      RadioButton rBtnSmallMan = ViewBindings.findChildViewById(rootView, id);
      if (rBtnSmallMan == null) {
        break missingId;
      }

      id = R.id.rBtnSmallWoman;
      RadioButton rBtnSmallWoman = ViewBindings.findChildViewById(rootView, id);
      if (rBtnSmallWoman == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new KtvFragmentBeautyVoiceBinding((ConstraintLayout) rootView, ivBackIcon,
          rBtnBeautyNoting, rBtnBigMan, rBtnBigWoman, rBtnSmallMan, rBtnSmallWoman, radioGroup);
    }
    // Example: if rBtnBigWoman is absent, the first three lookups pass, id stays
    // R.id.rBtnBigWoman, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
