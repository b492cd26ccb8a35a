/*
 * Holds typed references to the four views of the dialog_minority_guardianship layout, among them
 * a NumberPickerView, and offers static factories that inflate the layout or attach to an existing
 * view. Overloads without a component forward to the ones with DataBindingUtil's default
 * component. Those call ViewDataBinding.inflateInternal or the library's bind with this layout id.
 * The protected constructor, called by a subclass, stores each view once in a final field.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.numberpickerview.NumberPickerView;

public abstract class DialogMinorityGuardianshipBinding extends ViewDataBinding {
    public final ImageView cancel;

    public final TextView confirm;

    public final NumberPickerView statusRv;

    public final TextView title;

    /**
     * Views arrive in the order cancel, confirm, statusRv, title, and a subclass must pass them in
     * exactly that order, since three share neighbouring types.
     */
    protected DialogMinorityGuardianshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancel, TextView confirm, NumberPickerView statusRv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.statusRv = statusRv;
        this.title = title;
    }

    @NonNull
    public static DialogMinorityGuardianshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityGuardianshipBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the caller is responsible for placing the returned root.
        return ViewDataBinding.<DialogMinorityGuardianshipBinding>inflateInternal(inflater, R.layout.dialog_minority_guardianship, null, false, component);
    }

    @NonNull
    public static DialogMinorityGuardianshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the deprecated overload below stays the single inflation
        // path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMinorityGuardianshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            Object component) {
        // root may be null; attachToRoot decides whether the new tree joins root or only borrows
        // its layout params.
        return ViewDataBinding.<DialogMinorityGuardianshipBinding>inflateInternal(inflater, R.layout.dialog_minority_guardianship, root, attachToRoot, component);
    }

    public static DialogMinorityGuardianshipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMinorityGuardianshipBinding bind(@NonNull View view,
            Object component) {
        // The result is cast to this type, so the view must be the root of a
        // dialog_minority_guardianship tree.
        return (DialogMinorityGuardianshipBinding)bind(component, view, R.layout.dialog_minority_guardianship);
    }
}
