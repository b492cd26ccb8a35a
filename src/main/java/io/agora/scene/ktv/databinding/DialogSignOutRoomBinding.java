/*
 * Binds the dialog_sign_out_room layout to typed references for five children, including a
 * YcCardView from an external card-view library. inflate creates the tree from the layout resource
 * and passes it to bind. bind looks up the children in a fixed order and builds the binding only
 * when all are present. The LinearLayout root is kept privately and exposed through getRoot.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zyp.cardview.YcCardView;

import io.agora.scene.ktv.R;

public final class DialogSignOutRoomBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that class before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final YcCardView card2;

    @NonNull
    public final ConstraintLayout con2;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final View icPublicLine;

    private DialogSignOutRoomBinding(@NonNull LinearLayout rootView, @NonNull YcCardView card2,
            @NonNull ConstraintLayout con2, @NonNull TextView confirm, @NonNull TextView content,
            @NonNull View icPublicLine) {
        this.rootView = rootView;
        this.card2 = card2;
        this.con2 = con2;
        this.confirm = confirm;
        this.content = content;
        this.icPublicLine = icPublicLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller owns adding the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignOutRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent gives the root matching layout params without attaching it.
        // Attachment happens only on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sign_out_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignOutRoomBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // The labeled block ends either in a return or in a break to the throw. For example, if
        // card2 is found but con2 is not, id equals R.id.con2 when control reaches the throw.
        missingId: {
            id = R.id.card2;
            YcCardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.con2;
            ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
            if (con2 == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The resource ID is ic_public_line while the field is icPublicLine, so a failure
            // message shows the underscored form.
            id = R.id.ic_public_line;
            View icPublicLine = ViewBindings.findChildViewById(rootView, id);
            if (icPublicLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogSignOutRoomBinding((LinearLayout) rootView, card2, con2, confirm, content, icPublicLine);
        }
        // The message carries the full package:type/entry resource name of the first child that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
