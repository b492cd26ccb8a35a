/*
 * Maps the views of activity_service_messages into one array indexed by slot, gives each slot to
 * the matching parent field, and keeps the included title binding in step with this one. The
 * constructor fills the array, resets the binding tags, registers viewTitle as local field 0 and
 * then marks everything dirty. invalidateAll, onFieldChange and executeBindings share mDirtyFlags
 * under the object lock, and each of them forwards to viewTitle, so the title rebinds together
 * with the page.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityServiceMessagesBindingImpl extends ActivityServiceMessagesBinding {

    /**
     * sIncludes is read once by mapBindings in the public constructor, and both tables are filled
     * in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 is con1, 2 holds the title binding, and 3 to 9 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {R.layout.view_common_title});
        // Maps each view id to its slot; for example R.id.cl_empty1 goes to 6, which the private
        // constructor passes on as clEmpty1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.con5, 4);
        sViewsWithIds.put(R.id.con2, 5);
        sViewsWithIds.put(R.id.cl_empty1, 6);
        sViewsWithIds.put(R.id.recycle1, 7);
        sViewsWithIds.put(R.id.con3, 8);
        sViewsWithIds.put(R.id.img1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the 10-slot array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityServiceMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for viewTitle alone. Arguments follow the parent's
        // parameter order, not slot order, which is why slot 6 comes first, as clEmpty1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[2]
            );
        // con1 has no entry in sViewsWithIds, and its tag is reset to null here, as the root's is
        // below.
        this.con1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as local field 0, so its changes come in through
        // onFieldChange.
        setContainedBinding(this.viewTitle);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any earlier bits, which leaves flag 1 as the
                // only one set.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // The flags are set before the rebind request so that the scheduled pass finds work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still reports pending work while the title has any, even when its own flags are
        // zero.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since the class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title observes with the same owner as the page.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that the title changed, and returning true reports the
                        // change as handled here.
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
            // Flags are cleared before the title runs, so a change that arrives mid-pass sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // The included title is the only work done in a pass, since this binding sets no values on
        // its own views.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
