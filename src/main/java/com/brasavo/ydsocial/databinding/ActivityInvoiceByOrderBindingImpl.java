/*
 * Wires the invoice-by-order layout to its binding. A fixed id table gives 13 views their slots,
 * the base class's view walk fills a 15-slot array, and the constructor passes those slots to the
 * superclass fields. No expressions are bound, so mDirtyFlags holds only two bits, one for a full
 * refresh and one for a title change. Under the object's lock, invalidateAll sets the bits,
 * onFieldChange adds to them and executeBindings clears them. Every refresh, pending check and
 * lifecycle owner is forwarded to the included title binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityInvoiceByOrderBindingImpl extends ActivityInvoiceByOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the included title at 1, and the 13 id-bearing views at 2
        // to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root contains one include of view_common_title_white, whose binding object fills
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {R.layout.view_common_title_white});
        // The slot numbers must match the indices read by the private constructor;
        // smartRefreshLayout, for example, sits in slot 2 and is passed as the eleventh view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.con5, 3);
        sViewsWithIds.put(R.id.con2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.con3, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.clEmpty, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.ivThisPageAllSelect, 10);
        sViewsWithIds.put(R.id.thisPageAllSelect, 11);
        sViewsWithIds.put(R.id.ivAllSelect, 12);
        sViewsWithIds.put(R.id.allSelect, 13);
        sViewsWithIds.put(R.id.nextStep, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInvoiceByOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceByOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observed local field, the title binding with local id 0; the
        // arguments are cast in the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag so setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        // Links the title binding to this container, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Moves the flags from their all-ones start value to 0x2 and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so an earlier 0x1 title bit is overwritten; the full refresh
                // covers it.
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
        // Pending work in the included title also counts as pending for this binding.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is answered with true, but the value is not kept; nothing in executeBindings
        // reads it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding receives the same lifecycle owner, so the data it observes follows
        // this screen's lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is observed; every other local id falls through
                // to false.
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        // Field id 0 stands for the whole title changing; it ORs in 0x1, so flags of 0x2 become
        // 0x3, and true tells the base class to rebind.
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
            // Flags are reset before the child runs, so a change made during that run stays
            // recorded.
            mDirtyFlags = 0;
        }
        // This layout evaluates nothing itself, so executing means running the title binding's
        // pending work.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
