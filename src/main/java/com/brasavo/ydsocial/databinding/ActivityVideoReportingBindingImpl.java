/*
 * Binds the activity_video_reporting layout, which embeds view_common_title as a nested binding.
 * mapBindings fills 17 slots from the id map and the include table. The constructor casts the
 * slots into fields and links the nested binding as a child. A single dirty long drives the rest:
 * bit 0x2 means everything is invalid and bit 0x1 means viewTitle changed. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to viewTitle, so parent
 * and child stay in step.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityVideoReportingBindingImpl extends ActivityVideoReportingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in total. The include entry says the view in slot 1 (con1) holds one
        // view_common_title include, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] { com.brasavo.ydsocial.R.layout.view_common_title});
        // Id-to-slot map for plain views. con1 does not appear because it is found by its tag as
        // the include's parent; that tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.con2, 4);
        sViewsWithIds.put(R.id.con3, 5);
        sViewsWithIds.put(R.id.recycle1, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.txt_reporting, 8);
        sViewsWithIds.put(R.id.txt_reporting_num, 9);
        sViewsWithIds.put(R.id.con4, 10);
        sViewsWithIds.put(R.id.edt1, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.txt_picture_reporting, 13);
        sViewsWithIds.put(R.id.con5, 14);
        sViewsWithIds.put(R.id.recycle2, 15);
        sViewsWithIds.put(R.id.txt_video_submit, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoReportingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoReportingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the included viewTitle binding, observed as field 0 so that its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[12]
            , (ViewCommonTitleBinding) bindings[2]
            );
        // con1 and the root both carried lookup tags. Clearing them frees the tag slot, and
        // setRootTag then stores this binding on root.
        this.con1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewTitle, so the child is rebound as part of this
        // binding's executeBindings.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The child is invalidated too, so a full
                // invalidation refreshes both before one rebind is requested.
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
        // viewTitle can be dirty while this binding's own flags are 0, so it is checked as well.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes with the same lifecycle as the
        // parent.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 (viewTitle) is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewCommonTitleBinding ViewTitle, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true, so the base class requests a
        // rebind. Any other field id is ignored and returns false.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits first. executeBindingsOn then runs any pending bindings of
            // viewTitle, so the child is refreshed on every parent pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
