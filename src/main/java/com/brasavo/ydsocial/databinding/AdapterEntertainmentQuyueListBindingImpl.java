/*
 * Concrete binding for the entertainment quyue list layout. It locates the views once through an
 * id-to-slot table and hands them to the parent constructor. It also keeps a dirty flag that
 * records whether a rebind is pending. Its executeBindings evaluates no expressions and only
 * clears that flag.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterEntertainmentQuyueListBindingImpl extends AdapterEntertainmentQuyueListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so nine ids plus
    // the root give the size 10 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRightHead, 1);
    sViewsWithIds.put(R.id.imgRightHead, 2);
    sViewsWithIds.put(R.id.clLeftHead, 3);
    sViewsWithIds.put(R.id.imgLeftHead, 4);
    sViewsWithIds.put(R.id.roomName, 5);
    sViewsWithIds.put(R.id.roomNum, 6);
    sViewsWithIds.put(R.id.clStatus, 7);
    sViewsWithIds.put(R.id.imgStatus, 8);
    sViewsWithIds.put(R.id.tvStatus, 9);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, the only
   * non-zero value assigned afterwards.
   */
  private long mDirtyFlags = -1L;

  public AdapterEntertainmentQuyueListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 10-slot array with the views found for the
    // ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterEntertainmentQuyueListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root ConstraintLayout in slot 0 becomes clEmpty. The other slots are reordered into the
    // parent's alphabetical parameters; for example, slot 3 (clLeftHead) is passed before slot 1
    // (clRightHead).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the root's lookup tag once mapping has read it. setRootTag then attaches this binding
    // to the root so it can be found from the view later.
    this.clEmpty.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written inside the same monitor that hasPendingBindings and executeBindings use, so
        // readers see a consistent value.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it
    // immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the next executeBindings, since invalidateAll writes
      // 1 and only executeBindings writes 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true; 
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is no change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply; clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
