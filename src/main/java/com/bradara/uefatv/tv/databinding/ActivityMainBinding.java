/*
 * Typed holder for the main layout's two BrowseFrameLayout frames, its NavigationView and its
 * image view, plus a MainViewModel variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). The constructor only stores
 * view references passed in by a subclass. setViewModel is abstract, so the subclass decides how a
 * model change reaches the views, and getViewModel just returns the stored field.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel;
import com.bradara.uefatv.tv.ui.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BrowseFrameLayout contentContainer;

  @NonNull
  public final BrowseFrameLayout mainFocusInterceptor;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatImageView uefaLogo;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged, null
   * included.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects for whichever subclass
   * builds this binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseFrameLayout contentContainer, BrowseFrameLayout mainFocusInterceptor,
      NavigationView navigationView, AppCompatImageView uefaLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.mainFocusInterceptor = mainFocusInterceptor;
    this.navigationView = navigationView;
    this.uefaLogo = uefaLogo;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false the root comes
    // back detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding created for layout activity_main; any other binding
    // type would throw ClassCastException.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
