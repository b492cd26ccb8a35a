/*
 * Declares the typed view fields for the dialog_snatch_red_envelope_fail layout and the static
 * ways to obtain them. inflate builds the view tree from that layout resource, while bind wraps a
 * tree that already exists. Every overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated sibling, which does the actual work through
 * ViewDataBinding.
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
public abstract class DialogSnatchRedEnvelopeFailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cancel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The fields are final and set only here, so each reference stays tied to the view tree the
     * binding was built for; a rebuilt tree needs a new binding.
     */
    protected DialogSnatchRedEnvelopeFailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView cancel,
        androidx.constraintlayout.widget.ConstraintLayout clEmpty,
        android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.clEmpty = clEmpty;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static DialogSnatchRedEnvelopeFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSnatchRedEnvelopeFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSnatchRedEnvelopeFailBinding>inflateInternal(inflater, R.layout.dialog_snatch_red_envelope_fail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSnatchRedEnvelopeFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSnatchRedEnvelopeFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the root is attached nowhere and gets no layout
        // parameters from a parent; the caller has to add the root itself.
        return ViewDataBinding.<DialogSnatchRedEnvelopeFailBinding>inflateInternal(inflater, R.layout.dialog_snatch_red_envelope_fail, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one; the layout id passed below tells
     * ViewDataBinding which binding to build.
     */
    public static DialogSnatchRedEnvelopeFailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSnatchRedEnvelopeFailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogSnatchRedEnvelopeFailBinding)bind(component, view, R.layout.dialog_snatch_red_envelope_fail);
    }
}
