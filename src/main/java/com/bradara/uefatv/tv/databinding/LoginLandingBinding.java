/*
 * Holds references to the login landing screen's views and one bindable LoginViewModel for the
 * login_landing layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout ID, and every bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in a missing component. setViewModel is abstract, so
 * how a new model reaches the views is left to a concrete subclass; getViewModel only returns the
 * stored field.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

public abstract class LoginLandingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View loginLandingBottomRect1;

  @NonNull
  public final View loginLandingBottomRect2;

  @NonNull
  public final View loginLandingBottomSqr1;

  @NonNull
  public final View loginLandingBottomSqr2;

  @NonNull
  public final View loginLandingBottomSqr3;

  @NonNull
  public final View loginLandingBottomSqr4;

  @NonNull
  public final AppCompatButton loginLandingCreateAccount;

  @NonNull
  public final AppCompatTextView loginLandingSubtitle;

  @NonNull
  public final AppCompatTextView loginLandingTitle;

  @NonNull
  public final View loginLandingTopRect1;

  @NonNull
  public final View loginLandingTopRect2;

  /**
   * Stored by the subclass's setter and returned unchanged by getViewModel, so callers must allow
   * for null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this exact
   * order. _localFieldCount and the component go to ViewDataBinding unchanged.
   */
  protected LoginLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, View loginLandingBottomRect1, View loginLandingBottomRect2,
      View loginLandingBottomSqr1, View loginLandingBottomSqr2, View loginLandingBottomSqr3,
      View loginLandingBottomSqr4, AppCompatButton loginLandingCreateAccount,
      AppCompatTextView loginLandingSubtitle, AppCompatTextView loginLandingTitle,
      View loginLandingTopRect1, View loginLandingTopRect2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.loginLandingBottomRect1 = loginLandingBottomRect1;
    this.loginLandingBottomRect2 = loginLandingBottomRect2;
    this.loginLandingBottomSqr1 = loginLandingBottomSqr1;
    this.loginLandingBottomSqr2 = loginLandingBottomSqr2;
    this.loginLandingBottomSqr3 = loginLandingBottomSqr3;
    this.loginLandingBottomSqr4 = loginLandingBottomSqr4;
    this.loginLandingCreateAccount = loginLandingCreateAccount;
    this.loginLandingSubtitle = loginLandingSubtitle;
    this.loginLandingTitle = loginLandingTitle;
    this.loginLandingTopRect1 = loginLandingTopRect1;
    this.loginLandingTopRect2 = loginLandingTopRect2;
  }

  /**
   * Abstract, so the effect of a new model on the views depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The login_landing layout ID selects which views are inflated and which binding
    // inflateInternal creates.
    return ViewDataBinding.<LoginLandingBinding>inflateInternal(inflater, R.layout.login_landing, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a binding whose views have no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters are applied, and the
    // caller must add getRoot() itself.
    return ViewDataBinding.<LoginLandingBinding>inflateInternal(inflater, R.layout.login_landing, null, false, component);
  }

  public static LoginLandingBinding bind(@NonNull View view) {
    // For a view already inflated from login_landing, using the default component; nothing new is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from login_landing, whose layout ID is passed so the matching
    // binding is built.
    return (LoginLandingBinding)bind(component, view, R.layout.login_landing);
  }
}
