/*
 * Binds the activity_video_publishing layout. mapBindings walks the inflated tree once and places
 * each view in an Object[] slot chosen by its id. The private constructor then casts those slots
 * into the base class fields. All other state is one long of dirty bits: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. No code here writes to any view, so a
 * rebind only resets the flags.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.view.TEditText;

public class ActivityVideoPublishingBindingImpl extends ActivityVideoPublishingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no nested binding is created.
        sIncludes = null;
        // Maps each view id to its slot, with slot 0 reserved for the root. For example, R.id.back
        // maps to 4, so bindings[4] is cast to ImageView and becomes the back field. Slots run
        // from 0 to 17, which is why mapBindings below is asked for 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con1, 1);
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
    /**
     * Root view taken from slot 0, typed as a NestedScrollView.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityVideoPublishingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPublishingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which matches onFieldChange always
        // returning false. Each argument's slot index must agree with sViewsWithIds, or the cast
        // hits the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (TEditText) bindings[9]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that marked the root for lookup. setRootTag then stores this binding on
        // root, and invalidateAll schedules the first bind pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. requestRebind schedules executeBindings for later
                // instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use. Because the constructor calls
            // invalidateAll, this returns true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: any id is accepted, the value is discarded and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resets the flags under the lock so hasPendingBindings turns false. Nothing is pushed to
        // the views afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
