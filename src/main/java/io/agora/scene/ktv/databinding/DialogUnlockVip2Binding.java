/*
 * Binds the dialog_unlock_vip_2 layout, rooted in a ConstraintLayout, to twenty typed child
 * references. These include a RecyclerView, a MaterialCheckBox, an AppCompatTextView, several
 * ConstraintLayout groups with their ImageViews and TextViews, and two plain Views. Callers either
 * inflate, which creates the tree and forwards it to bind, or call bind on a tree they already
 * have. bind looks up every child by ID in a fixed sequence and constructs the binding only if all
 * twenty are found. It reports the first absent one through a NullPointerException. Every public
 * field is final and non-null for the life of the object.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogUnlockVip2Binding implements ViewBinding {
    /**
     * Exposed through getRoot; its ConstraintLayout type is enforced by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alipayNum;

    @NonNull
    public final TextView balance;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ConstraintLayout clAliPay;

    @NonNull
    public final ConstraintLayout clRedEnvelope;

    @NonNull
    public final ConstraintLayout clWeChat;

    @NonNull
    public final ConstraintLayout con;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView imgAlipay;

    @NonNull
    public final ImageView imgRedEnvelope;

    @NonNull
    public final ImageView imgWeChat;

    @NonNull
    public final MaterialCheckBox ivSelector;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView redEnvelopeNum;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView txt11;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView wxChatNum;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     * Several parameters share a type, so the argument order in bind must track this list exactly;
     * a swap would compile and silently mislabel views.
     */
    private DialogUnlockVip2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView alipayNum,
            @NonNull TextView balance, @NonNull ImageView cancel, @NonNull ConstraintLayout clAliPay,
            @NonNull ConstraintLayout clRedEnvelope, @NonNull ConstraintLayout clWeChat,
            @NonNull ConstraintLayout con, @NonNull TextView confirm, @NonNull ImageView imgAlipay,
            @NonNull ImageView imgRedEnvelope, @NonNull ImageView imgWeChat, @NonNull MaterialCheckBox ivSelector,
            @NonNull RecyclerView recyclerView, @NonNull TextView redEnvelopeNum, @NonNull AppCompatTextView tvAgree,
            @NonNull TextView tvEmpty, @NonNull TextView txt11, @NonNull View view, @NonNull View view2,
            @NonNull TextView wxChatNum) {
        this.rootView = rootView;
        this.alipayNum = alipayNum;
        this.balance = balance;
        this.cancel = cancel;
        this.clAliPay = clAliPay;
        this.clRedEnvelope = clRedEnvelope;
        this.clWeChat = clWeChat;
        this.con = con;
        this.confirm = confirm;
        this.imgAlipay = imgAlipay;
        this.imgRedEnvelope = imgRedEnvelope;
        this.imgWeChat = imgWeChat;
        this.ivSelector = ivSelector;
        this.recyclerView = recyclerView;
        this.redEnvelopeNum = redEnvelopeNum;
        this.tvAgree = tvAgree;
        this.tvEmpty = tvEmpty;
        this.txt11 = txt11;
        this.view = view;
        this.view2 = view2;
        this.wxChatNum = wxChatNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockVip2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the returned root carries no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnlockVip2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is dialog_unlock_vip_2, with an underscore before the digit that the
        // class name lacks. The parent only shapes layout params here.
        View root = inflater.inflate(R.layout.dialog_unlock_vip_2, parent, false);
        // Attachment is done separately from inflation, and parent must be non-null when this
        // branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnlockVip2Binding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks with id set to that child's ID, so the error always names the
        // first missing child in this sequence. For example, if alipayNum and balance resolve but
        // cancel is absent, the message reports cancel and the later eighteen lookups never run.
        missingId: {
            id = R.id.alipayNum;
            TextView alipayNum = ViewBindings.findChildViewById(rootView, id);
            if (alipayNum == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clAliPay;
            ConstraintLayout clAliPay = ViewBindings.findChildViewById(rootView, id);
            if (clAliPay == null) {
                break missingId;
            }

            id = R.id.clRedEnvelope;
            ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (clRedEnvelope == null) {
                break missingId;
            }

            id = R.id.clWeChat;
            ConstraintLayout clWeChat = ViewBindings.findChildViewById(rootView, id);
            if (clWeChat == null) {
                break missingId;
            }

            // con is checked after the cl-prefixed groups because lookups follow the ID names in
            // text order, not their visual position.
            id = R.id.con;
            ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
            if (con == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.imgAlipay;
            ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
            if (imgAlipay == null) {
                break missingId;
            }

            id = R.id.imgRedEnvelope;
            ImageView imgRedEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (imgRedEnvelope == null) {
                break missingId;
            }

            id = R.id.imgWeChat;
            ImageView imgWeChat = ViewBindings.findChildViewById(rootView, id);
            if (imgWeChat == null) {
                break missingId;
            }

            // The resource IDs iv_selector and tv_agree use underscores, while their fields are
            // ivSelector and tvAgree, so error messages show the underscored forms.
            id = R.id.iv_selector;
            MaterialCheckBox ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.redEnvelopeNum;
            TextView redEnvelopeNum = ViewBindings.findChildViewById(rootView, id);
            if (redEnvelopeNum == null) {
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

            id = R.id.txt11;
            TextView txt11 = ViewBindings.findChildViewById(rootView, id);
            if (txt11 == null) {
                break missingId;
            }

            // The ID named view is looked up like any other child; its field of the same name
            // holds a plain View.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.wxChatNum;
            TextView wxChatNum = ViewBindings.findChildViewById(rootView, id);
            if (wxChatNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. The twenty children
            // must be passed in the constructor's parameter order.
            return new DialogUnlockVip2Binding((ConstraintLayout) rootView, alipayNum, balance, cancel, clAliPay,
                    clRedEnvelope, clWeChat, con, confirm, imgAlipay, imgRedEnvelope, imgWeChat, ivSelector,
                    recyclerView, redEnvelopeNum, tvAgree, tvEmpty, txt11, view, view2, wxChatNum);
        }
        // Turns the failing ID into its package:type/entry resource name and appends it to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
