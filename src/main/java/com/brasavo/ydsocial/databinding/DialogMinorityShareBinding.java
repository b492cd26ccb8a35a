/*
 * Holds typed references to ten views of the dialog_minority_share layout and offers static
 * factories that inflate it or attach to an existing view. The views are three ConstraintLayouts,
 * a plain View, an ImageView, a LinearLayout and four TextViews. Overloads without a component
 * forward to the ones with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or the library's bind with this layout id. The protected
 * constructor stores each view once in a final field.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class DialogMinorityShareBinding extends ViewDataBinding {
    public final ConstraintLayout con1;

    public final ConstraintLayout con2;

    public final ConstraintLayout con3;

    public final View icDialogPersonalCenterLine;

    public final ImageView imgPersonalDismiss;

    public final LinearLayout linear2;

    public final TextView txt1;

    public final TextView txt3;

    public final TextView txt4;

    public final TextView txtPersonalTitle;

    /**
     * Parameter order is con1, con2, con3, icDialogPersonalCenterLine, imgPersonalDismiss,
     * linear2, txt1, txt3, txt4, txtPersonalTitle. Same-typed neighbours such as the three
     * ConstraintLayouts can be swapped without a compile error, so a subclass must keep this
     * order.
     */
    protected DialogMinorityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, View icDialogPersonalCenterLine,
            ImageView imgPersonalDismiss, LinearLayout linear2, TextView txt1, TextView txt3, TextView txt4,
            TextView txtPersonalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.con2 = con2;
        this.con3 = con3;
        this.icDialogPersonalCenterLine = icDialogPersonalCenterLine;
        this.imgPersonalDismiss = imgPersonalDismiss;
        this.linear2 = linear2;
        this.txt1 = txt1;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txtPersonalTitle = txtPersonalTitle;
    }

    @NonNull
    public static DialogMinorityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component so one overload performs inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityShareBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // A null parent and false return a detached tree that the caller must place.
        return ViewDataBinding.<DialogMinorityShareBinding>inflateInternal(inflater, R.layout.dialog_minority_share, null, false, component);
    }

    @NonNull
    public static DialogMinorityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged together with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true the tree is added to root; with false a non-null root only
        // supplies layout params.
        return ViewDataBinding.<DialogMinorityShareBinding>inflateInternal(inflater, R.layout.dialog_minority_share, root, attachToRoot, component);
    }

    public static DialogMinorityShareBinding bind(@NonNull View view) {
        // Uses the default component and defers to the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMinorityShareBinding bind(@NonNull View view,
            Object component) {
        // The lookup uses dialog_minority_share's id and casts the result, so the view must come
        // from that layout.
        return (DialogMinorityShareBinding)bind(component, view, R.layout.dialog_minority_share);
    }
}
