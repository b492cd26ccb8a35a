/*
 * Holds typed references to the views of the dialog_mine_withdrawal layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component forwards to the matching overload with DataBindingUtil's default
 * component. That overload then calls ViewDataBinding.inflateInternal or the library's bind with
 * this layout id. A subclass supplies every view through the protected constructor, which stores
 * each one once in a final field.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class DialogMineWithdrawalBinding extends ViewDataBinding {
    public final ConstraintLayout con6;

    public final ImageView img1;

    public final TextView txt1;

    public final TextView txt2;

    public final TextView txt3;

    public final TextView txt6;

    public final TextView txt7;

    public final TextView txt8;

    public final TextView txt9;

    public final View view1;

    /**
     * The subclass passes views it has already found in the layout, and _localFieldCount goes
     * straight to ViewDataBinding as the number of observed fields.
     */
    protected DialogMineWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout con6, ImageView img1, TextView txt1, TextView txt2, TextView txt3, TextView txt6,
            TextView txt7, TextView txt8, TextView txt9, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con6 = con6;
        this.img1 = img1;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txt9 = txt9;
        this.view1 = view1;
    }

    @NonNull
    public static DialogMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Keeps a single inflation path by delegating to the component overload with the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // A null parent and false leave the inflated tree detached, so the caller must add the
        // returned root itself.
        return ViewDataBinding.<DialogMineWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_mine_withdrawal, null, false, component);
    }

    @NonNull
    public static DialogMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            Object component) {
        // With a non-null root and attachToRoot false, the parent only shapes layout params; with
        // true the new tree is added to root.
        return ViewDataBinding.<DialogMineWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_mine_withdrawal, root, attachToRoot, component);
    }

    public static DialogMineWithdrawalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMineWithdrawalBinding bind(@NonNull View view,
            Object component) {
        // The lookup uses this layout id and the result is cast to this type, so the view must
        // come from dialog_mine_withdrawal.
        return (DialogMineWithdrawalBinding)bind(component, view, R.layout.dialog_mine_withdrawal);
    }
}
