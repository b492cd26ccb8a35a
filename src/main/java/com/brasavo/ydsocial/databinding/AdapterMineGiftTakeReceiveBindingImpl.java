/*
 * Finds the row layout's root ConstraintLayout and seven identified children once, at
 * construction, and exposes them as base-class fields. The layout has no variables or expressions,
 * so binding work is only a dirty flag. The public constructor fills an 8-slot array with
 * mapBindings, and the private constructor casts each slot into the base constructor.
 * invalidateAll sets the flag and requests a rebind, and executeBindings later just clears it.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterMineGiftTakeReceiveBindingImpl extends AdapterMineGiftTakeReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id gets a slot from 1 to 7 because slot 0 holds the root, which is why
        // mapBindings is given an array size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt1, 1);
        sViewsWithIds.put(R.id.txt2, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.txt3, 5);
        sViewsWithIds.put(R.id.txt4, 6);
        sViewsWithIds.put(R.id.txt5, 7);
    }

    public AdapterMineGiftTakeReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterMineGiftTakeReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // img1 sits in slot 4 but is the second view argument, and a wrong index would cast the
        // wrong view or throw ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[3]
            );
        this.con1.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags, but it runs before this constructor
        // body, so this call leaves the flag at 1 and queues the first rebind after all view
        // fields are assigned.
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
