/*
 * Declares the view fields of the fragment_heroic_value layout and the static entry points that
 * produce a binding for it. Its 23 fields have the same names and types as those of
 * FragmentGlamourValueBinding, but every inflate and bind here targets the heroic layout resource.
 * inflate builds a new view tree, optionally under a parent, and bind wraps a tree already
 * inflated. In both cases a concrete subclass locates the views and calls the protected
 * constructor, which keeps each view in a final field; overloads without a component use the
 * default from DataBindingUtil.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a subclass supplies the mapping from view ids to constructor arguments.
 */
public abstract class FragmentHeroicValueBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con2;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView currentGrade;
    @NonNull
    public final android.widget.TextView grade;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView sex;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvEmpty2;
    @NonNull
    public final android.widget.TextView tvEmpty3;
    @NonNull
    public final android.widget.TextView tvEmpty4;
    @NonNull
    public final android.widget.TextView tvEmpty5;
    @NonNull
    public final android.widget.TextView tvEmpty6;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View view1;
    /**
     * Arguments are in alphabetical field order, and several share a type, so a subclass that
     * passes two of them swapped still compiles but binds the wrong view.
     */
    protected FragmentHeroicValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clEmpty
        , androidx.constraintlayout.widget.ConstraintLayout clEmpty2
        , androidx.constraintlayout.widget.ConstraintLayout con1
        , androidx.constraintlayout.widget.ConstraintLayout con2
        , android.widget.TextView content
        , android.widget.TextView currentGrade
        , android.widget.TextView grade
        , android.widget.ImageView head
        , android.widget.ImageView icon
        , android.widget.ImageView icon1
        , android.widget.ImageView icon2
        , android.widget.ImageView img1
        , android.widget.ImageView img2
        , android.widget.ImageView img3
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView sex
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvEmpty2
        , android.widget.TextView tvEmpty3
        , android.widget.TextView tvEmpty4
        , android.widget.TextView tvEmpty5
        , android.widget.TextView tvEmpty6
        , View view1
    ) {
        // Gives the base class the root and the number of observed fields; each view field below
        // is final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.clEmpty2 = clEmpty2;
        this.con1 = con1;
        this.con2 = con2;
        this.content = content;
        this.currentGrade = currentGrade;
        this.grade = grade;
        this.head = head;
        this.icon = icon;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.progressBar = progressBar;
        this.sex = sex;
        this.tvEmpty = tvEmpty;
        this.tvEmpty2 = tvEmpty2;
        this.tvEmpty3 = tvEmpty3;
        this.tvEmpty4 = tvEmpty4;
        this.tvEmpty5 = tvEmpty5;
        this.tvEmpty6 = tvEmpty6;
        this.view1 = view1;
    }

    /**
     * With attachToRoot true, the new root becomes a child of root; with false, root only lends
     * layout parameters.
     */
    @NonNull
    public static FragmentHeroicValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeroicValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeroicValueBinding>inflateInternal(inflater, com.brasavo.ydsocial.R.layout.fragment_heroic_value, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHeroicValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component and no parent; the caller places the returned
     * root view.
     */
    @NonNull
    @Deprecated
    public static FragmentHeroicValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeroicValueBinding>inflateInternal(inflater, com.brasavo.ydsocial.R.layout.fragment_heroic_value, null, false, component);
    }
    public static FragmentHeroicValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for the heroic layout id on view; the cast expects a view inflated from
     * that layout.
     */
    @Deprecated
    public static FragmentHeroicValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHeroicValueBinding)bind(component, view, com.brasavo.ydsocial.R.layout.fragment_heroic_value);
    }
}
