/*
 * Fills the publish-dynamic binding's view fields and runs its bind cycle. A static table gives
 * each view id a slot number; mapBindings walks the inflated tree and fills an array by those
 * slots, and the private constructor casts each slot into the parent's field. The layout has no
 * variables or observed fields, so the cycle carries no data. invalidateAll sets one dirty bit and
 * requests a rebind, executeBindings only clears the bits, and hasPendingBindings reports true
 * until that happens.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySquarePublishDynamicBindingImpl extends ActivitySquarePublishDynamicBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is held by the root NestedScrollView, so the ids are numbered from 1 up to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.titleBgView, 2);
        sViewsWithIds.put(R.id.titleBarTv, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.clTip, 5);
        sViewsWithIds.put(R.id.txt_rules, 6);
        sViewsWithIds.put(R.id.txt_rules_look, 7);
        sViewsWithIds.put(R.id.con2, 8);
        sViewsWithIds.put(R.id.dynamicEt, 9);
        sViewsWithIds.put(R.id.txt1, 10);
        sViewsWithIds.put(R.id.con3, 11);
        sViewsWithIds.put(R.id.recycle1, 12);
        sViewsWithIds.put(R.id.txt_release_label, 13);
        sViewsWithIds.put(R.id.txt_release_open, 14);
        sViewsWithIds.put(R.id.img_open_comment, 15);
        sViewsWithIds.put(R.id.recycle2, 16);
        sViewsWithIds.put(R.id.txt_video_submit, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySquarePublishDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySquarePublishDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast uses the slot from sViewsWithIds; for example
        // R.id.back maps to 4, so bindings[4] becomes back.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brasavo.ydsocial.view.TEditText) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // All bits set marks everything dirty until invalidateAll below narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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

    /**
     * Accepts any variableId and stores nothing, returning true in each case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step; with nothing to bind, no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
