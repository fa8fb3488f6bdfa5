package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel;

/**
 * This is an automatically generated class using the
 * Data Binding Library to handle much of the boilerplate necessary to implement bindings.
 *
 * <p>This class saves the need to look up View IDs.
 */
public abstract class FragmentPoliciesBinding extends ViewDataBinding {

    /**
     * Views from fragment_policies that have ids. Each is set once in the constructor.
     */
    @NonNull
    public final AppCompatTextView policiesPp;
    @NonNull
    public final AppCompatTextView policiesPpLabel;
    @NonNull
    public final AppCompatTextView policiesTnc;
    @NonNull
    public final AppCompatTextView policiesTncLabel;
    /**
     * Set only through setViewModel in the subclass and read back by getViewModel.
     */
    @Bindable
    protected PoliciesViewModel mViewModel;

    /**
     * @param component       The bindable component for this binding.
     * @param view            The root View of the inflated binding layout.
     * @param localFieldCount The number of observable fields tracked by this binding.
     */
    protected FragmentPoliciesBinding(Object component, View view, int localFieldCount,
                                      AppCompatTextView policiesPp, AppCompatTextView policiesPpLabel,
                                      AppCompatTextView policiesTnc, AppCompatTextView policiesTncLabel) {
        // localFieldCount must equal the number of observable slots the subclass registers.
        super(component, view, localFieldCount);
        this.policiesPp = policiesPp;
        this.policiesPpLabel = policiesPpLabel;
        this.policiesTnc = policiesTnc;
        this.policiesTncLabel = policiesTncLabel;
    }

    /**
     * The subclass stores the model and schedules a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable PoliciesViewModel viewModel);

    @Nullable
    public PoliciesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflate and binds the layout for a type-specific data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent to attach to.
     * @param attachToParent Whether to attach to the parent.
     * @return The bindings for the layout.
     */
    @NonNull
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates using the app-wide default component.
        return inflate(inflater, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and binds the layout for a type-specific data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent to attach to.
     * @param attachToParent Whether to attach to the parent.
     * @param component The bindings to be attached.
     * @return The bindings for the layout.
     */
    @Deprecated
    @NonNull
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The binding created for R.layout.fragment_policies is returned as this type.
        return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(
                inflater, R.layout.fragment_policies, parent, attachToParent, component);
    }

    /**
     * Inflate and binds the layout for a type-specific data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bindings for the layout.
     */
    @NonNull
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and binds the layout for a type-specific data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The bindings to be attached.
     * @return The bindings for the layout.
     */
    @Deprecated
    @NonNull
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With no parent, the root is inflated detached, so no container supplies its layout
        // params.
        return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(
                inflater, R.layout.fragment_policies, null, false, component);
    }

    /**
     * Binds layout-specific binding of type FragmentPoliciesBinding to the view.
     *
     * @param view The view binding.
     * @return The binding for the given layout type.
     */
    @NonNull
    public static FragmentPoliciesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds layout-specific binding of type FragmentPoliciesBinding to the view.
     *
     * @param component The bindings to be attached.
     * @param view The view binding.
     * @return The binding for the given layout type.
     */
    @Deprecated
    @NonNull
    public static FragmentPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_policies layout, since the binding is looked up
        // by that layout id.
        return (FragmentPoliciesBinding)bind(component, view, R.layout.fragment_policies);
    }
}
