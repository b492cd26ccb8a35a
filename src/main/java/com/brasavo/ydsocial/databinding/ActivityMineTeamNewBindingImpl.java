/*
 * Concrete binding for activity_mine_team_new. Its constructor maps every id-tagged view of the
 * inflated tree into a 23-slot array, casts twenty-two slots to the superclass fields and keeps
 * slot 0 as the root ConstraintLayout. It then clears the root tag, records this binding on the
 * root and calls invalidateAll, which sets the dirty flag and requests a rebind. No view property
 * is bound: executeBindings only clears mDirtyFlags, setVariable keeps nothing and onFieldChange
 * always returns false.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityMineTeamNewBindingImpl extends ActivityMineTeamNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 22 in the order of these puts; slot 0 stays for the root, so the
        // index of a view is not the index of its field.
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.imgSearch, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        sViewsWithIds.put(R.id.clLeft, 7);
        sViewsWithIds.put(R.id.tvLeft, 8);
        sViewsWithIds.put(R.id.tvLeftNum, 9);
        sViewsWithIds.put(R.id.clRight, 10);
        sViewsWithIds.put(R.id.tvRight, 11);
        sViewsWithIds.put(R.id.imgTip, 12);
        sViewsWithIds.put(R.id.tvRightNum, 13);
        sViewsWithIds.put(R.id.clEmpty, 14);
        sViewsWithIds.put(R.id.tvToday, 15);
        sViewsWithIds.put(R.id.tvView, 16);
        sViewsWithIds.put(R.id.tvSevenDays, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.smartRefreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.con3, 21);
        sViewsWithIds.put(R.id.img1, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Initial -1 means a rebind is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineTeamNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 22 ids plus the root. A new id needs a put above and a larger count here, or
        // its slot is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMineTeamNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of its id: clEmpty is bindings[14] and tvSevenDays
        // bindings[17], matching the puts above; a view of another type at an id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            );
        // The root is cast to ConstraintLayout, so the layout root must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means dirty: true after construction and after invalidateAll, false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; every id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
