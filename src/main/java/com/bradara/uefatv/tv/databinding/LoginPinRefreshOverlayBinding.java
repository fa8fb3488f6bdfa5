/*
 * Holds the refresh button and title views of the PIN refresh overlay layout together with a
 * LoginViewModel slot. It offers inflate and bind factories that all resolve
 * R.layout.login_pin_refresh_overlay. Factories without a component forward to the deprecated
 * overloads with DataBindingUtil's default component. The implementing subclass supplies
 * setViewModel and the binding logic.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

public abstract class LoginPinRefreshOverlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton pinRefreshButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pinRefreshTitle;

    /**
     * Subclasses assign this in setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding to size its table of observed fields.
     */
    protected LoginPinRefreshOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton pinRefreshButton,
        androidx.appcompat.widget.AppCompatTextView pinRefreshTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinRefreshButton = pinRefreshButton;
        this.pinRefreshTitle = pinRefreshTitle;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public @Nullable LoginViewModel getViewModel() {
        return mViewModel;
    }

    public static LoginPinRefreshOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginPinRefreshOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated overlay is added to root as by LayoutInflater.
        return ViewDataBinding.<LoginPinRefreshOverlayBinding>inflateInternal(inflater, R.layout.login_pin_refresh_overlay, root, attachToRoot, component);
    }
    public static LoginPinRefreshOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginPinRefreshOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<LoginPinRefreshOverlayBinding>inflateInternal(inflater, R.layout.login_pin_refresh_overlay, null, false, component);
    }
    public static LoginPinRefreshOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginPinRefreshOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated login_pin_refresh_overlay layout, and the
        // result is cast to this type.
        return (LoginPinRefreshOverlayBinding)ViewDataBinding.bind(component, view, R.layout.login_pin_refresh_overlay);
    }
}
