/*
 * Declares the 23 view fields of the fragment_glamour_value layout and the static ways to get a
 * binding for it. inflate creates the views from that layout resource, optionally under a parent,
 * while bind attaches to a view tree already inflated from it. Either way, a concrete subclass
 * locates the views and passes them to the protected constructor, which stores each one in a final
 * field. The overloads without a component argument pass the default data binding component from
 * DataBindingUtil.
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
 * Abstract so that a subclass holds the lookup table and decides which found view goes to which
 * parameter.
 */
public abstract class FragmentGlamourValueBinding extends ViewDataBinding {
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
     * Declared as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view1;
    /**
     * Parameter order is alphabetical by field name and must match the order in which a subclass
     * passes views; two views of the same type swapped here would compile and still bind the wrong
     * view.
     */
    protected FragmentGlamourValueBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // Hands the root and the observed-field count to the base class; the view fields are then
        // set once and never change, being final.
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
     * attachToRoot decides whether the new root is added to root or only takes layout parameters
     * from it.
     */
    @NonNull
    public static FragmentGlamourValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGlamourValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGlamourValueBinding>inflateInternal(inflater, com.brasavo.ydsocial.R.layout.fragment_glamour_value, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGlamourValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking any component object; it passes no parent, so the caller must place
     * the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentGlamourValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGlamourValueBinding>inflateInternal(inflater, com.brasavo.ydsocial.R.layout.fragment_glamour_value, null, false, component);
    }
    /**
     * Uses the default component; the cast in the overload below expects a view inflated from
     * fragment_glamour_value.
     */
    public static FragmentGlamourValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGlamourValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGlamourValueBinding)bind(component, view, com.brasavo.ydsocial.R.layout.fragment_glamour_value);
    }
}
