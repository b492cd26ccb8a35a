/*
 * Finds the eight views of the transfer layout by id and hands them to the parent class in its
 * parameter order. It also keeps the root ConstraintLayout in its own field. A single dirty bit
 * drives rebinds. The constructor sets that bit and requests a pass, and executeBindings only
 * clears it, since no data is bound.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterSocialTransferBindingImpl extends AdapterSocialTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the map, not the field order: view1 takes slot 4, which pushes txt3 to txt6
        // into slots 5 to 8.
        sViewsWithIds.put(R.id.con1, 1);
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.txt2, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.txt3, 5);
        sViewsWithIds.put(R.id.txt4, 6);
        sViewsWithIds.put(R.id.txt5, 7);
        sViewsWithIds.put(R.id.txt6, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AdapterSocialTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterSocialTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. So con1 is read from slot 1, while view1,
        // the last argument, is read from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[4]
            );
        // The root needs its own field because con1 is a different view inside the tree, at slot
        // 1.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on to identify the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes bit 0 before the
        // first pass.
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
            // Stays true from construction, or from any invalidateAll, until executeBindings
            // clears the flag.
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
        // No observable fields were registered (the count passed up is 0), so nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to evaluate; resetting the flag under the lock is all it
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
