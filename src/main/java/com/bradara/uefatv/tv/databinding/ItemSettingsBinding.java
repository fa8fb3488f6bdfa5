/*
 * Declares the binding for the item_settings layout: a checkable menu label inside a wrapper, plus
 * a bindable SettingsItem and a selected flag. Subclasses must supply the two setters, which write
 * the values and update the views. The static inflate and bind methods build instances for that
 * layout id through ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView menuItem;

  /**
   * In the implementation this wrapper is slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout topNavigationItemWrapper;

  @Bindable
  protected SettingsItem mItem;

  /**
   * A boxed Boolean, so it can be null; the implementation treats null as unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView menuItem, ConstraintLayout topNavigationItemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItem = menuItem;
    this.topNavigationItemWrapper = topNavigationItemWrapper;
  }

  /**
   * Implementations use the item's title resource as the menu label text.
   */
  public abstract void setItem(@Nullable SettingsItem item);

  @Nullable
  public SettingsItem getItem() {
    return mItem;
  }

  /**
   * Implementations use the value for the label's checked state.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_settings, using the default component.
   */
  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
