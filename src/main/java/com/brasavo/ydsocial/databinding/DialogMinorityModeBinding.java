/*
 * Holds typed references to the seven named views of the dialog_minority_mode layout and offers
 * static factories that inflate it or attach to an already inflated view. Overloads without a
 * component forward to the ones with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or the library's bind with this layout id. A subclass passes the
 * views into the protected constructor, which stores each in a final field exactly once.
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

public abstract class DialogMinorityModeBinding extends ViewDataBinding {
    public final ImageView cancel;

    public final ConstraintLayout con1;

    public final ConstraintLayout con4;

    public final ImageView img1;

    public final TextView txt1;

    public final TextView txt2;

    public final TextView txt4;

    /**
     * Two ImageViews (cancel, img1), two ConstraintLayouts (con1, con4) and three TextViews arrive
     * in this order. Same-typed parameters can be swapped without a compile error, so the order
     * must be kept.
     */
    protected DialogMinorityModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancel, ConstraintLayout con1, ConstraintLayout con4, ImageView img1, TextView txt1,
            TextView txt2, TextView txt4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.con1 = con1;
        this.con4 = con4;
        this.img1 = img1;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt4 = txt4;
    }

    @NonNull
    public static DialogMinorityModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component so a single overload does the inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityModeBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates detached, without a parent, leaving placement to the caller.
        return ViewDataBinding.<DialogMinorityModeBinding>inflateInternal(inflater, R.layout.dialog_minority_mode, null, false, component);
    }

    @NonNull
    public static DialogMinorityModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged along with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            Object component) {
        // root may be null; attachToRoot true adds the tree to root, while false uses root only
        // for layout params.
        return ViewDataBinding.<DialogMinorityModeBinding>inflateInternal(inflater, R.layout.dialog_minority_mode, root, attachToRoot, component);
    }

    public static DialogMinorityModeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMinorityModeBinding bind(@NonNull View view,
            Object component) {
        // The view must be the root of a dialog_minority_mode tree, since the result is cast to
        // this type.
        return (DialogMinorityModeBinding)bind(component, view, R.layout.dialog_minority_mode);
    }
}
