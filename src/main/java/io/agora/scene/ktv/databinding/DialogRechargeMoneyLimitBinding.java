/*
 * Binds the dialog_recharge_money_limit layout to typed references for six of its children, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves each child by ID and hands them, with the root, to the
 * private constructor. A caller that already holds an inflated tree can call bind directly. Once
 * built, every field is final and non-null, so the object is a fixed snapshot of one inflated tree
 * and needs no further checks.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class DialogRechargeMoneyLimitBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed ConstraintLayout because bind casts the root to that
     * class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final View view1;

    private DialogRechargeMoneyLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
            @NonNull ConstraintLayout con1, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
            @NonNull View view1) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.con1 = con1;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeMoneyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeMoneyLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that match
        // the parent but leaves the adding to the next step. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_recharge_money_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargeMoneyLimitBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // Each break skips the return and falls through to the throw, with id still holding the
        // lookup that failed. For example, if cancel and con1 resolve but txt1 is absent, id is
        // R.id.txt1 and the message names that entry.
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when every child is present.
            return new DialogRechargeMoneyLimitBinding((ConstraintLayout) rootView, cancel, con1, txt1, txt2, txt3,
                    view1);
        }
        // getResourceName turns the failed ID into its package:type/entry name, which is appended
        // to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
