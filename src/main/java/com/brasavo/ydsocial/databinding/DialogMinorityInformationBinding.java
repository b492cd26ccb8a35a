/*
 * Holds typed references to the dialog_minority_information layout's views (two ConstraintLayouts,
 * an ImageView and two TextViews) and offers static factories to inflate that layout or attach to
 * an existing view. Overloads without a component forward to the ones with DataBindingUtil's
 * default component. Those in turn call ViewDataBinding.inflateInternal or the library's bind with
 * this layout id. A subclass passes the views to the protected constructor, which stores each once
 * in a final field.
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

public abstract class DialogMinorityInformationBinding extends ViewDataBinding {
    public final ConstraintLayout con1;

    public final ConstraintLayout con2;

    public final ImageView img1;

    public final TextView txt1;

    public final TextView txt2;

    /**
     * Parameter order is con1, con2, img1, txt1, txt2. The two ConstraintLayout parameters come
     * first, so swapping them would compile but misassign the containers.
     */
    protected DialogMinorityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout con1, ConstraintLayout con2, ImageView img1, TextView txt1, TextView txt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.con2 = con2;
        this.img1 = img1;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @NonNull
    public static DialogMinorityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component so one overload does the inflating.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityInformationBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // No parent and no attaching: the returned root is not yet in any hierarchy.
        return ViewDataBinding.<DialogMinorityInformationBinding>inflateInternal(inflater, R.layout.dialog_minority_information, null, false, component);
    }

    @NonNull
    public static DialogMinorityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true the tree is added to root; with false root only supplies layout
        // params, and it may be null.
        return ViewDataBinding.<DialogMinorityInformationBinding>inflateInternal(inflater, R.layout.dialog_minority_information, root, attachToRoot, component);
    }

    public static DialogMinorityInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMinorityInformationBinding bind(@NonNull View view,
            Object component) {
        // The result is cast to this type, so the view must be inflated from
        // dialog_minority_information.
        return (DialogMinorityInformationBinding)bind(component, view, R.layout.dialog_minority_information);
    }
}
