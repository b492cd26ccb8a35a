/*
 * Finds the views of fragment_red_pride_list by id, hands them to FragmentRedPrideListBinding, and
 * runs the dirty-flag cycle of ViewDataBinding for a layout with no binding expressions. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts those slots into the typed fields. invalidateAll marks the binding dirty and
 * requests a rebind; executeBindings then only clears the flag.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

public class FragmentRedPrideListBindingImpl extends FragmentRedPrideListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids, values are array slots; slot 0 is absent because mapBindings gives it
        // to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.con5, 2);
        sViewsWithIds.put(R.id.con2, 3);
        sViewsWithIds.put(R.id.recycle1, 4);
        sViewsWithIds.put(R.id.con3, 5);
        sViewsWithIds.put(R.id.img11, 6);
        sViewsWithIds.put(R.id.txt11, 7);
        sViewsWithIds.put(R.id.con11, 8);
        sViewsWithIds.put(R.id.txt19, 9);
        sViewsWithIds.put(R.id.img19, 10);
        sViewsWithIds.put(R.id.clHead, 11);
        sViewsWithIds.put(R.id.img1, 12);
        sViewsWithIds.put(R.id.txt20, 13);
        sViewsWithIds.put(R.id.txt22, 14);
        sViewsWithIds.put(R.id.txt21, 15);
        sViewsWithIds.put(R.id.txt23, 16);
    }

    public FragmentRedPrideListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest index in the table; with 17, R.id.txt23 at 16
        // takes the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRedPrideListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for its id: R.id.clHead maps to 11, so bindings[11]
        // becomes the clHead argument, while con1 comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root so it can be found from the view later.
        this.con1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable fields exist, so the value is dropped and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
