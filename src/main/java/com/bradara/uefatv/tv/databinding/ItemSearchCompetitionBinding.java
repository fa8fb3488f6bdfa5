/*
 * Declares the typed holder for the item_search_competition layout, carrying the bound
 * SearchListItem and a nullable Boolean focus flag but no view fields. Callers get an instance
 * from inflate or bind and then call setItem and setFocused, whose subclass versions mark dirty
 * bits and schedule a rebind. The factories follow the same pattern as the category binding's and
 * differ only in layout id.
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

import com.bradara.uefatv.logic.dataaccess.search.SearchListItem;
import com.bradara.uefatv.tv.R;

/**
 * Base binding for a competition tile of the search results. It has no view with an id; the
 * subclass binds the item and its focus state.
 */
public abstract class ItemSearchCompetitionBinding extends ViewDataBinding {
  @Bindable
  protected SearchListItem mItem;

  /**
   * Boxed so it can be null as well as true or false; the subclass passes it on unchanged.
   */
  @Bindable
  protected Boolean mFocused;

  /**
   * No views are passed up because the layout exposes none by id.
   */
  protected ItemSearchCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SearchListItem item);

  @Nullable
  public SearchListItem getItem() {
    return mItem;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  @NonNull
  public static ItemSearchCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_competition through the data binding runtime; with
    // attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ItemSearchCompetitionBinding>inflateInternal(inflater, R.layout.item_search_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCompetitionBinding>inflateInternal(inflater, R.layout.item_search_competition, null, false, component);
  }

  public static ItemSearchCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_competition.
    return (ItemSearchCompetitionBinding)bind(component, view, R.layout.item_search_competition);
  }
}
