/*
 * Builds the concrete miqu binding by mapping nineteen view ids to array slots and casting each
 * slot into the matching superclass field. The layout root in slot 0 is kept privately because the
 * abstract class has no field for it. The object holds no variables and watches no observables.
 * Its rebind cycle therefore only sets a dirty flag in invalidateAll and clears it in
 * executeBindings, while hasPendingBindings reports whether the flag is still set. The
 * constructor's final invalidateAll call leaves a fresh binding pending until its first rebind
 * runs.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterEntertainmentMiquBindingImpl extends AdapterEntertainmentMiquBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings slots from 1 to 19. For example, R.id.img_video2 maps to 3, and
     * bindings[3] becomes the imgVideo2 ImageView. Likewise, R.id.indicator_view maps to 2 and
     * becomes indicatorView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.indicator_view, 2);
        sViewsWithIds.put(R.id.img_video2, 3);
        sViewsWithIds.put(R.id.clEmpty2, 4);
        sViewsWithIds.put(R.id.img_call, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.img_vip, 9);
        sViewsWithIds.put(R.id.id, 10);
        sViewsWithIds.put(R.id.age, 11);
        sViewsWithIds.put(R.id.rvLabel, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.clEmpty4, 14);
        sViewsWithIds.put(R.id.img_audio_pair_play, 15);
        sViewsWithIds.put(R.id.img_audio_pair_play_right, 16);
        sViewsWithIds.put(R.id.txt_audio_pair_play_time, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.clEmpty3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterEntertainmentMiquBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 20 is slot 0 for the root plus the nineteen table entries. A new id needs both
        // a table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterEntertainmentMiquBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the superclass parameters, not slot numbers. age is first but
        // comes from slot 11, and vp2 is last but comes from slot 1. A wrong index would throw
        // ClassCastException or attach the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.zhpan.indicator.IndicatorView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 always holds the root, since no table entry claims index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit the class uses.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0. A
        // change therefore never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Views receive no values. Only the flag is reset, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
