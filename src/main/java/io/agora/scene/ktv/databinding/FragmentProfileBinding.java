/*
 * Collects the 25 child views of the fragment_profile layout into public final fields under a
 * ConstraintLayout root. The fields cover a spinner, checkboxes, a CusHorizontalScrollView, an
 * image view, radio groups and buttons, and text views. Callers get an instance through inflate,
 * which inflates the layout and passes its root to bind, or by calling bind directly on an
 * existing view. bind resolves the IDs one at a time in field-declaration order and stops at the
 * first absent one, throwing a NullPointerException that names it. Otherwise it hands all 25 views
 * to the private constructor in that same order.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;
import io.agora.scene.widget.CusHorizontalScrollView;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the ID aiaec_selector, not from an ID matching the field name, so an error for
     * this view names aiaec_selector.
     */
    @NonNull
    public final Spinner aiaecSelector;

    @NonNull
    public final AppCompatCheckBox cbAIAECSwitcher;

    @NonNull
    public final AppCompatCheckBox cbLowLatency;

    @NonNull
    public final AppCompatCheckBox cbStartProfessionalMode;

    /**
     * The lookup in bind assigns to this exact class. A view of another class under the
     * hScrollView ID fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CusHorizontalScrollView hScrollView;

    @NonNull
    public final AppCompatImageView ivBackIcon;

    /**
     * The four effect buttons use AppCompatRadioButton, while the AINS and mode buttons below are
     * plain RadioButton. Changing a view's class means changing both the field type and its lookup
     * in bind.
     */
    @NonNull
    public final AppCompatRadioButton rBtnEffect1;

    @NonNull
    public final AppCompatRadioButton rBtnEffect2;

    @NonNull
    public final AppCompatRadioButton rBtnEffect3;

    @NonNull
    public final AppCompatRadioButton rBtnEffect4;

    /**
     * Three separate RadioGroup fields are bound. Any grouping between them and the radio buttons
     * comes from the layout, not from this class.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup rgAINSMode;

    @NonNull
    public final RadioGroup rgVoiceMode;

    @NonNull
    public final AppCompatTextView tvAIAEC;

    @NonNull
    public final AppCompatTextView tvAIAECSwitcher;

    @NonNull
    public final AppCompatTextView tvAINS;

    /**
     * Despite the tv prefix, these three fields and the three tvMode fields are RadioButton
     * instances, so checked-state methods apply to them.
     */
    @NonNull
    public final RadioButton tvAINSClose;

    @NonNull
    public final RadioButton tvAINSHigh;

    @NonNull
    public final RadioButton tvAINSMiddle;

    @NonNull
    public final AppCompatTextView tvLowLatency;

    @NonNull
    public final RadioButton tvModeHigh;

    @NonNull
    public final RadioButton tvModeLow;

    @NonNull
    public final RadioButton tvModeMiddle;

    @NonNull
    public final AppCompatTextView tvPrefessional;

    @NonNull
    public final AppCompatTextView tvVoice;

    /**
     * The 26 parameters use few distinct types, so swapping two of the same type would still
     * compile but would put views in the wrong fields. The order must match both the field list
     * and the call in bind.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner aiaecSelector,
                                   @NonNull AppCompatCheckBox cbAIAECSwitcher,
                                   @NonNull AppCompatCheckBox cbLowLatency,
                                   @NonNull AppCompatCheckBox cbStartProfessionalMode,
                                   @NonNull CusHorizontalScrollView hScrollView,
                                   @NonNull AppCompatImageView ivBackIcon,
                                   @NonNull AppCompatRadioButton rBtnEffect1,
                                   @NonNull AppCompatRadioButton rBtnEffect2,
                                   @NonNull AppCompatRadioButton rBtnEffect3,
                                   @NonNull AppCompatRadioButton rBtnEffect4, @NonNull RadioGroup radioGroup,
                                   @NonNull RadioGroup rgAINSMode, @NonNull RadioGroup rgVoiceMode,
                                   @NonNull AppCompatTextView tvAIAEC, @NonNull AppCompatTextView tvAIAECSwitcher,
                                   @NonNull AppCompatTextView tvAINS, @NonNull RadioButton tvAINSClose,
                                   @NonNull RadioButton tvAINSHigh, @NonNull RadioButton tvAINSMiddle,
                                   @NonNull AppCompatTextView tvLowLatency, @NonNull RadioButton tvModeHigh,
                                   @NonNull RadioButton tvModeLow, @NonNull RadioButton tvModeMiddle,
                                   @NonNull AppCompatTextView tvPrefessional, @NonNull AppCompatTextView tvVoice) {
        this.rootView = rootView;
        this.aiaecSelector = aiaecSelector;
        this.cbAIAECSwitcher = cbAIAECSwitcher;
        this.cbLowLatency = cbLowLatency;
        this.cbStartProfessionalMode = cbStartProfessionalMode;
        this.hScrollView = hScrollView;
        this.ivBackIcon = ivBackIcon;
        this.rBtnEffect1 = rBtnEffect1;
        this.rBtnEffect2 = rBtnEffect2;
        this.rBtnEffect3 = rBtnEffect3;
        this.rBtnEffect4 = rBtnEffect4;
        this.radioGroup = radioGroup;
        this.rgAINSMode = rgAINSMode;
        this.rgVoiceMode = rgVoiceMode;
        this.tvAIAEC = tvAIAEC;
        this.tvAIAECSwitcher = tvAIAECSwitcher;
        this.tvAINS = tvAINS;
        this.tvAINSClose = tvAINSClose;
        this.tvAINSHigh = tvAINSHigh;
        this.tvAINSMiddle = tvAINSMiddle;
        this.tvLowLatency = tvLowLatency;
        this.tvModeHigh = tvModeHigh;
        this.tvModeLow = tvModeLow;
        this.tvModeMiddle = tvModeMiddle;
        this.tvPrefessional = tvPrefessional;
        this.tvVoice = tvVoice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no layout parameters taken from a parent; the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only provides layout parameters for the root here. Attachment, if wanted,
        // happens in the explicit addView that follows.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return FragmentProfileBinding.bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A break from any of the 25 checks jumps past the return to the error code, leaving id at
        // the ID that failed.
        missingId: {
            // The first lookup, so a layout lacking this spinner reports aiaec_selector even if
            // other views are also missing.
            id = R.id.aiaec_selector;
            Spinner aiaecSelector = ViewBindings.findChildViewById(rootView, id);
            if (aiaecSelector == null) {
                break missingId;
            }

            id = R.id.cbAIAECSwitcher;
            AppCompatCheckBox cbAIAECSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (cbAIAECSwitcher == null) {
                break missingId;
            }

            id = R.id.cbLowLatency;
            AppCompatCheckBox cbLowLatency = ViewBindings.findChildViewById(rootView, id);
            if (cbLowLatency == null) {
                break missingId;
            }

            id = R.id.cbStartProfessionalMode;
            AppCompatCheckBox cbStartProfessionalMode = ViewBindings.findChildViewById(rootView, id);
            if (cbStartProfessionalMode == null) {
                break missingId;
            }

            id = R.id.hScrollView;
            CusHorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
            if (hScrollView == null) {
                break missingId;
            }

            id = R.id.ivBackIcon;
            AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackIcon == null) {
                break missingId;
            }

            // For example, if rBtnEffect3 is absent, id is left as R.id.rBtnEffect3, and the 15
            // lookups after it never run.
            id = R.id.rBtnEffect1;
            AppCompatRadioButton rBtnEffect1 = ViewBindings.findChildViewById(rootView, id);
            if (rBtnEffect1 == null) {
                break missingId;
            }

            id = R.id.rBtnEffect2;
            AppCompatRadioButton rBtnEffect2 = ViewBindings.findChildViewById(rootView, id);
            if (rBtnEffect2 == null) {
                break missingId;
            }

            id = R.id.rBtnEffect3;
            AppCompatRadioButton rBtnEffect3 = ViewBindings.findChildViewById(rootView, id);
            if (rBtnEffect3 == null) {
                break missingId;
            }

            id = R.id.rBtnEffect4;
            AppCompatRadioButton rBtnEffect4 = ViewBindings.findChildViewById(rootView, id);
            if (rBtnEffect4 == null) {
                break missingId;
            }

            // Every lookup searches below the root rather than at the root itself, so none of
            // these IDs can refer to the root ConstraintLayout.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rgAINSMode;
            RadioGroup rgAINSMode = ViewBindings.findChildViewById(rootView, id);
            if (rgAINSMode == null) {
                break missingId;
            }

            id = R.id.rgVoiceMode;
            RadioGroup rgVoiceMode = ViewBindings.findChildViewById(rootView, id);
            if (rgVoiceMode == null) {
                break missingId;
            }

            id = R.id.tvAIAEC;
            AppCompatTextView tvAIAEC = ViewBindings.findChildViewById(rootView, id);
            if (tvAIAEC == null) {
                break missingId;
            }

            id = R.id.tvAIAECSwitcher;
            AppCompatTextView tvAIAECSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (tvAIAECSwitcher == null) {
                break missingId;
            }

            id = R.id.tvAINS;
            AppCompatTextView tvAINS = ViewBindings.findChildViewById(rootView, id);
            if (tvAINS == null) {
                break missingId;
            }

            // If rgVoiceMode is missing, the method throws before reaching this or any later
            // text-view lookup. The error therefore names only the earliest gap in field order.
            id = R.id.tvAINSClose;
            RadioButton tvAINSClose = ViewBindings.findChildViewById(rootView, id);
            if (tvAINSClose == null) {
                break missingId;
            }

            id = R.id.tvAINSHigh;
            RadioButton tvAINSHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvAINSHigh == null) {
                break missingId;
            }

            id = R.id.tvAINSMiddle;
            RadioButton tvAINSMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvAINSMiddle == null) {
                break missingId;
            }

            id = R.id.tvLowLatency;
            AppCompatTextView tvLowLatency = ViewBindings.findChildViewById(rootView, id);
            if (tvLowLatency == null) {
                break missingId;
            }

            id = R.id.tvModeHigh;
            RadioButton tvModeHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvModeHigh == null) {
                break missingId;
            }

            id = R.id.tvModeLow;
            RadioButton tvModeLow = ViewBindings.findChildViewById(rootView, id);
            if (tvModeLow == null) {
                break missingId;
            }

            id = R.id.tvModeMiddle;
            RadioButton tvModeMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvModeMiddle == null) {
                break missingId;
            }

            id = R.id.tvPrefessional;
            AppCompatTextView tvPrefessional = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefessional == null) {
                break missingId;
            }

            // Last check; reaching past it means all 25 views were found.
            id = R.id.tvVoice;
            AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, which matches getRoot's return
            // type. Any other root throws ClassCastException.
            return new FragmentProfileBinding((ConstraintLayout) rootView, aiaecSelector, cbAIAECSwitcher,
                    cbLowLatency, cbStartProfessionalMode, hScrollView, ivBackIcon, rBtnEffect1, rBtnEffect2,
                    rBtnEffect3, rBtnEffect4, radioGroup, rgAINSMode, rgVoiceMode, tvAIAEC, tvAIAECSwitcher, tvAINS,
                    tvAINSClose, tvAINSHigh, tvAINSMiddle, tvLowLatency, tvModeHigh, tvModeLow, tvModeMiddle,
                    tvPrefessional, tvVoice);
        }
        // Turns the failing ID into its package:type/name string, so a missing tvVoice yields a
        // message ending in :id/tvVoice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
