/*
 * Binds the views of the music-setting dialog layout into one object with typed, non-null fields,
 * so callers reach each control without repeated lookups. inflate builds the view tree from
 * R.layout.ktv_dialog_music_setting and hands its root to bind. bind can also be called directly
 * on a tree that is already inflated. It looks up every required child by id in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name. The private
 * constructor runs only after every lookup succeeds, so a binding never holds a null view.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvDialogMusicSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object as
   * rootDialogMusicSettings, so both fields point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once from a successful lookup in bind, so callers
   * may use it without a null check; no listeners or values are set on it here.
   */
  @NonNull
  public final ImageButton btVol1Down;

  @NonNull
  public final ImageButton btVol1Up;

  @NonNull
  public final ImageButton btVol2Down;

  @NonNull
  public final ImageButton btVol2Up;

  @NonNull
  public final ImageButton btnRemoteVolumeDownDialogSetting;

  @NonNull
  public final ImageButton btnRemoteVolumeUpDialogSetting;

  @NonNull
  public final ImageButton btnToneDownDialogSetting;

  @NonNull
  public final ImageButton btnToneUpDialogSetting;

  @NonNull
  public final AppCompatSeekBar changeToneView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout rootDialogMusicSettings;

  @NonNull
  public final RecyclerView rvVoiceEffectList;

  @NonNull
  public final AppCompatSeekBar sbRemoteVol;

  @NonNull
  public final AppCompatSeekBar sbVol1;

  @NonNull
  public final AppCompatSeekBar sbVol2;

  @NonNull
  public final AppCompatTextView switchEar;

  @NonNull
  public final AppCompatCheckBox switchMV;

  @NonNull
  public final AppCompatTextView switchSoundCard;

  /**
   * Private so that bind is the only way to build a binding; it stores its arguments without
   * checking them and relies on bind to have rejected nulls.
   */
  private KtvDialogMusicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btVol1Down, @NonNull ImageButton btVol1Up,
      @NonNull ImageButton btVol2Down, @NonNull ImageButton btVol2Up,
      @NonNull ImageButton btnRemoteVolumeDownDialogSetting,
      @NonNull ImageButton btnRemoteVolumeUpDialogSetting,
      @NonNull ImageButton btnToneDownDialogSetting, @NonNull ImageButton btnToneUpDialogSetting,
      @NonNull AppCompatSeekBar changeToneView, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout rootDialogMusicSettings, @NonNull RecyclerView rvVoiceEffectList,
      @NonNull AppCompatSeekBar sbRemoteVol, @NonNull AppCompatSeekBar sbVol1,
      @NonNull AppCompatSeekBar sbVol2, @NonNull AppCompatTextView switchEar,
      @NonNull AppCompatCheckBox switchMV, @NonNull AppCompatTextView switchSoundCard) {
    this.rootView = rootView;
    this.btVol1Down = btVol1Down;
    this.btVol1Up = btVol1Up;
    this.btVol2Down = btVol2Down;
    this.btVol2Up = btVol2Up;
    this.btnRemoteVolumeDownDialogSetting = btnRemoteVolumeDownDialogSetting;
    this.btnRemoteVolumeUpDialogSetting = btnRemoteVolumeUpDialogSetting;
    this.btnToneDownDialogSetting = btnToneDownDialogSetting;
    this.btnToneUpDialogSetting = btnToneUpDialogSetting;
    this.changeToneView = changeToneView;
    this.radioGroup = radioGroup;
    this.rootDialogMusicSettings = rootDialogMusicSettings;
    this.rvVoiceEffectList = rvVoiceEffectList;
    this.sbRemoteVol = sbRemoteVol;
    this.sbVol1 = sbVol1;
    this.sbVol2 = sbVol2;
    this.switchEar = switchEar;
    this.switchMV = switchMV;
    this.switchSoundCard = switchSoundCard;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which bind has already cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * are not resolved against any container.
   */
  @NonNull
  public static KtvDialogMusicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout parameters for
    // the root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.ktv_dialog_music_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static KtvDialogMusicSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the code after it; because id is
    // assigned before each search, it then holds the first absent id in the order below.
    missingId: {
      id = R.id.btVol1Down;
      ImageButton btVol1Down = ViewBindings.findChildViewById(rootView, id);
      if (btVol1Down == null) {
        break missingId;
      }

      id = R.id.btVol1Up;
      ImageButton btVol1Up = ViewBindings.findChildViewById(rootView, id);
      if (btVol1Up == null) {
        break missingId;
      }

      id = R.id.btVol2Down;
      ImageButton btVol2Down = ViewBindings.findChildViewById(rootView, id);
      if (btVol2Down == null) {
        break missingId;
      }

      id = R.id.btVol2Up;
      ImageButton btVol2Up = ViewBindings.findChildViewById(rootView, id);
      if (btVol2Up == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume_down_dialog_setting;
      ImageButton btnRemoteVolumeDownDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteVolumeDownDialogSetting == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume_up_dialog_setting;
      ImageButton btnRemoteVolumeUpDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteVolumeUpDialogSetting == null) {
        break missingId;
      }

      id = R.id.btn_tone_down_dialog_setting;
      ImageButton btnToneDownDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnToneDownDialogSetting == null) {
        break missingId;
      }

      id = R.id.btn_tone_up_dialog_setting;
      ImageButton btnToneUpDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnToneUpDialogSetting == null) {
        break missingId;
      }

      id = R.id.changeToneView;
      AppCompatSeekBar changeToneView = ViewBindings.findChildViewById(rootView, id);
      if (changeToneView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is reused for this field instead of being searched for; the cast throws
      // ClassCastException if the layout root is not a LinearLayout, and no break can happen here.
      LinearLayout rootDialogMusicSettings = (LinearLayout) rootView;

      id = R.id.rvVoiceEffectList;
      RecyclerView rvVoiceEffectList = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceEffectList == null) {
        break missingId;
      }

      id = R.id.sbRemoteVol;
      AppCompatSeekBar sbRemoteVol = ViewBindings.findChildViewById(rootView, id);
      if (sbRemoteVol == null) {
        break missingId;
      }

      id = R.id.sbVol1;
      AppCompatSeekBar sbVol1 = ViewBindings.findChildViewById(rootView, id);
      if (sbVol1 == null) {
        break missingId;
      }

      id = R.id.sbVol2;
      AppCompatSeekBar sbVol2 = ViewBindings.findChildViewById(rootView, id);
      if (sbVol2 == null) {
        break missingId;
      }

      id = R.id.switchEar;
      AppCompatTextView switchEar = ViewBindings.findChildViewById(rootView, id);
      if (switchEar == null) {
        break missingId;
      }

      id = R.id.switchMV;
      AppCompatCheckBox switchMV = ViewBindings.findChildViewById(rootView, id);
      if (switchMV == null) {
        break missingId;
      }

      id = R.id.switchSoundCard;
      AppCompatTextView switchSoundCard = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundCard == null) {
        break missingId;
      }

      // Reached only when all 17 child lookups found a view; the root is cast again for the
      // rootView field.
      return new KtvDialogMusicSettingBinding((LinearLayout) rootView, btVol1Down, btVol1Up,
          btVol2Down, btVol2Up, btnRemoteVolumeDownDialogSetting, btnRemoteVolumeUpDialogSetting,
          btnToneDownDialogSetting, btnToneUpDialogSetting, changeToneView, radioGroup,
          rootDialogMusicSettings, rvVoiceEffectList, sbRemoteVol, sbVol1, sbVol2, switchEar,
          switchMV, switchSoundCard);
    }
    // getResourceName gives the full package:type/entry form; for example, if only btVol1Up is
    // absent, id equals R.id.btVol1Up here and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails binding at once with an exception instead of producing a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
