/*
 * Connects the invoice screen's layout to a binding object. A fixed table gives each view id a
 * slot, and the base class's view walk fills a 20-slot array. The constructor then hands those
 * slots to the superclass fields. The layout binds no expressions, so the only live state is
 * mDirtyFlags, whose bits record a requested full refresh or a change in the included title
 * binding. invalidateAll, onFieldChange and executeBindings set and clear those bits under the
 * object's lock, and each refresh, lifecycle owner and pending check is passed on to the title
 * binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 is the included title, and 2 to 19 are the id-bearing
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 holds one include of view_common_title_white, so slot 1 receives that
        // layout's binding object rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {R.layout.view_common_title_white});
        // Each id gets a fixed slot, and the private constructor reads the array by these same
        // indices; changing one side only puts the wrong view in a field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEmpty, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.ivEnterprise, 4);
        sViewsWithIds.put(R.id.tvEnterprise, 5);
        sViewsWithIds.put(R.id.ivPerson, 6);
        sViewsWithIds.put(R.id.tvPerson, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvEmpty2, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.tvEmpty3, 12);
        sViewsWithIds.put(R.id.etTax, 13);
        sViewsWithIds.put(R.id.clEmpty2, 14);
        sViewsWithIds.put(R.id.money, 15);
        sViewsWithIds.put(R.id.receiveMode, 16);
        sViewsWithIds.put(R.id.clEmpty3, 17);
        sViewsWithIds.put(R.id.etEmail, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slot array, which
        // goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, and only the title binding is observed, as local
        // field 0. The casts follow the superclass parameter order, not slot order; for example,
        // slot 18 (etEmail) is the fourth view passed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout so that setRootTag can tag it with this
        // binding.
        this.mboundView0.setTag(null);
        // Makes this object the title binding's container, so changes inside the title come back
        // through onFieldChange.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bit 0x1 is dropped; the full refresh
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
        // Even with this object's flags at 0, a pending change in the title counts, so a caller
        // waits for both.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are reported as handled, but nothing is stored; executeBindings reads
        // no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes lifecycle-aware data with the same owner as
        // this screen.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding counted by the 1 given to the superclass;
                // every other id reports no change.
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        // Field id 0 marks the whole title as changed and sets bit 0x1, so flags of 0 become 1 and
        // true asks for a rebind; any other field id is ignored.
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
            // Cleared before the child runs, so a change that arrives during its update leaves a
            // fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the work is running the title
        // binding's pending bindings.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
