/*
 * Binds the ktv_dialog_earback_setting layout, whose root must be a ConstraintLayout. inflate
 * builds the tree from that resource and passes its root to bind. bind looks up twenty-seven
 * required views below the root in a fixed order and hands them to the private constructor, which
 * stores each in a final field. The first id without a matching view stops bind with a
 * NullPointerException, so a returned binding never holds null. Views at any depth are found,
 * including those nested in inner containers.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

/**
 * All twenty-seven view fields and the root are assigned once in the constructor and never change,
 * so they stay tied to one inflated tree.
 */
public final class KtvDialogEarbackSettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is the one reference not found by id, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btEarBackDown;

  @NonNull
  public final ImageButton btEarBackUp;

  @NonNull
  public final AppCompatCheckBox cbSwitch;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView; views inside it are
   * still bound directly to fields of this class.
   */
  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final CardView cvPing;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final AppCompatImageView ivBottomSheetTitle;

  @NonNull
  public final AppCompatImageView ivTips2;

  @NonNull
  public final AppCompatTextView mtBottomSheetTitle;

  @NonNull
  public final ProgressBar pbPing;

  /**
   * A RadioGroup; the three RadioButton fields below are looked up by their own ids, independently
   * of it.
   */
  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final AppCompatSeekBar sbEarBack;

  @NonNull
  public final AppCompatTextView tvMode;

  /**
   * Typed RadioButton even though its name starts with tv like the text views, so the layout must
   * declare a RadioButton or subclass for this id.
   */
  @NonNull
  public final RadioButton tvModeAuto;

  @NonNull
  public final RadioButton tvModeOboe;

  @NonNull
  public final RadioButton tvModeOpenSL;

  @NonNull
  public final AppCompatTextView tvOpenSwitch;

  @NonNull
  public final AppCompatTextView tvPing;

  @NonNull
  public final AppCompatTextView tvPingInfo;

  @NonNull
  public final AppCompatTextView tvPingTitle;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTipsNoEarPhone;

  @NonNull
  public final AppCompatTextView tvVolumeTitle;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id is accepted without
   * a cast error.
   */
  @NonNull
  public final View vPingMark;

  @NonNull
  public final View vSettingMark;

  /**
   * Arguments are assigned in order to fields of the same name. Many share the type
   * AppCompatTextView, so swapping two of them at the call in bind would still compile but bind
   * views to the wrong fields.
   */
  private KtvDialogEarbackSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btEarBackDown, @NonNull ImageButton btEarBackUp,
      @NonNull AppCompatCheckBox cbSwitch, @NonNull ConstraintLayout clSettings,
      @NonNull CardView cvPing, @NonNull AppCompatImageView ivBackIcon,
      @NonNull AppCompatImageView ivBottomSheetTitle, @NonNull AppCompatImageView ivTips2,
      @NonNull AppCompatTextView mtBottomSheetTitle, @NonNull ProgressBar pbPing,
      @NonNull RadioGroup rgMode, @NonNull AppCompatSeekBar sbEarBack,
      @NonNull AppCompatTextView tvMode, @NonNull RadioButton tvModeAuto,
      @NonNull RadioButton tvModeOboe, @NonNull RadioButton tvModeOpenSL,
      @NonNull AppCompatTextView tvOpenSwitch, @NonNull AppCompatTextView tvPing,
      @NonNull AppCompatTextView tvPingInfo, @NonNull AppCompatTextView tvPingTitle,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvTips1,
      @NonNull AppCompatTextView tvTips2, @NonNull AppCompatTextView tvTipsNoEarPhone,
      @NonNull AppCompatTextView tvVolumeTitle, @NonNull View vPingMark,
      @NonNull View vSettingMark) {
    this.rootView = rootView;
    this.btEarBackDown = btEarBackDown;
    this.btEarBackUp = btEarBackUp;
    this.cbSwitch = cbSwitch;
    this.clSettings = clSettings;
    this.cvPing = cvPing;
    this.ivBackIcon = ivBackIcon;
    this.ivBottomSheetTitle = ivBottomSheetTitle;
    this.ivTips2 = ivTips2;
    this.mtBottomSheetTitle = mtBottomSheetTitle;
    this.pbPing = pbPing;
    this.rgMode = rgMode;
    this.sbEarBack = sbEarBack;
    this.tvMode = tvMode;
    this.tvModeAuto = tvModeAuto;
    this.tvModeOboe = tvModeOboe;
    this.tvModeOpenSL = tvModeOpenSL;
    this.tvOpenSwitch = tvOpenSwitch;
    this.tvPing = tvPing;
    this.tvPingInfo = tvPingInfo;
    this.tvPingTitle = tvPingTitle;
    this.tvSetting = tvSetting;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTipsNoEarPhone = tvTipsNoEarPhone;
    this.tvVolumeTitle = tvVolumeTitle;
    this.vPingMark = vPingMark;
    this.vSettingMark = vSettingMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogEarbackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogEarbackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater make layout params for the root suited to
    // that parent, while attaching is done by the branch below.
    View root = inflater.inflate(R.layout.ktv_dialog_earback_setting, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException. The
    // root is attached before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogEarbackSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    // A break skips the return and leaves id at the failed lookup. For example, if tvPingInfo is
    // absent, the eighteen lookups before it succeed and id holds R.id.tvPingInfo when control
    // reaches the throw.
    missingId: {
      id = R.id.btEarBackDown;
      ImageButton btEarBackDown = ViewBindings.findChildViewById(rootView, id);
      if (btEarBackDown == null) {
        break missingId;
      }

      id = R.id.btEarBackUp;
      ImageButton btEarBackUp = ViewBindings.findChildViewById(rootView, id);
      if (btEarBackUp == null) {
        break missingId;
      }

      id = R.id.cbSwitch;
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.clSettings;
      // Found by id like the others because it is a descendant, not the root, although it has the
      // same class as the root.
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.cvPing;
      CardView cvPing = ViewBindings.findChildViewById(rootView, id);
      if (cvPing == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetTitle;
      AppCompatImageView ivBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.ivTips2;
      AppCompatImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.mtBottomSheetTitle;
      AppCompatTextView mtBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.pbPing;
      ProgressBar pbPing = ViewBindings.findChildViewById(rootView, id);
      if (pbPing == null) {
        break missingId;
      }

      id = R.id.rgMode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.sbEarBack;
      AppCompatSeekBar sbEarBack = ViewBindings.findChildViewById(rootView, id);
      if (sbEarBack == null) {
        break missingId;
      }

      id = R.id.tvMode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvModeAuto;
      RadioButton tvModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAuto == null) {
        break missingId;
      }

      id = R.id.tvModeOboe;
      RadioButton tvModeOboe = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOboe == null) {
        break missingId;
      }

      id = R.id.tvModeOpenSL;
      RadioButton tvModeOpenSL = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOpenSL == null) {
        break missingId;
      }

      id = R.id.tvOpenSwitch;
      AppCompatTextView tvOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSwitch == null) {
        break missingId;
      }

      id = R.id.tvPing;
      AppCompatTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvPingInfo;
      AppCompatTextView tvPingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPingInfo == null) {
        break missingId;
      }

      id = R.id.tvPingTitle;
      AppCompatTextView tvPingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPingTitle == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTipsNoEarPhone;
      AppCompatTextView tvTipsNoEarPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNoEarPhone == null) {
        break missingId;
      }

      id = R.id.tvVolumeTitle;
      AppCompatTextView tvVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTitle == null) {
        break missingId;
      }

      id = R.id.vPingMark;
      // vPingMark and vSettingMark are assigned to plain View variables, so any view under these
      // ids passes; only a missing view breaks out.
      View vPingMark = ViewBindings.findChildViewById(rootView, id);
      if (vPingMark == null) {
        break missingId;
      }

      id = R.id.vSettingMark;
      View vSettingMark = ViewBindings.findChildViewById(rootView, id);
      if (vSettingMark == null) {
        break missingId;
      }

      // This cast is the only check of the root's type; it throws ClassCastException if the
      // layout's root is not a ConstraintLayout, even after all twenty-seven lookups have
      // succeeded.
      return new KtvDialogEarbackSettingBinding((ConstraintLayout) rootView, btEarBackDown,
          btEarBackUp, cbSwitch, clSettings, cvPing, ivBackIcon, ivBottomSheetTitle, ivTips2,
          mtBottomSheetTitle, pbPing, rgMode, sbEarBack, tvMode, tvModeAuto, tvModeOboe,
          tvModeOpenSL, tvOpenSwitch, tvPing, tvPingInfo, tvPingTitle, tvSetting, tvTips1, tvTips2,
          tvTipsNoEarPhone, tvVolumeTitle, vPingMark, vSettingMark);
    }
    // The int id is turned into its full resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
