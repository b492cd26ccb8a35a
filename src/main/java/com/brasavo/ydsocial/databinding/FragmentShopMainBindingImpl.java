/*
 * Finds the views of fragment_shop_main by id, hands them to FragmentShopMainBinding, and runs the
 * dirty-flag cycle of ViewDataBinding for a layout with no binding expressions. A static table
 * maps each view id to a slot in the array mapBindings fills; the constructor casts the slots into
 * typed fields and keeps the root privately. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. All three touch the flag under the
 * lock on this.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

public class FragmentShopMainBindingImpl extends FragmentShopMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 51 are listed, each id once; slot 0 is left for the root view. The numbers
        // only need to agree with the casts in the constructor, not with any order in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.con2, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.con4, 6);
        sViewsWithIds.put(R.id.img_banner, 7);
        sViewsWithIds.put(R.id.img_banner1, 8);
        sViewsWithIds.put(R.id.bannerViewpager, 9);
        sViewsWithIds.put(R.id.con1, 10);
        sViewsWithIds.put(R.id.con3, 11);
        sViewsWithIds.put(R.id.edt1, 12);
        sViewsWithIds.put(R.id.txt_search, 13);
        sViewsWithIds.put(R.id.img_shopping_car, 14);
        sViewsWithIds.put(R.id.txt13, 15);
        sViewsWithIds.put(R.id.con5, 16);
        sViewsWithIds.put(R.id.recycle2, 17);
        sViewsWithIds.put(R.id.con20, 18);
        sViewsWithIds.put(R.id.img_shop_main_seize_coupons_logo, 19);
        sViewsWithIds.put(R.id.txt_shop_main_seize_coupons_logo, 20);
        sViewsWithIds.put(R.id.recycle3, 21);
        sViewsWithIds.put(R.id.con21, 22);
        sViewsWithIds.put(R.id.img_shop_main_limited_time_flash_kill, 23);
        sViewsWithIds.put(R.id.img_shop_main_limited_time_flash_kill_text, 24);
        sViewsWithIds.put(R.id.txt_shop_main_limited_time_more, 25);
        sViewsWithIds.put(R.id.recycle4, 26);
        sViewsWithIds.put(R.id.con6, 27);
        sViewsWithIds.put(R.id.img1, 28);
        sViewsWithIds.put(R.id.img2, 29);
        sViewsWithIds.put(R.id.txt_more, 30);
        sViewsWithIds.put(R.id.recycle5, 31);
        sViewsWithIds.put(R.id.con22, 32);
        sViewsWithIds.put(R.id.img3, 33);
        sViewsWithIds.put(R.id.img4, 34);
        sViewsWithIds.put(R.id.txt_more_coupon, 35);
        sViewsWithIds.put(R.id.recycle6, 36);
        sViewsWithIds.put(R.id.bannerViewpager2, 37);
        sViewsWithIds.put(R.id.con8, 38);
        sViewsWithIds.put(R.id.con9, 39);
        sViewsWithIds.put(R.id.bannerViewpager3, 40);
        sViewsWithIds.put(R.id.con11, 41);
        sViewsWithIds.put(R.id.img7, 42);
        sViewsWithIds.put(R.id.txt1, 43);
        sViewsWithIds.put(R.id.txt2, 44);
        sViewsWithIds.put(R.id.txt3, 45);
        sViewsWithIds.put(R.id.txt4, 46);
        sViewsWithIds.put(R.id.txt5, 47);
        sViewsWithIds.put(R.id.txt6, 48);
        sViewsWithIds.put(R.id.recycle1, 49);
        sViewsWithIds.put(R.id.con10, 50);
        sViewsWithIds.put(R.id.img6, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least one more than the highest index in the table, here 51 for
        // R.id.img6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentShopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the slot recorded for its id: R.id.back is stored at 3, so
        // bindings[3] becomes back, and R.id.bannerViewpager2 at 37 becomes the first Banner
        // argument. The order follows the base class parameters, not slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.brasavo.ydsocial.shop.banner.adapter.BannerViewPager) bindings[9]
            , (com.youth.banner.Banner) bindings[37]
            , (com.youth.banner.Banner) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            );
        // The root ConstraintLayout in slot 0 has no public field in the base class, so it is kept
        // here; its tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock on this keeps the write from interleaving with hasPendingBindings or
        // executeBindings on another thread.
        synchronized(this) {
                // One bit suffices, since no variables or observable fields need tracking; it
                // replaces the all-bits value set at field initialization.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial all-bits value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is dropped and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the constructor passes 0 as the local field count, so no field
        // change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; there are no expressions whose values
            // would be written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
