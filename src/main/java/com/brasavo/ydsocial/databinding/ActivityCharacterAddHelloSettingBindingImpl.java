/*
 * Concrete binding for the character add-hello-setting layout. mapBindings fills an 8-slot array
 * from the view tree: slot 0 is the root, slot 1 the included title binding, and slots 2 to 7 the
 * id'd views. The constructor then passes those slots to the parent in its parameter order. One
 * dirty-bit field tracks pending work, which invalidateAll and whole-binding title changes set and
 * executeBindings clears before forwarding the pass to the title binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityCharacterAddHelloSettingBindingImpl extends ActivityCharacterAddHelloSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root, the included title, and six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under the root in slot 0, the view_common_title include is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        // Maps view ids to slots; for example R.id.changeRefresh goes to slot 5, which becomes the
        // first constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEmpty, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.changeRefresh, 5);
        sViewsWithIds.put(R.id.listContent, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCharacterAddHelloSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's hierarchy into 8 slots once, then delegates with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCharacterAddHelloSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the title binding. Argument order follows the parent
        // constructor, not slot order, so bindings[5] comes first as changeRefresh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding local field 0, so its change notifications reach onFieldChange.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set by title changes.
                mDirtyFlags = 0x2L;
        }
        // The title binding tracks its own dirty state, so it is invalidated separately before the
        // rebind is scheduled.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits; otherwise the answer depends on whether the title
        // binding has pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewCommonTitleBinding ViewTitle, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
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
            // Clearing before the pass lets a change during the pass set a new bit and cause
            // another rebind.
            mDirtyFlags = 0;
        }
        // The title's pending pass is the only binding work done here.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
