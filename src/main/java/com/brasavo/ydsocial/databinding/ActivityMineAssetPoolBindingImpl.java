/*
 * Concrete binding for activity_mine_asset_pool. It walks the inflated hierarchy once, stores each
 * view in the parent's fields, and forwards rebinding to the included title binding. Two static
 * tables tell mapBindings which array slot each include and each id'd view goes into; the private
 * constructor then casts the 66 slots into fields. Rebind state is a long of dirty bits guarded by
 * synchronized(this). invalidateAll and title-binding changes set bits, requestRebind schedules
 * the work, and executeBindings clears the bits and runs the title binding's pending bindings. The
 * layout has no variables, so nothing else is bound.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMineAssetPoolBindingImpl extends ActivityMineAssetPoolBinding  {

    /**
     * Table of include tags, keyed by the slot of the parent view that contains them. mapBindings
     * uses it to create nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 66 is the total slot count: slot 0 is the root, slot 1 the included title binding, and
        // slots 2 to 65 the views with ids. It must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // Under the root (slot 0), the include tagged view_common_title_white is bound with that
        // layout and stored in slot 1. That is why the private constructor casts bindings[1] to
        // ViewCommonTitleWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title_white});
        // Id-to-slot table that mapBindings uses for views that have an id. The slot numbers are
        // the indexes the private constructor reads; for example R.id.chart maps to 35, so
        // bindings[35] becomes the chart field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con1, 2);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.img, 3);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt11, 4);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con2, 5);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tv_empty, 6);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt10, 7);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txtFreezeDiamond, 8);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txtFreezeDiamondCount, 9);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt13, 10);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt12, 11);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty2, 12);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view1, 13);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.img2, 14);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt3, 15);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt4, 16);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txtFreezeRedIewel, 17);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txtFreezeRedIewelCount, 18);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt6, 19);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt5, 20);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view2, 21);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty, 22);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.img4, 23);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt7, 24);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty2, 25);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.img3, 26);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt8, 27);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt9, 28);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view3, 29);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con3, 30);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt14, 31);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt15, 32);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt16, 33);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con7, 34);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.chart, 35);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt17, 36);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt18, 37);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt19, 38);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt20, 39);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt21, 40);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt22, 41);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt23, 42);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt24, 43);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con4, 44);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt25, 45);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt27, 46);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view4, 47);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt28, 48);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt29, 49);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view7, 50);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt34, 51);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt35, 52);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt32, 53);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt33, 54);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view6, 55);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt30, 56);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt31, 57);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con5, 58);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt36, 59);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt37, 60);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con6, 61);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt38, 62);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt39, 63);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt40, 64);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.iv, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used when DataBindingUtil selects this class. mapBindings scans root and returns
     * the filled 66-slot array, which the private constructor unpacks.
     */
    public ActivityMineAssetPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 gives the base class one listener slot, local field 0, for the title
     * binding. Arguments follow the abstract constructor's sorted parameter order, not slot order:
     * the first is chart from slot 35, the last is the title binding from slot 1.
     */
    private ActivityMineAssetPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[50]
            , (ViewCommonTitleWhiteBinding) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, which the abstract parent has no field for. Its tag
        // is cleared once it has been stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so changes to it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.viewTitle);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Must run after every field is assigned, because it touches viewTitle and schedules a
        // rebind. It also replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only the full-refresh bit 0x2 is
                // pending, whatever was set before.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next rebind pass refreshes both bindings.
        viewTitle.invalidateAll();
        // Schedules the rebind instead of running it. Several calls before it runs collapse into
        // one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the title binding still has work. The lock is
            // released before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title binding defer and resume its rebinds with the same
        // lifecycle as this one.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding registered by setContainedBinding, is handled. Any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        // fieldId 0 is the whole-object change id. It sets bit 0, and returning true makes the
        // base class request a rebind. Any other property id returns false.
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
            // Bits are cleared before the work, so a change that arrives during the child's rebind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Running the title binding's pending bindings is the only work, because this layout has
        // no expressions of its own.
        executeBindingsOn(viewTitle);
    }

    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
