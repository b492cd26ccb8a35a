/*
 * Declares typed fields for the 16 identified views of dialog_social_recharge (four
 * ConstraintLayouts, five ImageViews, five TextViews, a RecyclerView and a plain View), plus the
 * static inflate and bind factories that create them. Factories without a component argument fill
 * in DataBindingUtil's default and forward to deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding, which builds and returns the binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Use the static factory methods to create instances.
 */
public abstract class DialogSocialRechargeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con4;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con6;

    @NonNull
    public final android.widget.ImageView img1;

    /**
     * Fields and constructor parameters are ordered by name as strings, so img10 and img11 come
     * before img8 and img9; the same holds for txt10 and txt11.
     */
    @NonNull
    public final android.widget.ImageView img10;

    @NonNull
    public final android.widget.ImageView img11;

    @NonNull
    public final android.widget.ImageView img8;

    @NonNull
    public final android.widget.ImageView img9;

    /**
     * This binding sets no adapter, so the list stays empty until the caller attaches one through
     * this field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle1;

    @NonNull
    public final android.widget.TextView txt1;

    @NonNull
    public final android.widget.TextView txt10;

    @NonNull
    public final android.widget.TextView txt11;

    @NonNull
    public final android.widget.TextView txt8;

    @NonNull
    public final android.widget.TextView txt9;

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View view1;

    /**
     * Any subclass must pass the 16 views in exactly this order after the root and the field
     * count. Each view is kept in a final field for the binding's lifetime.
     */
    protected DialogSocialRechargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout con1,
        androidx.constraintlayout.widget.ConstraintLayout con4,
        androidx.constraintlayout.widget.ConstraintLayout con5,
        androidx.constraintlayout.widget.ConstraintLayout con6, android.widget.ImageView img1,
        android.widget.ImageView img10, android.widget.ImageView img11,
        android.widget.ImageView img8, android.widget.ImageView img9,
        androidx.recyclerview.widget.RecyclerView recycle1, android.widget.TextView txt1,
        android.widget.TextView txt10, android.widget.TextView txt11,
        android.widget.TextView txt8, android.widget.TextView txt9, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.con4 = con4;
        this.con5 = con5;
        this.con6 = con6;
        this.img1 = img1;
        this.img10 = img10;
        this.img11 = img11;
        this.img8 = img8;
        this.img9 = img9;
        this.recycle1 = recycle1;
        this.txt1 = txt1;
        this.txt10 = txt10;
        this.txt11 = txt11;
        this.txt8 = txt8;
        this.txt9 = txt9;
        this.view1 = view1;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root later.
     */
    @NonNull
    public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSocialRechargeBinding>inflateInternal(inflater, R.layout.dialog_social_recharge, root, attachToRoot, component);
    }

    /**
     * Returns a detached root inflated without any parent.
     */
    @NonNull
    public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSocialRechargeBinding>inflateInternal(inflater, R.layout.dialog_social_recharge, null, false, component);
    }

    /**
     * Wraps views already inflated from dialog_social_recharge instead of inflating new ones.
     */
    public static DialogSocialRechargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSocialRechargeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes ViewDataBinding returns a binding built for this layout id.
        return (DialogSocialRechargeBinding)bind(component, view, R.layout.dialog_social_recharge);
    }
}
