/*
 * Connects the activity_adult_second view tree to the typed fields of its abstract parent and
 * keeps the included title binding in step with it. A static table assigns each view id a slot in
 * a 50-entry array. The public constructor has the library walk the root and fill that array, and
 * the private constructor casts each slot into the matching parent field. The layout declares no
 * variables, so the only binding work is on the title. A dirty-flag word, guarded by this object's
 * lock, records pending work. Invalidation, pending checks, lifecycle owner and execution are all
 * passed on to viewTitle.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityAdultSecondBindingImpl extends ActivityAdultSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view itself. The size 50 must equal the count passed to mapBindings
        // and cover the highest slot used below, 49.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Declares that the view in slot 0 includes view_common_title, whose binding goes into
        // slot 1. That is why slot 1 is later cast to ViewCommonTitleBinding rather than to a
        // View.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // Maps views that have an id but no binding expressions to slots 2 to 49; mapBindings
        // looks each id up here while walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con1, 2);
        sViewsWithIds.put(R.id.img_minority_nofity, 3);
        sViewsWithIds.put(R.id.txt_label, 4);
        sViewsWithIds.put(R.id.con2, 5);
        sViewsWithIds.put(R.id.txt_minority_about, 6);
        sViewsWithIds.put(R.id.txt_minority_download, 7);
        sViewsWithIds.put(R.id.con3, 8);
        sViewsWithIds.put(R.id.img_minority_about, 9);
        sViewsWithIds.put(R.id.txt_minority_about1, 10);
        sViewsWithIds.put(R.id.img_minority_about_delete, 11);
        sViewsWithIds.put(R.id.con4, 12);
        sViewsWithIds.put(R.id.txt_minority_quit_apply, 13);
        sViewsWithIds.put(R.id.txt_minority_quit_apply_download, 14);
        sViewsWithIds.put(R.id.con5, 15);
        sViewsWithIds.put(R.id.img_minority_quit_apply, 16);
        sViewsWithIds.put(R.id.txt_minority_quit_apply1, 17);
        sViewsWithIds.put(R.id.img_minority_quit_apply_delete, 18);
        sViewsWithIds.put(R.id.con6, 19);
        sViewsWithIds.put(R.id.txt_minority_party, 20);
        sViewsWithIds.put(R.id.con7, 21);
        sViewsWithIds.put(R.id.img_minority_party, 22);
        sViewsWithIds.put(R.id.txt_minority_party1, 23);
        sViewsWithIds.put(R.id.img_minority_party_delete, 24);
        sViewsWithIds.put(R.id.con8, 25);
        sViewsWithIds.put(R.id.img_minority_party1, 26);
        sViewsWithIds.put(R.id.txt_minority_party2, 27);
        sViewsWithIds.put(R.id.img_minority_party_delete2, 28);
        sViewsWithIds.put(R.id.con9, 29);
        sViewsWithIds.put(R.id.txt_minority_guardian, 30);
        sViewsWithIds.put(R.id.con10, 31);
        sViewsWithIds.put(R.id.img_minority_guardian, 32);
        sViewsWithIds.put(R.id.txt_minority_guardian2, 33);
        sViewsWithIds.put(R.id.img_minority_guardian_delete2, 34);
        sViewsWithIds.put(R.id.con11, 35);
        sViewsWithIds.put(R.id.txt_minority_guardian_video, 36);
        sViewsWithIds.put(R.id.txt_minority_guardian_video_example, 37);
        sViewsWithIds.put(R.id.con12, 38);
        sViewsWithIds.put(R.id.img_minority_guardian_video, 39);
        sViewsWithIds.put(R.id.txt_minority_guardian_video2, 40);
        sViewsWithIds.put(R.id.img_minority_guardian_video_play, 41);
        sViewsWithIds.put(R.id.img_minority_guardian_video_delete, 42);
        sViewsWithIds.put(R.id.con13, 43);
        sViewsWithIds.put(R.id.txt_minority_minors, 44);
        sViewsWithIds.put(R.id.txt_minority_minors_download, 45);
        sViewsWithIds.put(R.id.con14, 46);
        sViewsWithIds.put(R.id.img_minority_minors, 47);
        sViewsWithIds.put(R.id.txt_minority_minors2, 48);
        sViewsWithIds.put(R.id.img_minority_minors_delete, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point the library calls. mapBindings fills a 50-entry array with the root, the title
     * binding and the views found by id, then the private constructor consumes that array.
     */
    public ActivityAdultSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityAdultSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: viewTitle, known as local id 0 in
        // onFieldChange. Slots are passed in the parent's field order, not slot order. For
        // example, con10 is bindings[31] because R.id.con10 maps to 31 above. A misplaced index
        // would yield the wrong view or a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. It must come after every field is
        // set, since invalidateAll calls into viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the general invalidate bit, and 0x1 is dropped
                // because the title is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The lock keeps this read consistent with the
            // writes in onChangeViewTitle and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A title with pending work makes this binding report pending
        // even when its own flags are clear.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, returning true for every input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observers inside the title follow this binding's
        // lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, the title, is the only observed field. Any other id returns false, which
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true to ask for a rebind. A
     * change to a single property of the title returns false and leaves the flags as they are.
     */
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the work runs, so a change that arrives while the
     * title executes sets a bit again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the title's
        // pending bindings.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
