/*
 * Binds the ktv_dialog_debug_options layout, whose root must be a LinearLayout. inflate creates
 * the tree and passes its root to bind, which collects nine required descendants and hands them to
 * the private constructor for storage in final fields. The lookups run in a fixed order and the
 * first missing id ends bind with an exception, so a returned binding has all nine references set.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvDialogDebugOptionsBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view given to bind, cast to LinearLayout, and is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSetParams;

  @NonNull
  public final AppCompatCheckBox dumpAudio;

  @NonNull
  public final EditText etParms;

  @NonNull
  public final EditText etParmsNum;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatSeekBar scoringLevelTune;

  @NonNull
  public final AppCompatSeekBar scoringOffsetTune;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvSDKVersion;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private KtvDialogDebugOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btSetParams,
      @NonNull AppCompatCheckBox dumpAudio, @NonNull EditText etParms, @NonNull EditText etParmsNum,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatSeekBar scoringLevelTune,
      @NonNull AppCompatSeekBar scoringOffsetTune, @NonNull TextView tvChannelName,
      @NonNull AppCompatTextView tvSDKVersion) {
    this.rootView = rootView;
    this.btSetParams = btSetParams;
    this.dumpAudio = dumpAudio;
    this.etParms = etParms;
    this.etParmsNum = etParmsNum;
    this.radioGroup = radioGroup;
    this.scoringLevelTune = scoringLevelTune;
    this.scoringOffsetTune = scoringOffsetTune;
    this.tvChannelName = tvChannelName;
    this.tvSDKVersion = tvSDKVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogDebugOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogDebugOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent;
    // the attach step is done separately below.
    View root = inflater.inflate(R.layout.ktv_dialog_debug_options, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException, and the
    // attach happens before bind checks any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogDebugOptionsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    // A break leaves id at the failed lookup. For example, if etParmsNum is absent, id is
    // R.id.etParmsNum at the throw, although btSetParams, dumpAudio and etParms were already
    // found.
    missingId: {
      id = R.id.btSetParams;
      Button btSetParams = ViewBindings.findChildViewById(rootView, id);
      if (btSetParams == null) {
        break missingId;
      }

      id = R.id.dumpAudio;
      AppCompatCheckBox dumpAudio = ViewBindings.findChildViewById(rootView, id);
      if (dumpAudio == null) {
        break missingId;
      }

      id = R.id.etParms;
      EditText etParms = ViewBindings.findChildViewById(rootView, id);
      if (etParms == null) {
        break missingId;
      }

      id = R.id.etParmsNum;
      EditText etParmsNum = ViewBindings.findChildViewById(rootView, id);
      if (etParmsNum == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The resource ids here are R.id.scoring_level_tune and R.id.scoring_offset_tune, spelled
      // differently from their fields, so search the layout by these ids rather than by the field
      // names.
      id = R.id.scoring_level_tune;
      AppCompatSeekBar scoringLevelTune = ViewBindings.findChildViewById(rootView, id);
      if (scoringLevelTune == null) {
        break missingId;
      }

      id = R.id.scoring_offset_tune;
      AppCompatSeekBar scoringOffsetTune = ViewBindings.findChildViewById(rootView, id);
      if (scoringOffsetTune == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvSDKVersion;
      AppCompatTextView tvSDKVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKVersion == null) {
        break missingId;
      }

      // The root's type is checked only by this cast; if the layout's root is not a LinearLayout,
      // it throws ClassCastException even after all nine lookups succeed.
      return new KtvDialogDebugOptionsBinding((LinearLayout) rootView, btSetParams, dumpAudio,
          etParms, etParmsNum, radioGroup, scoringLevelTune, scoringOffsetTune, tvChannelName,
          tvSDKVersion);
    }
    // The id is turned into its full resource name so the message names the missing view instead
    // of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
