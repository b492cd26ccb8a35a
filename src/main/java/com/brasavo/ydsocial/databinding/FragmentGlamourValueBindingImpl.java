/*
 * Builds the glamour-value binding from an inflated view tree. The static table gives each of 23
 * view ids an array index, mapBindings walks the tree once and puts each found view in that slot,
 * and the private constructor casts the slots and passes them to the superclass in field order. No
 * variables or observed fields exist, so the dirty flag only tells whether a binding pass is
 * pending, and each pass just clears it.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class FragmentGlamourValueBindingImpl extends FragmentGlamourValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids use 1 to 23; each number here is the bindings[] index
        // read in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEmpty, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.currentGrade, 4);
        sViewsWithIds.put(R.id.grade, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.clEmpty2, 10);
        sViewsWithIds.put(R.id.img1, 11);
        sViewsWithIds.put(R.id.tvEmpty, 12);
        sViewsWithIds.put(R.id.img2, 13);
        sViewsWithIds.put(R.id.tvEmpty2, 14);
        sViewsWithIds.put(R.id.img3, 15);
        sViewsWithIds.put(R.id.con1, 16);
        sViewsWithIds.put(R.id.icon1, 17);
        sViewsWithIds.put(R.id.tvEmpty3, 18);
        sViewsWithIds.put(R.id.tvEmpty4, 19);
        sViewsWithIds.put(R.id.con2, 20);
        sViewsWithIds.put(R.id.icon2, 21);
        sViewsWithIds.put(R.id.tvEmpty5, 22);
        sViewsWithIds.put(R.id.tvEmpty6, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentGlamourValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 24 is the 23 indices plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGlamourValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, not index order: clEmpty2 is bindings[10] and becomes the
        // second argument, content is bindings[8], and view1 at bindings[7] stays a plain View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update, so clearing the flag ends the pass, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
