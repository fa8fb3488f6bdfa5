/*
 * Exposes the views of the fragment_search_collapsed layout through the same eight view field
 * names as the fragment_search binding, along with a SearchViewModel slot. Every inflate and bind
 * overload resolves to R.layout.fragment_search_collapsed, either through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract and left to a concrete subclass,
 * while getViewModel returns the stored field.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.bradara.uefatv.commonui.view.LoadingIndicatorView;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.search.ui.FadingEdgeVerticalGridView;
import com.bradara.uefatv.tv.ui.search.ui.KeyboardView;
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel;

public abstract class FragmentSearchCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View decor;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FadingEdgeVerticalGridView searchResults;

  @NonNull
  public final AppCompatTextView searchResultsTitle;

  @NonNull
  public final VerticalGridView searchSuggestions;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Stores views already found in the inflated hierarchy; _localFieldCount sizes the base class's
   * table of watched observables.
   */
  protected FragmentSearchCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, View decor, KeyboardView keyboard,
      LoadingIndicatorView loadingIndicator, AppCompatEditText searchInput,
      FadingEdgeVerticalGridView searchResults, AppCompatTextView searchResultsTitle,
      VerticalGridView searchSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.decor = decor;
    this.keyboard = keyboard;
    this.loadingIndicator = loadingIndicator;
    this.searchInput = searchInput;
    this.searchResults = searchResults;
    this.searchResultsTitle = searchResultsTitle;
    this.searchSuggestions = searchSuggestions;
  }

  /**
   * A concrete subclass stores the model and schedules the refresh of the bound views.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one; root supplies layout
   * parameters and is attached to only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCollapsedBinding>inflateInternal(inflater, R.layout.fragment_search_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is detached and has no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCollapsedBinding>inflateInternal(inflater, R.layout.fragment_search_collapsed, null, false, component);
  }

  @NonNull
  public static FragmentSearchCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a hierarchy already inflated from fragment_search_collapsed, casting the base class's
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCollapsedBinding)bind(component, view, R.layout.fragment_search_collapsed);
  }
}
