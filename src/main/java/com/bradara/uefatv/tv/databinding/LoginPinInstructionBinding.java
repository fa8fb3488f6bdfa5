/*
 * Declares the typed view fields and the view model holder for the PIN instruction layout, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * forwards to the overload that takes one, using DataBindingUtil's default component. Those
 * overloads pass R.layout.login_pin_instruction to ViewDataBinding, which returns the binding for
 * that layout. The constructor only stores the views it is given; the subclass chooses which
 * mapped view fills each field and implements setViewModel.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

/**
 * Abstract: the concrete subclass supplies setViewModel and the view updates.
 */
public abstract class LoginPinInstructionBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginInstructionTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginInstructionsOr;
    @NonNull
    public final View loginLandingBottomRect1;
    @NonNull
    public final View loginLandingBottomRect2;
    @NonNull
    public final View loginLandingTopRect1;
    @NonNull
    public final View loginLandingTopRect2;
    @NonNull
    public final View loginPinCodeBg;
    /**
     * The implementing subclass drives this indicator's progress and visibility from the view
     * model.
     */
    @NonNull
    public final com.bradara.uefatv.commonui.view.CircleProgressBar loginPinExpiration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginPinInstruction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginPinPincode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loginPinQr;
    @NonNull
    public final View loginPinQrBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginPinRefreshing;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginScanQrInstruction;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The implementing subclass
     * passes 6, one per observable view model field it watches.
     */
    protected LoginPinInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideStart, androidx.appcompat.widget.AppCompatTextView loginInstructionTitle,
        androidx.appcompat.widget.AppCompatTextView loginInstructionsOr,
        View loginLandingBottomRect1, View loginLandingBottomRect2, View loginLandingTopRect1,
        View loginLandingTopRect2, View loginPinCodeBg,
        com.bradara.uefatv.commonui.view.CircleProgressBar loginPinExpiration,
        androidx.appcompat.widget.AppCompatTextView loginPinInstruction,
        androidx.appcompat.widget.AppCompatTextView loginPinPincode,
        androidx.appcompat.widget.AppCompatImageView loginPinQr, View loginPinQrBg,
        androidx.appcompat.widget.AppCompatTextView loginPinRefreshing,
        androidx.appcompat.widget.AppCompatTextView loginScanQrInstruction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideStart = guideStart;
        this.loginInstructionTitle = loginInstructionTitle;
        this.loginInstructionsOr = loginInstructionsOr;
        this.loginLandingBottomRect1 = loginLandingBottomRect1;
        this.loginLandingBottomRect2 = loginLandingBottomRect2;
        this.loginLandingTopRect1 = loginLandingTopRect1;
        this.loginLandingTopRect2 = loginLandingTopRect2;
        this.loginPinCodeBg = loginPinCodeBg;
        this.loginPinExpiration = loginPinExpiration;
        this.loginPinInstruction = loginPinInstruction;
        this.loginPinPincode = loginPinPincode;
        this.loginPinQr = loginPinQr;
        this.loginPinQrBg = loginPinQrBg;
        this.loginPinRefreshing = loginPinRefreshing;
        this.loginScanQrInstruction = loginScanQrInstruction;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null before any call.
     */
    public @Nullable LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root as by LayoutInflater.
     */
    public static LoginPinInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginPinInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the PIN instruction layout and returns the binding created for
        // it. component may be null.
        return ViewDataBinding.<LoginPinInstructionBinding>inflateInternal(inflater, R.layout.login_pin_instruction, root, attachToRoot, component);
    }
    public static LoginPinInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginPinInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached and its root layout params are
        // not resolved against a parent.
        return ViewDataBinding.<LoginPinInstructionBinding>inflateInternal(inflater, R.layout.login_pin_instruction, null, false, component);
    }
    public static LoginPinInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginPinInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated login_pin_instruction layout, because the binding
        // is looked up by that layout id and cast to this type.
        return (LoginPinInstructionBinding)ViewDataBinding.bind(component, view, R.layout.login_pin_instruction);
    }
}
