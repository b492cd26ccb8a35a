/*
 * Captures the views of R.layout.activity_login_by_select; it has no variables or expressions to
 * evaluate. The public constructor asks mapBindings to walk the inflated tree into a 27-slot
 * array, with slot 0 for the root ConstraintLayout and slots 1 to 26 taken from the id table in
 * the static block. It then passes those slots to the parent constructor. A single dirty flag,
 * guarded by synchronizing on the instance, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityLoginBySelectBindingImpl extends ActivityLoginBySelectBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.clBirthday maps
        // to 12, so bindings[12] is later passed as the clBirthday argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt1, 1);
        sViewsWithIds.put(R.id.txt2, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.img2, 4);
        sViewsWithIds.put(R.id.clNickName, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.etNickName, 7);
        sViewsWithIds.put(R.id.txtRandom, 8);
        sViewsWithIds.put(R.id.clNicknameError, 9);
        sViewsWithIds.put(R.id.txtNicknameError, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.clBirthday, 12);
        sViewsWithIds.put(R.id.tvBirthday, 13);
        sViewsWithIds.put(R.id.etBirthday, 14);
        sViewsWithIds.put(R.id.clSex, 15);
        sViewsWithIds.put(R.id.tvSex, 16);
        sViewsWithIds.put(R.id.clSexMan, 17);
        sViewsWithIds.put(R.id.imgMan, 18);
        sViewsWithIds.put(R.id.tvMan, 19);
        sViewsWithIds.put(R.id.clSexWoman, 20);
        sViewsWithIds.put(R.id.imgWoman, 21);
        sViewsWithIds.put(R.id.tvWoman, 22);
        sViewsWithIds.put(R.id.clInviteCode, 23);
        sViewsWithIds.put(R.id.tvInviteCode, 24);
        sViewsWithIds.put(R.id.etInviteCode, 25);
        sViewsWithIds.put(R.id.confirm, 26);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLoginBySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: root slot 0 plus the 26 slots named in sViewsWithIds. The size
        // must exceed the highest slot number in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so nothing is observed, and onFieldChange has nothing
        // to react to. The arguments follow the parent's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root under its
        // own key, so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no expressions, the later
        // executeBindings only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so it is set to 1 rather than to all bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, because the field
        // starts with all bits set and invalidateAll leaves bit 0 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and the result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so a reader never sees a
            // flag update that is only partly done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
