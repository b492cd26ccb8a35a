/*
 * Binds the dialog_social_recharge layout, rooted in a LinearLayout, to fourteen typed child
 * references: three ConstraintLayouts, five ImageViews, five TextViews and one plain View. The
 * inflate overloads produce the view tree and hand it to bind. bind checks the children one by one
 * and only then calls the private constructor, so no instance exists with a missing child. The
 * order of lookups follows the ID names as text, not as numbers, and this decides which ID an
 * error reports when several are missing.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class DialogSocialRechargeBinding implements ViewBinding {
    /**
     * Returned by getRoot; its LinearLayout type matches the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con4;

    @NonNull
    public final ConstraintLayout con5;

    @NonNull
    public final ConstraintLayout con6;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img10;

    @NonNull
    public final ImageView img11;

    @NonNull
    public final ImageView img8;

    @NonNull
    public final ImageView img9;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt10;

    @NonNull
    public final TextView txt11;

    @NonNull
    public final TextView txt8;

    @NonNull
    public final TextView txt9;

    @NonNull
    public final View view1;

    private DialogSocialRechargeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con4,
            @NonNull ConstraintLayout con5, @NonNull ConstraintLayout con6, @NonNull ImageView img1,
            @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img8, @NonNull ImageView img9,
            @NonNull TextView txt1, @NonNull TextView txt10, @NonNull TextView txt11, @NonNull TextView txt8,
            @NonNull TextView txt9, @NonNull View view1) {
        this.rootView = rootView;
        this.con4 = con4;
        this.con5 = con5;
        this.con6 = con6;
        this.img1 = img1;
        this.img10 = img10;
        this.img11 = img11;
        this.img8 = img8;
        this.img9 = img9;
        this.txt1 = txt1;
        this.txt10 = txt10;
        this.txt11 = txt11;
        this.txt8 = txt8;
        this.txt9 = txt9;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the root is attached solely when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_social_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSocialRechargeBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // id always holds the most recent lookup, so a break reports exactly the child that came
        // back null and skips every lookup after it.
        missingId: {
            id = R.id.con4;
            ConstraintLayout con4 = ViewBindings.findChildViewById(rootView, id);
            if (con4 == null) {
                break missingId;
            }

            id = R.id.con5;
            ConstraintLayout con5 = ViewBindings.findChildViewById(rootView, id);
            if (con5 == null) {
                break missingId;
            }

            id = R.id.con6;
            ConstraintLayout con6 = ViewBindings.findChildViewById(rootView, id);
            if (con6 == null) {
                break missingId;
            }

            // img1 is checked, then img10, img11, img8 and img9 in text order. If both img8 and
            // img10 are missing, the error names img10 because it is checked first.
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img10;
            ImageView img10 = ViewBindings.findChildViewById(rootView, id);
            if (img10 == null) {
                break missingId;
            }

            id = R.id.img11;
            ImageView img11 = ViewBindings.findChildViewById(rootView, id);
            if (img11 == null) {
                break missingId;
            }

            id = R.id.img8;
            ImageView img8 = ViewBindings.findChildViewById(rootView, id);
            if (img8 == null) {
                break missingId;
            }

            id = R.id.img9;
            ImageView img9 = ViewBindings.findChildViewById(rootView, id);
            if (img9 == null) {
                break missingId;
            }

            // The TextViews follow the same text order, with txt10 and txt11 checked before txt8
            // and txt9.
            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt10;
            TextView txt10 = ViewBindings.findChildViewById(rootView, id);
            if (txt10 == null) {
                break missingId;
            }

            id = R.id.txt11;
            TextView txt11 = ViewBindings.findChildViewById(rootView, id);
            if (txt11 == null) {
                break missingId;
            }

            id = R.id.txt8;
            TextView txt8 = ViewBindings.findChildViewById(rootView, id);
            if (txt8 == null) {
                break missingId;
            }

            id = R.id.txt9;
            TextView txt9 = ViewBindings.findChildViewById(rootView, id);
            if (txt9 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameter list exactly,
            // since several arguments share a type and a swap would still compile. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DialogSocialRechargeBinding((LinearLayout) rootView, con4, con5, con6, img1, img10, img11, img8,
                    img9, txt1, txt10, txt11, txt8, txt9, view1);
        }
        // Resolves the failing ID to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
