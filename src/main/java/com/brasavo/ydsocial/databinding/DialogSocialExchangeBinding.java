/*
 * Exposes typed references to the 27 identified views of dialog_social_exchange and the static
 * factories that produce them. inflate builds a new tree from that layout and bind wraps an
 * existing one. Each overload without a component argument fills in DataBindingUtil's default and
 * forwards to a deprecated overload that calls ViewDataBinding. The binding declares no data
 * variables, so nothing here fills the views: any text, input handling or list adapter must be set
 * through these fields by the code holding the binding.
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
public abstract class DialogSocialExchangeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView all;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLeft;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRight;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con6;

    /**
     * This binding attaches no watcher or two-way binding, so typed text has to be read from this
     * field.
     */
    @NonNull
    public final android.widget.EditText edt1;

    @NonNull
    public final android.widget.EditText edt2;

    @NonNull
    public final android.widget.ImageView img1;

    @NonNull
    public final android.widget.ImageView imgExchange;

    /**
     * This binding never sets an adapter, so the list shows no rows until one is attached through
     * this field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle1;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView txt1;

    @NonNull
    public final android.widget.TextView txt2;

    @NonNull
    public final android.widget.TextView txt3;

    @NonNull
    public final android.widget.TextView txt4;

    @NonNull
    public final android.widget.TextView txt5;

    @NonNull
    public final android.widget.TextView txt6;

    @NonNull
    public final android.widget.TextView txt7;

    @NonNull
    public final android.widget.TextView txtLeft;

    @NonNull
    public final android.widget.TextView txtRight;

    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final android.view.View viewLeft;

    @NonNull
    public final android.view.View viewRight;

    /**
     * The 27 views arrive in field-name order, and a subclass must match that order position by
     * position. Each view is stored once, in a final field.
     */
    protected DialogSocialExchangeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView all,
        androidx.constraintlayout.widget.ConstraintLayout clEmpty,
        androidx.constraintlayout.widget.ConstraintLayout clEmpty2,
        androidx.constraintlayout.widget.ConstraintLayout clLeft,
        androidx.constraintlayout.widget.ConstraintLayout clRight,
        androidx.constraintlayout.widget.ConstraintLayout con1,
        androidx.constraintlayout.widget.ConstraintLayout con2,
        androidx.constraintlayout.widget.ConstraintLayout con5,
        androidx.constraintlayout.widget.ConstraintLayout con6, android.widget.EditText edt1,
        android.widget.EditText edt2, android.widget.ImageView img1,
        android.widget.ImageView imgExchange,
        androidx.recyclerview.widget.RecyclerView recycle1, android.widget.TextView tvLeft,
        android.widget.TextView tvRight, android.widget.TextView txt1,
        android.widget.TextView txt2, android.widget.TextView txt3,
        android.widget.TextView txt4, android.widget.TextView txt5,
        android.widget.TextView txt6, android.widget.TextView txt7,
        android.widget.TextView txtLeft, android.widget.TextView txtRight,
        android.view.View viewLeft, android.view.View viewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.clEmpty = clEmpty;
        this.clEmpty2 = clEmpty2;
        this.clLeft = clLeft;
        this.clRight = clRight;
        this.con1 = con1;
        this.con2 = con2;
        this.con5 = con5;
        this.con6 = con6;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.img1 = img1;
        this.imgExchange = imgExchange;
        this.recycle1 = recycle1;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    /**
     * Inflates a new tree using the given parent's layout parameters and attaches it only when
     * attachToRoot is true.
     */
    @NonNull
    public static DialogSocialExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets a caller supply a DataBindingComponent other than the default;
     * the overload above passes the default.
     */
    @Deprecated
    @NonNull
    public static DialogSocialExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSocialExchangeBinding>inflateInternal(inflater, R.layout.dialog_social_exchange, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static DialogSocialExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSocialExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSocialExchangeBinding>inflateInternal(inflater, R.layout.dialog_social_exchange, null, false, component);
    }

    /**
     * Wraps a tree that was inflated elsewhere from dialog_social_exchange.
     */
    public static DialogSocialExchangeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSocialExchangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding created for this layout id.
        return (DialogSocialExchangeBinding)bind(component, view, R.layout.dialog_social_exchange);
    }
}
