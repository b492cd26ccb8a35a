/*
 * Concrete binding for activity_my_broadcast that owns the binding of an included title layout and
 * tracks pending work in a dirty-flag word. The constructor maps the view tree into a five-slot
 * array and hands the slots to the parent's fields. It then registers the included binding as
 * local field 0 and schedules a first pass. Change notices from the title binding set bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings clears both before running the title binding's
 * own pending work.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brasavo.ydsocial.BR;
import com.brasavo.ydsocial.R;

public class ActivityMyBroadcastBindingImpl extends ActivityMyBroadcastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds one include, stored in slot 1 and inflated from view_common_title.
    // The size of 5 matches the length of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
    // Views found by id fill slots 2 to 4. Slots 0 and 1 are already taken by the root and the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.vpFragment, 3);
    sViewsWithIds.put(R.id.imgRelease, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending even before invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyBroadcastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed field, used for the title binding. Array slots are passed out of
    // index order to fit the parameter list: for example, slot 4 goes to imgRelease and slot 1 to
    // viewTitle.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the include as local field 0 is what routes its change notices into case 0 of
    // onFieldChange.
    setContainedBinding(this.viewTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so a full refresh reaches the title views as well as
    // this level.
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
    // Work still pending in the included binding also counts, even when this level's flags are all
    // clear.
    if (viewTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the title binding, so any lifecycle-aware observation inside it
    // follows this screen's lifecycle.
    viewTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewTitle(ViewCommonTitleBinding ViewTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the title as dirty. Any other field id returns
    // false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before this call, so a change that arrives while the nested pass runs
    // marks the binding dirty again rather than being lost.
    executeBindingsOn(viewTitle);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): viewTitle
      flag 1 (0x2L): null
    flag mapping end
  */
}
