/*
 * Binds the item_hidden layout, which exposes no child views and carries a single bindable focused
 * value. The inflate overloads create the layout, with or without a parent, and bind attaches to a
 * view already inflated from it. Overloads without a component argument use the data binding
 * default component. The concrete subclass implements setFocused.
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

public abstract class ItemHiddenBinding extends ViewDataBinding {
  /**
   * A nullable Boolean that the subclass only stores; no view reads it.
   */
  @Bindable
  protected Boolean mFocused;

  /**
   * Takes no view arguments because the layout exposes no views as fields.
   */
  protected ItemHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  /**
   * Adds the view to root only when attachToRoot is true; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHiddenBinding>inflateInternal(inflater, R.layout.item_hidden, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHiddenBinding>inflateInternal(inflater, R.layout.item_hidden, null, false, component);
  }

  /**
   * The view passed in must have been inflated from item_hidden for the cast to hold.
   */
  public static ItemHiddenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHiddenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHiddenBinding)bind(component, view, R.layout.item_hidden);
  }
}
