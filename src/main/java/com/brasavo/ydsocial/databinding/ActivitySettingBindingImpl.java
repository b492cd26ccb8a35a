/*
 * Builds the settings-screen binding by walking the inflated view tree once with mapBindings. That
 * call fills a 63-slot array using the static include and id tables, and each slot is then cast
 * into the superclass's typed fields. The layout declares no variables, so the only bound state is
 * the included title binding. The dirty-flag word records whether that child changed (bit 0x1) or
 * a full refresh was requested (bit 0x2). executeBindings only clears the flags and forwards to
 * the child. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on viewTitle,
 * keeping the title in step with this binding.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Describes the layouts included in this one; it is read by mapBindings to create the child
     * binding in the right slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 63 is the total number of slots: index 0 is the root, 1 is clTitle, 2 is the included
        // title binding, and 3 through 62 are the 60 id entries below. It must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // Slot 1 (the clTitle container) holds an include of view_common_title_white whose binding
        // object is stored in slot 2; the constructor casts slot 2 to ViewCommonTitleWhiteBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title_white"},
            new int[] {2},
            new int[] {R.layout.view_common_title_white});
        // Maps a view's resource id to its slot index. mapBindings uses it to place views that
        // carry an id but no binding expression, for example R.id.webView into slot 3, which
        // becomes the webView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.con, 4);
        sViewsWithIds.put(R.id.conHead, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.img2, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.conNickName, 9);
        sViewsWithIds.put(R.id.txt2, 10);
        sViewsWithIds.put(R.id.txt3, 11);
        sViewsWithIds.put(R.id.img9, 12);
        sViewsWithIds.put(R.id.con16, 13);
        sViewsWithIds.put(R.id.img16, 14);
        sViewsWithIds.put(R.id.view16, 15);
        sViewsWithIds.put(R.id.con17, 16);
        sViewsWithIds.put(R.id.img17, 17);
        sViewsWithIds.put(R.id.con2, 18);
        sViewsWithIds.put(R.id.conMyOrder, 19);
        sViewsWithIds.put(R.id.viewMyOrder, 20);
        sViewsWithIds.put(R.id.conMyFootprint, 21);
        sViewsWithIds.put(R.id.viewMyFootprint, 22);
        sViewsWithIds.put(R.id.conMyCoupon, 23);
        sViewsWithIds.put(R.id.viewMyCoupon, 24);
        sViewsWithIds.put(R.id.conApplyInvoice, 25);
        sViewsWithIds.put(R.id.viewApplyInvoice, 26);
        sViewsWithIds.put(R.id.conMyBank, 27);
        sViewsWithIds.put(R.id.txt19, 28);
        sViewsWithIds.put(R.id.txt22, 29);
        sViewsWithIds.put(R.id.img12, 30);
        sViewsWithIds.put(R.id.viewMyBank, 31);
        sViewsWithIds.put(R.id.conBlackList, 32);
        sViewsWithIds.put(R.id.viewBlackList, 33);
        sViewsWithIds.put(R.id.con27, 34);
        sViewsWithIds.put(R.id.txt23, 35);
        sViewsWithIds.put(R.id.txt24, 36);
        sViewsWithIds.put(R.id.img13, 37);
        sViewsWithIds.put(R.id.con3, 38);
        sViewsWithIds.put(R.id.conSettingPhone, 39);
        sViewsWithIds.put(R.id.txt5, 40);
        sViewsWithIds.put(R.id.txt13, 41);
        sViewsWithIds.put(R.id.img4, 42);
        sViewsWithIds.put(R.id.viewSettingPhone, 43);
        sViewsWithIds.put(R.id.conSettingPassword, 44);
        sViewsWithIds.put(R.id.txt12, 45);
        sViewsWithIds.put(R.id.txt15, 46);
        sViewsWithIds.put(R.id.img5, 47);
        sViewsWithIds.put(R.id.con4, 48);
        sViewsWithIds.put(R.id.conScreenshot, 49);
        sViewsWithIds.put(R.id.txtAddInviteCode, 50);
        sViewsWithIds.put(R.id.viewScreenshot, 51);
        sViewsWithIds.put(R.id.conFeedbackAndHelp, 52);
        sViewsWithIds.put(R.id.viewFeedbackAndHelp, 53);
        sViewsWithIds.put(R.id.conMineSettingCache, 54);
        sViewsWithIds.put(R.id.txt_mine_setting_cache, 55);
        sViewsWithIds.put(R.id.txt_mine_setting_cache_show, 56);
        sViewsWithIds.put(R.id.img_mine_setting_cache_show, 57);
        sViewsWithIds.put(R.id.viewMineSettingCache, 58);
        sViewsWithIds.put(R.id.con9, 59);
        sViewsWithIds.put(R.id.txt10, 60);
        sViewsWithIds.put(R.id.img8, 61);
        sViewsWithIds.put(R.id.logout, 62);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0; it is kept here rather than in a
     * superclass field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns the filled slot array, which the private constructor consumes; the count
     * 63 must match sIncludes so every index below is in range.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with local field 0 being viewTitle as handled in
        // onFieldChange. Each cast picks the slot given in sViewsWithIds; for example con comes
        // from slot 4 because R.id.con maps to 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[43]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tag used to locate these views during mapping, leaving their tag slots free
        // for other use.
        this.clTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title as a child of this binding so that its rebind requests are routed
        // through this parent.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on that
        // view returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs last because it calls viewTitle.invalidateAll(), which needs viewTitle to be
        // assigned already.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2L (bit 1) rather than OR-ing, so a pending 0x1 is dropped. The
     * child is invalidated as well, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the child title binding has
     * pending bindings. The child is checked after the lock is released.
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
     * Returns true for every id and stores nothing, since this binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to the child so the title observes lifecycle-aware data with the same
     * owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is viewTitle, matching the count of 1 passed to the constructor; any other id
     * returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and returning true tells the base class to schedule a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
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
     * Clears the flags under the lock before doing any work, so a change that arrives during the
     * pass sets fresh bits and triggers another pass. Its only work is executing the child's
     * pending bindings, since this layout binds no expressions of its own.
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
