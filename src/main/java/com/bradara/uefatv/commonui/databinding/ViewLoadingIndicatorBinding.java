/*
 * Declares the typed binding for the loading indicator layout, exposing the animation view as a
 * public final field and keeping the isLoading value for the subclass to apply. The static inflate
 * overloads all reach inflateInternal with R.layout.view_loading_indicator, and the bind overloads
 * reach the inherited bind with the same id; those without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass picks the animation view out of its mapped
 * views and hands it to the constructor, so the field is set before any binding pass runs.
 */
package com.bradara.uefatv.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bradara.uefatv.commonui.R;

/**
 * Typed holder for R.layout.view_loading_indicator: the looping animation and the isLoading flag
 * that shows it.
 */
public abstract class ViewLoadingIndicatorBinding extends ViewDataBinding {
  /**
   * Callers can reach the animation through this field, but its visibility is overwritten on each
   * pass that sees isLoading or invalidateAll dirty.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected ViewLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingIndicatorBinding>inflateInternal(inflater, R.layout.view_loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not built against a container.
    return ViewDataBinding.<ViewLoadingIndicatorBinding>inflateInternal(inflater, R.layout.view_loading_indicator, null, false, component);
  }

  public static ViewLoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadingIndicatorBinding)bind(component, view, R.layout.view_loading_indicator);
  }
}
