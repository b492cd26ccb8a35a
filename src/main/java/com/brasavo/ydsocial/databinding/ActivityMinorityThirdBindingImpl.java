/*
 * Turns an inflated activity_minority_third tree into the typed binding. Two static tables give
 * each view a slot in an 85-entry array; mapBindings fills that array from the view tree, and the
 * private constructor passes each slot to the base class in its parameter order. The layout
 * declares no variables and no expressions, so the only state tracked is a dirty bitmask for the
 * included title binding: bit 0x1 marks a change reported by the title and bit 0x2 marks a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to the title binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

// Binding implementation for activity_minority_third. Only the title include
// is tracked for dirty state; the views are declared as final members on the
// base class above.
public class ActivityMinorityThirdBindingImpl extends ActivityMinorityThirdBinding {

    /**
     * 85 is the total slot count: slot 0 is the root, slot 1 the included title, and slots 2 to 84
     * the views with ids. It must equal the size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot; 83 entries fill slots 2 to 84, one for each view field of the
     * base class apart from viewTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        // Inside the view at slot 0, the include of view_common_title is bound into slot 1 using
        // R.layout.view_common_title.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // SparseIntArray gives a direct int-to-int mapping without boxing the keys or values.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked path: R.id.con1 maps to slot 2, and bindings[2] is the first view argument of the
        // private constructor, which the base class stores in con1.
        sViewsWithIds.put(R.id.con1, 2);
        sViewsWithIds.put(R.id.img_minority_nofity, 3);
        sViewsWithIds.put(R.id.txt_label, 4);
        sViewsWithIds.put(R.id.con2, 5);
        sViewsWithIds.put(R.id.linear1, 6);
        sViewsWithIds.put(R.id.linear2, 7);
        sViewsWithIds.put(R.id.txt1, 8);
        sViewsWithIds.put(R.id.linear3, 9);
        sViewsWithIds.put(R.id.txt2, 10);
        sViewsWithIds.put(R.id.linear4, 11);
        sViewsWithIds.put(R.id.txt3, 12);
        sViewsWithIds.put(R.id.linear5, 13);
        sViewsWithIds.put(R.id.txt4, 14);
        sViewsWithIds.put(R.id.con3, 15);
        sViewsWithIds.put(R.id.txt_minority_about, 16);
        sViewsWithIds.put(R.id.txt_minority_download, 17);
        sViewsWithIds.put(R.id.con4, 18);
        sViewsWithIds.put(R.id.img_minority_about, 19);
        sViewsWithIds.put(R.id.txt_minority_about1, 20);
        sViewsWithIds.put(R.id.img_minority_about_delete, 21);
        sViewsWithIds.put(R.id.con5, 22);
        sViewsWithIds.put(R.id.txt_minority_quit_apply, 23);
        sViewsWithIds.put(R.id.txt_minority_quit_apply_download, 24);
        sViewsWithIds.put(R.id.con6, 25);
        sViewsWithIds.put(R.id.img_minority_quit_apply, 26);
        sViewsWithIds.put(R.id.txt_minority_quit_apply1, 27);
        sViewsWithIds.put(R.id.img_minority_quit_apply_delete, 28);
        sViewsWithIds.put(R.id.con7, 29);
        sViewsWithIds.put(R.id.txt_minority_party, 30);
        sViewsWithIds.put(R.id.txt_id_card, 31);
        sViewsWithIds.put(R.id.txt_household_book, 32);
        sViewsWithIds.put(R.id.txt_minority_guardian_example, 33);
        sViewsWithIds.put(R.id.con8, 34);
        sViewsWithIds.put(R.id.img_minority_party, 35);
        sViewsWithIds.put(R.id.txt_minority_party1, 36);
        sViewsWithIds.put(R.id.img_minority_party_delete, 37);
        sViewsWithIds.put(R.id.con9, 38);
        sViewsWithIds.put(R.id.img_minority_party1, 39);
        sViewsWithIds.put(R.id.txt_minority_party2, 40);
        sViewsWithIds.put(R.id.img_minority_party_delete2, 41);
        sViewsWithIds.put(R.id.con11, 42);
        sViewsWithIds.put(R.id.txt_minority_guardian, 43);
        sViewsWithIds.put(R.id.txt_minority_household_book3, 44);
        sViewsWithIds.put(R.id.txt_minority_brithday, 45);
        sViewsWithIds.put(R.id.txt_minority_id, 46);
        sViewsWithIds.put(R.id.txt_minority_other, 47);
        sViewsWithIds.put(R.id.con12, 48);
        sViewsWithIds.put(R.id.img_minority_guardian, 49);
        sViewsWithIds.put(R.id.txt_minority_guardian2, 50);
        sViewsWithIds.put(R.id.img_minority_guardian_delete2, 51);
        sViewsWithIds.put(R.id.con30, 52);
        sViewsWithIds.put(R.id.img_minority_guardian2, 53);
        sViewsWithIds.put(R.id.txt_minority_guardian3, 54);
        sViewsWithIds.put(R.id.img_minority_guardian_delete3, 55);
        sViewsWithIds.put(R.id.con13, 56);
        sViewsWithIds.put(R.id.txt_minority_party_guardian, 57);
        sViewsWithIds.put(R.id.con14, 58);
        sViewsWithIds.put(R.id.img_minority_party_guardian, 59);
        sViewsWithIds.put(R.id.txt_minority_party_guardian2, 60);
        sViewsWithIds.put(R.id.img_minority_party_guardian_delete, 61);
        sViewsWithIds.put(R.id.con15, 62);
        sViewsWithIds.put(R.id.txt_minority_guardian_video, 63);
        sViewsWithIds.put(R.id.txt_minority_guardian_video_example, 64);
        sViewsWithIds.put(R.id.con16, 65);
        sViewsWithIds.put(R.id.img_minority_guardian_video, 66);
        sViewsWithIds.put(R.id.txt_minority_guardian_video2, 67);
        sViewsWithIds.put(R.id.img_minority_guardian_video_play, 68);
        sViewsWithIds.put(R.id.img_minority_guardian_video_delete, 69);
        sViewsWithIds.put(R.id.con17, 70);
        sViewsWithIds.put(R.id.txt_minority_order_screenshot, 71);
        sViewsWithIds.put(R.id.txt_minority_guardian_example2, 72);
        sViewsWithIds.put(R.id.con18, 73);
        sViewsWithIds.put(R.id.img_minority_order_screenshot, 74);
        sViewsWithIds.put(R.id.img_minority_order_screenshot2, 75);
        sViewsWithIds.put(R.id.txt_minority_order_screenshot2, 76);
        sViewsWithIds.put(R.id.img_minority_order_screenshot_delete, 77);
        sViewsWithIds.put(R.id.con19, 78);
        sViewsWithIds.put(R.id.txt_minority_minors, 79);
        sViewsWithIds.put(R.id.txt_minority_minors_download, 80);
        sViewsWithIds.put(R.id.con20, 81);
        sViewsWithIds.put(R.id.img_minority_minors, 82);
        sViewsWithIds.put(R.id.txt_minority_minors2, 83);
        sViewsWithIds.put(R.id.img_minority_minors_delete, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // fields
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root tree once and places each view found in sIncludes or
     * sViewsWithIds at its slot in a new 85-element array.
     */
    public ActivityMinorityThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private ActivityMinorityThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the title binding, which has local field id 0. The
        // slot order below follows the base constructor's parameter order, not slot order; for
        // example the second argument, bindings[42], is R.id.con11 in sViewsWithIds and becomes
        // con11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no field in the base class and is kept
        // here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the library uses to find this view while mapping.
        this.mboundView0.setTag(null);
        // Registers viewTitle as a child of this binding so that it is tracked as local field 0.
        setContainedBinding(this.viewTitle);
        // Records this binding on the root view so that the library can find it from that view
        // later.
        setRootTag(root);
        // Called last, after every field is set, so that the first rebind sees a complete binding
        // and a valid viewTitle.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit 0x2, replacing any earlier bits, marks the title binding
     * dirty too, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock because change callbacks and
        // binding passes can reach them from separate calls.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit set, or otherwise when the title binding
     * reports pending work; the title is queried after this object's lock is released.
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
     * The layout declares no variables, so nothing is stored and every variableId gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the title binding so that the parent and child follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field (viewTitle, the count of 1 passed to the base
     * class); any other id returns false, so the change is ignored.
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
     * Only fieldId 0, which stands for a change to all fields, sets bit 0x1 and returns true; any
     * other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // 0 is the id that marks a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits under the lock before binding, so a change reported during the pass
     * sets fresh bits for the next pass. With no expressions of its own, the only work is running
     * the pending bindings of the title binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
}
