/*
 * Declares the typed view holder for the error layout. The four views come in through the
 * constructor, and the view model field is stored only by the subclass's setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_error, which returns
 * the concrete binding for the layout that was inflated.
 */
package com.bradara.uefatv.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.R;
import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel;

/**
 * Typed holder for R.layout.activity_error of this module: icon, title, message and retry button,
 * bound to an ErrorScreenViewModel.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView errorviewIcon;

  @NonNull
  public final AppCompatTextView errorviewMessage;

  @NonNull
  public final AppCompatButton errorviewRetry;

  @NonNull
  public final AppCompatTextView errorviewTitle;

  @Bindable
  protected ErrorScreenViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the concrete binding watches; the superclass keeps
   * one listener slot for each.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView errorviewIcon,
      AppCompatTextView errorviewMessage,
      AppCompatButton errorviewRetry,
      AppCompatTextView errorviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorviewIcon = errorviewIcon;
    this.errorviewMessage = errorviewMessage;
    this.errorviewRetry = errorviewRetry;
    this.errorviewTitle = errorviewTitle;
  }

  /**
   * Abstract so that the concrete binding can also mark the view model dirty and request a rebind
   * when the model is set.
   */
  public abstract void setViewModel(@Nullable ErrorScreenViewModel viewModel);

  @Nullable
  public ErrorScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
