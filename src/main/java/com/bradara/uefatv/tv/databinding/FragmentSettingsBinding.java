/*
 * Abstract binding for the settings layout: it holds the five views and the view model, and its
 * static methods either inflate fragment_settings or bind a view that already exists, using the
 * default binding component unless one is given.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.VerticalGridView;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel;

/**
 * Subclasses supply setViewModel and the logic that writes values into the views.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settingsContent;

  @NonNull
  public final Guideline settingsGuide;

  @NonNull
  public final VerticalGridView settingsItems;

  @NonNull
  public final BrowseFrameLayout settingsRoot;

  @NonNull
  public final TextView settingsSection;

  /**
   * Marked bindable so a change to it can be broadcast as a property.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables a subclass may register.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settingsContent, Guideline settingsGuide, VerticalGridView settingsItems,
      BrowseFrameLayout settingsRoot, TextView settingsSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContent = settingsContent;
    this.settingsGuide = settingsGuide;
    this.settingsItems = settingsItems;
    this.settingsRoot = settingsRoot;
    this.settingsSection = settingsSection;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params, and the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated fragment_settings view and casts the result to this type.
    return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
  }
}
