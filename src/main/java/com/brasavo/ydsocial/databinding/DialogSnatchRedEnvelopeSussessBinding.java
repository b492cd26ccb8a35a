/*
 * Declares typed fields for the six identified views of dialog_snatch_red_envelope_sussess (three
 * TextViews, two ImageViews and a ConstraintLayout), plus inflate and bind factories. Overloads
 * without a component fill in DataBindingUtil's default and forward to a deprecated variant. Those
 * variants hand the layout id to ViewDataBinding, which creates and returns the binding.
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
public abstract class DialogSnatchRedEnvelopeSussessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView account;

    @NonNull
    public final android.widget.ImageView cancel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.ImageView head;

    @NonNull
    public final android.widget.TextView price;

    /**
     * Parameters come in field-name order (account, cancel, clEmpty, content, head, price), and a
     * subclass passing views by position must match that order. Every field is final and assigned
     * only here.
     */
    protected DialogSnatchRedEnvelopeSussessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView account, android.widget.ImageView cancel,
        androidx.constraintlayout.widget.ConstraintLayout clEmpty, android.widget.TextView content,
        android.widget.ImageView head, android.widget.TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.cancel = cancel;
        this.clEmpty = clEmpty;
        this.content = content;
        this.head = head;
        this.price = price;
    }

    /**
     * Inflates a new view tree; with attachToRoot false, the parent is used only for layout
     * parameters.
     */
    @NonNull
    public static DialogSnatchRedEnvelopeSussessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSnatchRedEnvelopeSussessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSnatchRedEnvelopeSussessBinding>inflateInternal(inflater, R.layout.dialog_snatch_red_envelope_sussess, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSnatchRedEnvelopeSussessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSnatchRedEnvelopeSussessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from one and stays detached
        // until the caller adds it.
        return ViewDataBinding.<DialogSnatchRedEnvelopeSussessBinding>inflateInternal(inflater, R.layout.dialog_snatch_red_envelope_sussess, null, false, component);
    }

    /**
     * Binds to a view tree inflated elsewhere rather than creating one.
     */
    public static DialogSnatchRedEnvelopeSussessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSnatchRedEnvelopeSussessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogSnatchRedEnvelopeSussessBinding)bind(component, view, R.layout.dialog_snatch_red_envelope_sussess);
    }
}
