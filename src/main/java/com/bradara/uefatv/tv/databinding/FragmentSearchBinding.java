/*
 * Exposes the views of the fragment_search layout as final fields and holds the SearchViewModel
 * that drives them. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_search. The object returned is whichever concrete
 * subclass the data binding runtime maps to that layout. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The model goes in through the abstract setViewModel,
 * which the subclass implements, and comes back out through getViewModel.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives the views already located in the inflated hierarchy and stores each one in its field;
   * _localFieldCount tells the base class how many observable slots to reserve for watched model
   * fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, View decor, KeyboardView keyboard,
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
   * The subclass stores the model here and schedules a rebind, so every bound view is refreshed
   * from it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses root for layout parameters and attaches the inflated view to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Expects a hierarchy already inflated from fragment_search and binds it with the default
   * component.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
