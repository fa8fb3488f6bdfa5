/*
 * Declares the typed surface of the login fragment layout: a guideline, a ViewFlipper, and five
 * included layouts held as their own bindings, plus a bindable LoginViewModel. The static inflate
 * and bind factories all reach ViewDataBinding with R.layout.fragment_login, and the overloads
 * without a component fall back to DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel and does the binding work.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideTop;

    @NonNull
    public final LoginErrorBinding loginError;

    @NonNull
    public final ViewFlipper loginFlipper;

    @NonNull
    public final LoginLandingBinding loginLanding;

    @NonNull
    public final LoginPinInstructionBinding loginPinInstruction;

    @NonNull
    public final LoginSuccessBinding loginSuccess;

    @NonNull
    public final LoginPinRefreshOverlayBinding pinRefreshOverlay;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guideTop, LoginErrorBinding loginError,
        ViewFlipper loginFlipper, LoginLandingBinding loginLanding,
        LoginPinInstructionBinding loginPinInstruction, LoginSuccessBinding loginSuccess,
        LoginPinRefreshOverlayBinding pinRefreshOverlay) {
        // The field count sizes the base class's per-field observer slots; the implementation
        // passes 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideTop = guideTop;
        this.loginError = loginError;
        this.loginFlipper = loginFlipper;
        this.loginLanding = loginLanding;
        this.loginPinInstruction = loginPinInstruction;
        this.loginSuccess = loginSuccess;
        this.pinRefreshOverlay = pinRefreshOverlay;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form forwards with the default component, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root, and attached only when attachToRoot is true, before
        // the binding is created.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent and never attached, so the caller must add the
        // root view itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_login.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
