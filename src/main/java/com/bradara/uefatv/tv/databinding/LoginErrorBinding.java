/*
 * Holds references to the login error screen's views and one bindable LoginViewModel for the
 * login_error layout. Inflation and binding go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout ID. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract: LoginErrorBindingImpl
 * implements it by marking its bindings dirty and requesting a rebind, which refreshes the retry
 * button, loading indicator and retry label from the model.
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

import com.bradara.uefatv.commonui.view.LoadingIndicatorView;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

public abstract class LoginErrorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View loginErrorBottomRed;

  @NonNull
  public final View loginErrorBottomSqr1;

  @NonNull
  public final View loginErrorBottomSqr2;

  @NonNull
  public final View loginErrorBottomSqr3;

  @NonNull
  public final View loginErrorBottomSqr4;

  @NonNull
  public final View loginErrorBottomSqr5;

  @NonNull
  public final View loginErrorBottomTeal;

  @NonNull
  public final AppCompatButton loginErrorButton;

  @NonNull
  public final LoadingIndicatorView loginErrorLoading;

  @NonNull
  public final AppCompatTextView loginErrorMessage;

  @NonNull
  public final View loginErrorRedTop;

  @NonNull
  public final AppCompatTextView loginErrorRetryLabel;

  @NonNull
  public final View loginErrorTealTop;

  @NonNull
  public final AppCompatTextView loginErrorTitle;

  /**
   * Read by getViewModel here and by LoginErrorBindingImpl, both when binding and when the retry
   * button is clicked.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * LoginErrorBindingImpl passes entries of its bindings array in exactly this order. Reordering
   * the parameters would put a view in the wrong field or fail a cast there.
   */
  protected LoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, View loginErrorBottomRed, View loginErrorBottomSqr1,
      View loginErrorBottomSqr2, View loginErrorBottomSqr3, View loginErrorBottomSqr4,
      View loginErrorBottomSqr5, View loginErrorBottomTeal, AppCompatButton loginErrorButton,
      LoadingIndicatorView loginErrorLoading, AppCompatTextView loginErrorMessage,
      View loginErrorRedTop, AppCompatTextView loginErrorRetryLabel, View loginErrorTealTop,
      AppCompatTextView loginErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.loginErrorBottomRed = loginErrorBottomRed;
    this.loginErrorBottomSqr1 = loginErrorBottomSqr1;
    this.loginErrorBottomSqr2 = loginErrorBottomSqr2;
    this.loginErrorBottomSqr3 = loginErrorBottomSqr3;
    this.loginErrorBottomSqr4 = loginErrorBottomSqr4;
    this.loginErrorBottomSqr5 = loginErrorBottomSqr5;
    this.loginErrorBottomTeal = loginErrorBottomTeal;
    this.loginErrorButton = loginErrorButton;
    this.loginErrorLoading = loginErrorLoading;
    this.loginErrorMessage = loginErrorMessage;
    this.loginErrorRedTop = loginErrorRedTop;
    this.loginErrorRetryLabel = loginErrorRetryLabel;
    this.loginErrorTealTop = loginErrorTealTop;
    this.loginErrorTitle = loginErrorTitle;
  }

  /**
   * Abstract. LoginErrorBindingImpl's version also notifies property observers and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The login_error layout ID selects which views are inflated and which binding inflateInternal
    // returns.
    return ViewDataBinding.<LoginErrorBinding>inflateInternal(inflater, R.layout.login_error, root, attachToRoot, component);
  }

  @NonNull
  public static LoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a binding that is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the caller to add getRoot() to a view group.
    return ViewDataBinding.<LoginErrorBinding>inflateInternal(inflater, R.layout.login_error, null, false, component);
  }

  public static LoginErrorBinding bind(@NonNull View view) {
    // For a view already inflated from login_error; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from login_error, whose layout ID is passed along.
    return (LoginErrorBinding)bind(component, view, R.layout.login_error);
  }
}
