/*
 * Typed binding for the login_success layout, holding a public final reference to each view the
 * layout exposes plus the bindable LoginViewModel. The constructor only stores the views it is
 * given. Connecting them to the view model is left to a subclass through the abstract
 * setViewModel. The static inflate and bind methods are the entry points. Each one ends in a
 * ViewDataBinding helper called with R.layout.login_success, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

public abstract class LoginSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View loginSuccessBottomRed;

  @NonNull
  public final AppCompatTextView loginSuccessMessage;

  @NonNull
  public final AppCompatTextView loginSuccessResume;

  @NonNull
  public final AppCompatImageView loginSuccessResumeIcon;

  @NonNull
  public final AppCompatButton loginSuccessSkip;

  @NonNull
  public final AppCompatTextView loginSuccessStartCountdown;

  @NonNull
  public final AppCompatTextView loginSuccessStartLabel;

  @NonNull
  public final View loginSuccessTealSqr1;

  @NonNull
  public final View loginSuccessTealSqr2;

  @NonNull
  public final View loginSuccessTealSqr3;

  @NonNull
  public final View loginSuccessTealSqr4;

  @NonNull
  public final View loginSuccessTealSqr5;

  @NonNull
  public final AppCompatTextView loginSuccessTitle;

  @NonNull
  public final View loginSuccessTopRed;

  @NonNull
  public final View loginSuccessTopTeal;

  @NonNull
  public final AppCompatTextView loginSuccessWatchLater;

  @NonNull
  public final AppCompatImageView loginSuccessWatchLaterIcon;

  /**
   * Holds whatever setViewModel last stored, possibly null; getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track; each view
   * argument is stored in the field of the same name.
   */
  protected LoginSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, View loginSuccessBottomRed, AppCompatTextView loginSuccessMessage,
      AppCompatTextView loginSuccessResume, AppCompatImageView loginSuccessResumeIcon,
      AppCompatButton loginSuccessSkip, AppCompatTextView loginSuccessStartCountdown,
      AppCompatTextView loginSuccessStartLabel, View loginSuccessTealSqr1,
      View loginSuccessTealSqr2, View loginSuccessTealSqr3, View loginSuccessTealSqr4,
      View loginSuccessTealSqr5, AppCompatTextView loginSuccessTitle, View loginSuccessTopRed,
      View loginSuccessTopTeal, AppCompatTextView loginSuccessWatchLater,
      AppCompatImageView loginSuccessWatchLaterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.loginSuccessBottomRed = loginSuccessBottomRed;
    this.loginSuccessMessage = loginSuccessMessage;
    this.loginSuccessResume = loginSuccessResume;
    this.loginSuccessResumeIcon = loginSuccessResumeIcon;
    this.loginSuccessSkip = loginSuccessSkip;
    this.loginSuccessStartCountdown = loginSuccessStartCountdown;
    this.loginSuccessStartLabel = loginSuccessStartLabel;
    this.loginSuccessTealSqr1 = loginSuccessTealSqr1;
    this.loginSuccessTealSqr2 = loginSuccessTealSqr2;
    this.loginSuccessTealSqr3 = loginSuccessTealSqr3;
    this.loginSuccessTealSqr4 = loginSuccessTealSqr4;
    this.loginSuccessTealSqr5 = loginSuccessTealSqr5;
    this.loginSuccessTitle = loginSuccessTitle;
    this.loginSuccessTopRed = loginSuccessTopRed;
    this.loginSuccessTopTeal = loginSuccessTopTeal;
    this.loginSuccessWatchLater = loginSuccessWatchLater;
    this.loginSuccessWatchLaterIcon = loginSuccessWatchLaterIcon;
  }

  /**
   * LoginSuccessBindingImpl stores the model, sets a dirty bit and requests a rebind instead of
   * touching views immediately.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LoginSuccessBinding>inflateInternal(inflater, R.layout.login_success, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and no attachment.
    return ViewDataBinding.<LoginSuccessBinding>inflateInternal(inflater, R.layout.login_success, null, false, component);
  }

  public static LoginSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class creates the binding for login_success; the cast
    // depends on the view having come from that layout.
    return (LoginSuccessBinding)bind(component, view, R.layout.login_success);
  }
}
