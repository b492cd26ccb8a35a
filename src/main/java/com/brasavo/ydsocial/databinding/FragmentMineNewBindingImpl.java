/*
 * Concrete binding for fragment_mine_new that finds the views and manages rebinds. A static table
 * gives each view id a slot number. When constructed, the public constructor has mapBindings walk
 * the root's tree and fill a 60-slot array: slot 0 is the root and slots 1 to 59 are the id'd
 * views. The private constructor casts each slot into the parent's fields and then schedules a
 * first rebind. The layout has no variables or expressions, so the rebind cycle only sets and
 * clears a dirty flag, and mDirtyFlags is the one piece of state the methods share under the
 * object's lock.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {

    /**
     * Null because this layout pulls in no included sub-layouts that would need their own
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. The indices run from 1 to 59 with no
     * gaps, and index 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.con3, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.viewTop, 4);
        sViewsWithIds.put(R.id.conProhibition, 5);
        sViewsWithIds.put(R.id.txt1, 6);
        sViewsWithIds.put(R.id.imgSignIn, 7);
        sViewsWithIds.put(R.id.imgMineAddFriend, 8);
        sViewsWithIds.put(R.id.conHead, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.clEditInfo, 11);
        sViewsWithIds.put(R.id.editInfo, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.clEmpty, 14);
        sViewsWithIds.put(R.id.conVipFlag, 15);
        sViewsWithIds.put(R.id.imgVipFlag, 16);
        sViewsWithIds.put(R.id.conCode, 17);
        sViewsWithIds.put(R.id.tvCode, 18);
        sViewsWithIds.put(R.id.imgCodeCopy, 19);
        sViewsWithIds.put(R.id.grade, 20);
        sViewsWithIds.put(R.id.clEmpty2, 21);
        sViewsWithIds.put(R.id.con9, 22);
        sViewsWithIds.put(R.id.myLikeNum, 23);
        sViewsWithIds.put(R.id.con10, 24);
        sViewsWithIds.put(R.id.visitorNum, 25);
        sViewsWithIds.put(R.id.visitor, 26);
        sViewsWithIds.put(R.id.con11, 27);
        sViewsWithIds.put(R.id.likeMyFlagNum, 28);
        sViewsWithIds.put(R.id.likeMyNum, 29);
        sViewsWithIds.put(R.id.likeMy, 30);
        sViewsWithIds.put(R.id.con12, 31);
        sViewsWithIds.put(R.id.activityLevelNum, 32);
        sViewsWithIds.put(R.id.clMember, 33);
        sViewsWithIds.put(R.id.vipName, 34);
        sViewsWithIds.put(R.id.txtMemberOpen, 35);
        sViewsWithIds.put(R.id.vipTime, 36);
        sViewsWithIds.put(R.id.clRecharge, 37);
        sViewsWithIds.put(R.id.tvRecharge, 38);
        sViewsWithIds.put(R.id.viewBottom, 39);
        sViewsWithIds.put(R.id.clAssetPool, 40);
        sViewsWithIds.put(R.id.tvAssetPoolOpen, 41);
        sViewsWithIds.put(R.id.conAssetPool, 42);
        sViewsWithIds.put(R.id.txt_main_meteorite, 43);
        sViewsWithIds.put(R.id.txt_main_num, 44);
        sViewsWithIds.put(R.id.tv_empty, 45);
        sViewsWithIds.put(R.id.txt_main_look, 46);
        sViewsWithIds.put(R.id.view, 47);
        sViewsWithIds.put(R.id.oreNum, 48);
        sViewsWithIds.put(R.id.ore, 49);
        sViewsWithIds.put(R.id.view2, 50);
        sViewsWithIds.put(R.id.cashNum, 51);
        sViewsWithIds.put(R.id.cash, 52);
        sViewsWithIds.put(R.id.clMenu, 53);
        sViewsWithIds.put(R.id.recyclerView, 54);
        sViewsWithIds.put(R.id.bannerViewpager2, 55);
        sViewsWithIds.put(R.id.clMenu2, 56);
        sViewsWithIds.put(R.id.recyclerView2, 57);
        sViewsWithIds.put(R.id.clMenu3, 58);
        sViewsWithIds.put(R.id.recyclerView3, 59);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 60 is the array size: one slot for the root plus 59 id'd views. Any id added to
     * sViewsWithIds with a higher index would need this size raised, or mapBindings would have no
     * slot for it.
     */
    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that view. For example, activityLevelNum is
     * the parent's first view parameter and was put at index 32, so it comes from bindings[32].
     * The casts must follow the parent constructor's parameter order, not the slot order.
     */
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (com.youth.banner.Banner) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 holds the layout's root ConstraintLayout, which has no public field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the root carried in the inflated layout now that mapBindings has
        // read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so looking up the binding from that view later
        // returns this same object.
        setRootTag(root);
        // Field initializers run right after super returns. mDirtyFlags is therefore already all
        // ones here, and this call sets it to 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0 and asks the base class to schedule executeBindings. The
     * flag is written under the object's lock because hasPendingBindings and executeBindings read
     * and clear the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. After construction the flags are 1, so this returns true
     * until executeBindings has run and reset them to 0.
     */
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
     * With zero observable local fields, no change notification can arrive for this binding, so it
     * never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, whatever variable is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no binding expressions to evaluate, so a rebind consists only of clearing the
     * dirty flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 1 before any
     * other method can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
