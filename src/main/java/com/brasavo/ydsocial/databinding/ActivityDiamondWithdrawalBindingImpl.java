/*
 * Concrete binding for activity_diamond_withdrawal. The public constructor walks the inflated tree
 * once through mapBindings, which uses the two static tables to place 26 objects into an array by
 * slot. The private constructor then casts those slots into the parent's fields. The layout binds
 * no variables, so the only ongoing work is keeping the included title binding in step.
 * mDirtyFlags, guarded by this object's monitor, is set by invalidateAll and onChangeViewTitle,
 * read by hasPendingBindings and cleared by executeBindings; requestRebind schedules
 * executeBindings.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityDiamondWithdrawalBindingImpl extends ActivityDiamondWithdrawalBinding  {

    /**
     * Slot 0, the root, holds one include of view_common_title, and its binding lands in slot 1.
     * The size 26 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // Maps each view id to its slot; for example, R.id.clWxPay goes to 12, which the private
        // constructor reads back as bindings[12] for clWxPay. Slots 0 and 1 are absent because
        // they are the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con2, 2);
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.txt2, 4);
        sViewsWithIds.put(R.id.txt3, 5);
        sViewsWithIds.put(R.id.txt16, 6);
        sViewsWithIds.put(R.id.con3, 7);
        sViewsWithIds.put(R.id.recyclerView_type, 8);
        sViewsWithIds.put(R.id.txt11, 9);
        sViewsWithIds.put(R.id.txt14, 10);
        sViewsWithIds.put(R.id.txt13, 11);
        sViewsWithIds.put(R.id.clWxPay, 12);
        sViewsWithIds.put(R.id.tvWxPay, 13);
        sViewsWithIds.put(R.id.ivSelectWxPay, 14);
        sViewsWithIds.put(R.id.clAliPay, 15);
        sViewsWithIds.put(R.id.tvAliPay, 16);
        sViewsWithIds.put(R.id.ivSelectAliPay, 17);
        sViewsWithIds.put(R.id.clBank, 18);
        sViewsWithIds.put(R.id.tvBank, 19);
        sViewsWithIds.put(R.id.ivSelectBank, 20);
        sViewsWithIds.put(R.id.txt22, 21);
        sViewsWithIds.put(R.id.txt15, 22);
        sViewsWithIds.put(R.id.ivSelector, 23);
        sViewsWithIds.put(R.id.txt19, 24);
        sViewsWithIds.put(R.id.txt20, 25);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings runs before this() delegates, so the array is complete when the private
     * constructor casts from it.
     */
    public ActivityDiamondWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots into the parent's alphabetical parameter order: slot 15 comes first as clAliPay
     * and slot 1 last as viewTitle. A wrong index would throw ClassCastException or wire the wrong
     * view.
     */
    private ActivityDiamondWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, watched as local field 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this binding.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Runs last, after every field is set, so viewTitle is in place when invalidateAll touches
        // it.
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with only 0x2, the flag tied to no variable, then invalidates the
     * title too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending while any own flag is set or the title has pending work. Because mDirtyFlags
     * starts as all ones, this is true until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included title binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding; any other id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole title object changed: bit 0x1 is set and returning true requests a
     * rebind. Other field ids are ignored.
     */
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared before the work, so a change arriving during the run sets a bit again.
     * executeBindingsOn then runs the title's pending bindings, since no view of this layout has
     * an expression of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
