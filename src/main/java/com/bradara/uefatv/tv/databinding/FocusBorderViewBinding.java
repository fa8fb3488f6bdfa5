/*
 * Abstract binding for the focus_border_view layout, holding one nullable Boolean variable,
 * focused, plus static factories that inflate or bind that layout. Each inflate overload without a
 * component forwards to its sibling with DataBindingUtil's default component, and that sibling
 * calls inflateInternal with the layout id. bind casts the result of the base bind for the same
 * layout, and the subclass supplies setFocused and the view updates.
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

public abstract class FocusBorderViewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mFocused;

  protected FocusBorderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FocusBorderViewBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  @NonNull
  public static FocusBorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FocusBorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, while root, when given,
    // still supplies its layout parameters.
    return ViewDataBinding.<FocusBorderViewBinding>inflateInternal(inflater, R.layout.focus_border_view, root, attachToRoot, component);
  }

  @NonNull
  public static FocusBorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FocusBorderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout is never attached and its root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FocusBorderViewBinding>inflateInternal(inflater, R.layout.focus_border_view, null, false, component);
  }

  public static FocusBorderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FocusBorderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FocusBorderViewBinding)bind(component, view, R.layout.focus_border_view);
  }
}
