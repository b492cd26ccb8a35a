/*
 * Looks up the seven named views of its layout once, at construction, and exposes them as
 * base-class fields. The root ConstraintLayout is kept privately. sViewsWithIds gives each id a
 * slot from 1 to 7, and mapBindings fills an 8-entry array whose slot 0 is the root. The private
 * constructor casts the slots, including a QMUIRadiusImageView, into the base constructor. No
 * variables exist, so executeBindings only clears the dirty flag.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.brasavo.ydsocial.R;

public class AdapterMineLikeBindingImpl extends AdapterMineLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img2, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.tvEmpty2, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.img1, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterMineLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterMineLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters: content comes from slot
        // 6, img1 from 7, img2 from 1 and view from 4. Changing either this list or the id map
        // alone would hand a field the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (QMUIRadiusImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it to 0.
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
        // Always false, because the 0 passed as local field count means no observable objects are
        // registered for this binding.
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
