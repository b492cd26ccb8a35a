/*
 * Concrete binding for the present number screen. It maps thirteen id-bearing views and the root
 * into an array, fills the parent's fields from it and keeps the root in a private field. One
 * dirty bit tracks whether a rebind is pending, and with no variables or observed fields a rebind
 * only resets that bit.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

public class FragmentGivePresentNumberBindingImpl extends FragmentGivePresentNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 13 and slot 0 is the root, so mapBindings is given 14. Here con1 has its
    // own id and slot 1, so it is not the root.
    sViewsWithIds.put(R.id.con1, 1);
    sViewsWithIds.put(R.id.txt1, 2);
    sViewsWithIds.put(R.id.con11, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.con5, 5);
    sViewsWithIds.put(R.id.con2, 6);
    sViewsWithIds.put(R.id.recycle1, 7);
    sViewsWithIds.put(R.id.con3, 8);
    sViewsWithIds.put(R.id.img1, 9);
    sViewsWithIds.put(R.id.con10, 10);
    sViewsWithIds.put(R.id.txt2, 11);
    sViewsWithIds.put(R.id.txt3, 12);
    sViewsWithIds.put(R.id.txt13, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentGivePresentNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 14-element array from the tree under root; for example, the view with
    // R.id.smartRefreshLayout goes to index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentGivePresentNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The casts follow the parent constructor's parameter order, so con10 comes from index 10 and
    // txt13 from index 13, as set in the static table.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[9]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping has read it; setRootTag then binds the root view to this
    // object.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets the dirty bit and requests a rebind so one binding pass follows construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; it replaces the all-ones starting value of the field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock so a read does not overlap a write from invalidateAll or
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is ignored; the method returns true for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change here ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no binding expressions to apply, so a rebind only clears the flags and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
