/*
 * Declares the typed binding for the missing-adapter row and the static factories that create it.
 * Every inflate overload ends in inflateInternal with
 * R.layout.list_item_type_adapter_missing_error, and every bind overload ends in the inherited
 * bind with that same layout id, so callers never name the layout themselves. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The message value is
 * kept here, while the setter that applies it to a view is left to the subclass.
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
 * Typed holder for R.layout.list_item_type_adapter_missing_error, the row a list shows for an item
 * that no type adapter handles. Its one variable is the message the row displays.
 */
public abstract class ListItemTypeAdapterMissingErrorBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setMessage; the getter returns it as stored, so it is null
   * until a message is set.
   */
  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is how many observables the subclass can watch; the subclass passes 0.
   */
  protected ListItemTypeAdapterMissingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListItemTypeAdapterMissingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTypeAdapterMissingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTypeAdapterMissingErrorBinding>inflateInternal(inflater, R.layout.list_item_type_adapter_missing_error, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTypeAdapterMissingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTypeAdapterMissingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not built
    // against any container.
    return ViewDataBinding.<ListItemTypeAdapterMissingErrorBinding>inflateInternal(inflater, R.layout.list_item_type_adapter_missing_error, null, false, component);
  }

  public static ListItemTypeAdapterMissingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTypeAdapterMissingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTypeAdapterMissingErrorBinding)bind(component, view, R.layout.list_item_type_adapter_missing_error);
  }
}
