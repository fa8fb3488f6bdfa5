/*
 * Typed holder for the error-screen layout's views (two buttons, two text views, a guideline and
 * several plain views) plus an ErrorScreenViewModel variable. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_error. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the view references a subclass hands it. setViewModel is abstract, so
 * the subclass decides how a new model reaches the views, while getViewModel just reads
 * mViewModel.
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

import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel;
import com.bradara.uefatv.tv.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton errorviewBack;

  @NonNull
  public final AppCompatButton errorviewRetry;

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
  public final AppCompatTextView loginErrorMessage;

  @NonNull
  public final View loginErrorRedTop;

  @NonNull
  public final View loginErrorTealTop;

  @NonNull
  public final AppCompatTextView loginErrorTitle;

  /**
   * Written by the subclass's setViewModel; stays null until then, and getViewModel returns null
   * in that case.
   */
  @Bindable
  protected ErrorScreenViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; ActivityErrorBindingImpl
   * passes 4, one slot per view-model field it watches.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton errorviewBack, AppCompatButton errorviewRetry, Guideline guideStart,
      View loginErrorBottomRed, View loginErrorBottomSqr1, View loginErrorBottomSqr2,
      View loginErrorBottomSqr3, View loginErrorBottomSqr4, View loginErrorBottomSqr5,
      View loginErrorBottomTeal, AppCompatTextView loginErrorMessage, View loginErrorRedTop,
      View loginErrorTealTop, AppCompatTextView loginErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorviewBack = errorviewBack;
    this.errorviewRetry = errorviewRetry;
    this.guideStart = guideStart;
    this.loginErrorBottomRed = loginErrorBottomRed;
    this.loginErrorBottomSqr1 = loginErrorBottomSqr1;
    this.loginErrorBottomSqr2 = loginErrorBottomSqr2;
    this.loginErrorBottomSqr3 = loginErrorBottomSqr3;
    this.loginErrorBottomSqr4 = loginErrorBottomSqr4;
    this.loginErrorBottomSqr5 = loginErrorBottomSqr5;
    this.loginErrorBottomTeal = loginErrorBottomTeal;
    this.loginErrorMessage = loginErrorMessage;
    this.loginErrorRedTop = loginErrorRedTop;
    this.loginErrorTealTop = loginErrorTealTop;
    this.loginErrorTitle = loginErrorTitle;
  }

  /**
   * ActivityErrorBindingImpl implements this by storing the model, marking it dirty and requesting
   * a rebind, so callers need not call executeBindings themselves.
   */
  public abstract void setViewModel(@Nullable ErrorScreenViewModel viewModel);

  @Nullable
  public ErrorScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent-based overloads reach this line; attachToParent decides whether the inflated root
    // is added to parent.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding created for layout activity_error; any other binding
    // type would throw ClassCastException.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
