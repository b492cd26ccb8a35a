/*
 * Completes the quyue count binding. It maps five view ids to slots 1 to 5, uses the root in slot
 * 0 as con1, and casts each slot into the superclass fields. No variables or observables exist, so
 * the rebind cycle only raises a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterEntertainmentQuyueCountBindingImpl extends AdapterEntertainmentQuyueCountBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots in a different order from the fields. For example, R.id.con3 maps to 1, and
     * bindings[1] becomes con3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con3, 1);
        sViewsWithIds.put(R.id.card1, 2);
        sViewsWithIds.put(R.id.con2, 3);
        sViewsWithIds.put(R.id.img_square_picture, 4);
        sViewsWithIds.put(R.id.txt_square_content, 5);
    }

    public AdapterEntertainmentQuyueCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterEntertainmentQuyueCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // con1 receives bindings[0], the root, while card1 comes from slot 2 and con2 from slot 3.
        // Swapping indices would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.zyp.cardview.YcCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag so that setRootTag can store this binding there.
        this.con1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0 set, which keeps hasPendingBindings true until the rebind
                // clears it.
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
        // No variables exist. Every id yields true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into views. Zeroing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
