/*
 * Binds the dialog_recharge_room_new layout, whose root is a LinearLayout, to seven typed child
 * references, among them a RecyclerView, a MaterialCheckBox and an AppCompatTextView. The inflate
 * overloads create the tree and route it through bind. bind finds each child by ID in a fixed
 * order and calls the private constructor only after all of them are found. Because the
 * constructor runs solely at the end of a successful bind, every public field is non-null. A
 * single missing child aborts the whole binding with a NullPointerException naming that child.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import io.agora.scene.ktv.R;

public final class DialogRechargeRoomNewBinding implements ViewBinding {
    /**
     * Returned by getRoot, and typed LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con;

    @NonNull
    public final ConstraintLayout con2;

    @NonNull
    public final MaterialCheckBox ivSelector;

    @NonNull
    public final TextView recharge;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final TextView tvEmpty;

    private DialogRechargeRoomNewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con,
            @NonNull ConstraintLayout con2, @NonNull MaterialCheckBox ivSelector, @NonNull TextView recharge,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAgree, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.con = con;
        this.con2 = con2;
        this.ivSelector = ivSelector;
        this.recharge = recharge;
        this.recyclerView = recyclerView;
        this.tvAgree = tvAgree;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used to build layout params here; it is added to only when
        // attachToParent is true, and in that case it must be non-null.
        View root = inflater.inflate(R.layout.dialog_recharge_room_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargeRoomNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // A break leaves id at the ID that was just looked up. For example, if con and con2
        // resolve but iv_selector is absent, the checks stop there and the message reports
        // iv_selector, whatever the later children look like.
        missingId: {
            id = R.id.con;
            ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
            if (con == null) {
                break missingId;
            }

            id = R.id.con2;
            ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
            if (con2 == null) {
                break missingId;
            }

            // The resource IDs iv_selector and tv_agree differ from the field names ivSelector and
            // tvAgree, and an error message shows the resource form.
            id = R.id.iv_selector;
            MaterialCheckBox ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.recharge;
            TextView recharge = ViewBindings.findChildViewById(rootView, id);
            if (recharge == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new DialogRechargeRoomNewBinding((LinearLayout) rootView, con, con2, ivSelector, recharge,
                    recyclerView, tvAgree, tvEmpty);
        }
        // Builds the package:type/entry name of the missing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
