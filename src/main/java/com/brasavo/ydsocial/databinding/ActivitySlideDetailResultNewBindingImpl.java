/*
 * Builds the concrete binding for activity_slide_detail_result_new. Two static tables, filled once
 * when the class loads, tell ViewDataBinding.mapBindings where to put each view: sIncludes for the
 * included title layout and sViewsWithIds for views found by id. The public constructor maps the
 * root into an 87-slot array, and the private one hands those slots to the abstract parent, clears
 * tags, registers the included binding and schedules the first bind. With no variables or
 * expressions, mDirtyFlags tracks only the included viewTitle binding (bit 0) and a full
 * invalidation (bit 1), and executeBindings forwards to that child.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Adds only the slot mapping and rebind bookkeeping; callers keep working with the parent type.
 */
public class ActivitySlideDetailResultNewBindingImpl extends ActivitySlideDetailResultNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 87 slots: slot 0 is the root and 1 to 86 are the fields. The same count is passed to
        // mapBindings, so any slot index at or above it would be out of bounds in the super call.
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        // Slot 1 (con1) holds one include: the layout named view_common_title_white goes to slot
        // 2. mapBindings stores a binding object there rather than a View, which is why
        // bindings[2] is cast to ViewCommonTitleWhiteBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title_white"},
            new int[] {2},
            new int[] {R.layout.view_common_title_white});
        // Maps view ids to array slots, and mapBindings puts each view with one of these ids into
        // its slot. For example, R.id.vp2 maps to 5, so bindings[5] becomes the last super
        // argument, cast to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.vp2, 5);
        // The underscore id indicator_view lands in the camel-cased indicatorView field through
        // slot 6.
        sViewsWithIds.put(R.id.indicator_view, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.tvEmpty2, 8);
        sViewsWithIds.put(R.id.recycle1, 9);
        sViewsWithIds.put(R.id.con2, 10);
        sViewsWithIds.put(R.id.clEmpty2, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.img_vip, 15);
        sViewsWithIds.put(R.id.img_call, 16);
        sViewsWithIds.put(R.id.tv_city, 17);
        sViewsWithIds.put(R.id.id, 18);
        sViewsWithIds.put(R.id.conVoiceSign2, 19);
        sViewsWithIds.put(R.id.iv, 20);
        sViewsWithIds.put(R.id.imgPlayVoice, 21);
        sViewsWithIds.put(R.id.tvSecond, 22);
        sViewsWithIds.put(R.id.con_interactivity, 23);
        sViewsWithIds.put(R.id.txt_interactivity_data, 24);
        sViewsWithIds.put(R.id.txt_interactivity_name, 25);
        sViewsWithIds.put(R.id.txt_interactivity_distance, 26);
        sViewsWithIds.put(R.id.img_interactivity_people, 27);
        sViewsWithIds.put(R.id.img_interactivity_wo, 28);
        sViewsWithIds.put(R.id.con_interactivity1, 29);
        sViewsWithIds.put(R.id.img_interactivity_unlock, 30);
        sViewsWithIds.put(R.id.txt_interactivity_unlock, 31);
        sViewsWithIds.put(R.id.icon_interactivity_tip_1, 32);
        // Slot order need not follow field order: clEmpty100 is slot 33 and is passed second to
        // super, while clEmpty10 at slot 80 is passed first.
        sViewsWithIds.put(R.id.clEmpty100, 33);
        sViewsWithIds.put(R.id.tv_myHometown_title, 34);
        sViewsWithIds.put(R.id.tvMyHometown, 35);
        sViewsWithIds.put(R.id.clEmpty4, 36);
        sViewsWithIds.put(R.id.tv_grade, 37);
        sViewsWithIds.put(R.id.con_grade1, 38);
        sViewsWithIds.put(R.id.grade1, 39);
        sViewsWithIds.put(R.id.con_grade2, 40);
        sViewsWithIds.put(R.id.grade2, 41);
        sViewsWithIds.put(R.id.con_grade3, 42);
        sViewsWithIds.put(R.id.grade3, 43);
        sViewsWithIds.put(R.id.clEmpty5, 44);
        sViewsWithIds.put(R.id.tv_love, 45);
        sViewsWithIds.put(R.id.tv_love_cause, 46);
        sViewsWithIds.put(R.id.clEmpty101, 47);
        sViewsWithIds.put(R.id.tv_information, 48);
        sViewsWithIds.put(R.id.recycle101, 49);
        sViewsWithIds.put(R.id.clEmpty102, 50);
        sViewsWithIds.put(R.id.tv_deeper_understanding, 51);
        sViewsWithIds.put(R.id.recycle102, 52);
        sViewsWithIds.put(R.id.clEmpty103, 53);
        sViewsWithIds.put(R.id.tv_lifestyle_habits, 54);
        sViewsWithIds.put(R.id.recycle103, 55);
        sViewsWithIds.put(R.id.clEmpty7, 56);
        sViewsWithIds.put(R.id.tv_charming, 57);
        sViewsWithIds.put(R.id.recycle4, 58);
        sViewsWithIds.put(R.id.clEmpty9, 59);
        sViewsWithIds.put(R.id.tv_favorite, 60);
        sViewsWithIds.put(R.id.recycle6, 61);
        sViewsWithIds.put(R.id.clEmpty6, 62);
        sViewsWithIds.put(R.id.tv_objective, 63);
        sViewsWithIds.put(R.id.recycle3, 64);
        sViewsWithIds.put(R.id.clEmpty12, 65);
        sViewsWithIds.put(R.id.tv_label1, 66);
        sViewsWithIds.put(R.id.recycle8, 67);
        sViewsWithIds.put(R.id.clEmpty8, 68);
        sViewsWithIds.put(R.id.tv_label, 69);
        sViewsWithIds.put(R.id.recycle5, 70);
        sViewsWithIds.put(R.id.clEmpty104, 71);
        sViewsWithIds.put(R.id.tv_game, 72);
        sViewsWithIds.put(R.id.recycle104, 73);
        sViewsWithIds.put(R.id.clEmpty13, 74);
        sViewsWithIds.put(R.id.tv_notes, 75);
        sViewsWithIds.put(R.id.img_notes, 76);
        sViewsWithIds.put(R.id.tv_notes_cause, 77);
        sViewsWithIds.put(R.id.recycle9, 78);
        sViewsWithIds.put(R.id.view1, 79);
        sViewsWithIds.put(R.id.clEmpty10, 80);
        sViewsWithIds.put(R.id.recycle7, 81);
        sViewsWithIds.put(R.id.clEmpty11, 82);
        sViewsWithIds.put(R.id.clEmpty105, 83);
        sViewsWithIds.put(R.id.txt_follow, 84);
        sViewsWithIds.put(R.id.clEmpty14, 85);
        // Highest slot, 86; with the root at 0 this fixes the 87 used above.
        sViewsWithIds.put(R.id.img1, 86);
    }
    /**
     * Root of the layout, from slot 0; kept only so its tag can be cleared and not exposed as a
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Library entry point: mapBindings walks the root once and fills an 87-entry Object array from
     * the two tables.
     */
    public ActivitySlideDetailResultNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view at that slot, or construction ends in
     * ClassCastException.
     */
    private ActivitySlideDetailResultNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the local field count; onFieldChange treats local field 0 as
        // viewTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.zhpan.indicator.IndicatorView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[13]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // con1 and the root have no entry in sViewsWithIds, so mapBindings reached them through
        // layout tags, and those tags are cleared once the views are captured.
        this.con1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTitle);
        // Marks the root as owned by this binding, so a later bind on the same root finds it.
        setRootTag(root);
        // Runs after every field is set. Field initializers have already put all ones in
        // mDirtyFlags, and invalidateAll narrows that to bit 1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock here, in hasPendingBindings, in
        // onChangeViewTitle and in executeBindings.
        synchronized(this) {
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
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the included binding changed
            case 0: {
                // fieldId 0 sets bit 0 and returns true so the base class schedules a rebind. For
                // example, flags 0x0 become 0x1 and flags 0x2 become 0x3; any other fieldId is
                // ignored.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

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
