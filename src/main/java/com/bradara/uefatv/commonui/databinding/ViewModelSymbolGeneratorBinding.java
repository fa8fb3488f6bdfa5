/*
 * Holds the focused and selected values for a binding with no bound views, each as a nullable
 * Boolean with a getter and an abstract setter the subclass implements. The static inflate
 * overloads all end in inflateInternal with R.layout.view_model_symbol_generator, and the bind
 * overloads in the inherited bind with the same id; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return the fields as stored, so a value read
 * back is whatever the last setter call left, or null before any call.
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

import com.bradara.uefatv.commonui.R;

/**
 * Typed holder for R.layout.view_model_symbol_generator. The layout only declares the focused and
 * selected variables that list rows share, so that they have binding ids; it binds no view.
 */
public abstract class ViewModelSymbolGeneratorBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is the number of observables the subclass can watch; the subclass passes 0.
   */
  protected ViewModelSymbolGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewModelSymbolGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelSymbolGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewModelSymbolGeneratorBinding>inflateInternal(inflater, R.layout.view_model_symbol_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModelSymbolGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelSymbolGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params come from a container.
    return ViewDataBinding.<ViewModelSymbolGeneratorBinding>inflateInternal(inflater, R.layout.view_model_symbol_generator, null, false, component);
  }

  public static ViewModelSymbolGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModelSymbolGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewModelSymbolGeneratorBinding)bind(component, view, R.layout.view_model_symbol_generator);
  }
}
