/*
 * Binds the invoice history layout. A static id table places six views and the included title into
 * an 8-slot array filled by the base class's view walk. The constructor forwards those slots to
 * the superclass fields. No expressions are bound, so the only state is mDirtyFlags, with one bit
 * for a full refresh and one for a title change. The flag methods update those bits under the
 * object's lock, and each refresh, pending check and lifecycle owner is also forwarded to the
 * title binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityInvoiceHistoryBindingImpl extends ActivityInvoiceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, included title 1, and id-bearing views 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root holds one include of view_common_title_white; its binding object is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {R.layout.view_common_title_white});
        // These slot numbers are the indices the private constructor reads; recyclerView, for
        // example, is slot 5 and the fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.con5, 3);
        sViewsWithIds.put(R.id.con2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.con3, 6);
        sViewsWithIds.put(R.id.img1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInvoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array from the view tree in one pass and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the title binding at local id 0; the casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared so setRootTag can then mark the root with this binding.
        this.mboundView0.setTag(null);
        // Registers this object as the title binding's container, routing the title's changes to
        // onFieldChange.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Sets flags from all ones to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges, so a pending title bit 0x1 disappears; the full
                // refresh covers it.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title keeps this binding pending too.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and discards the value, since no binding step uses variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title observes lifecycle-aware data under the same owner as this
        // screen.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding; unknown ids report no change.
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        // Field id 0 covers the whole title; it adds bit 0x1, for example turning 0 into 1, and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first, so a change that lands while the title updates leaves its bit set.
            mDirtyFlags = 0;
        }
        // With nothing of its own to evaluate, executing means running the title binding's pending
        // work.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
