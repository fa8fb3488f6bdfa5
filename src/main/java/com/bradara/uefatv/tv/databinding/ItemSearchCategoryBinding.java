/*
 * Declares the typed holder for the item_search_category layout: two text views, the bound
 * SearchListItem, and static factories that inflate or bind the layout. Callers get an instance
 * from inflate or bind and then call setItem, and the subclass decides how the item reaches the
 * views. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * differing only in parent, attach flag and component.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.logic.dataaccess.search.SearchListItem;
import com.bradara.uefatv.tv.R;

/**
 * Base binding for a category header of the search results: the category name and its hit
 * count, from the bound item.
 */
public abstract class ItemSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryHitCount;

  @NonNull
  public final AppCompatTextView categoryLabel;

  @Bindable
  protected SearchListItem mItem;

  /**
   * The subclass finds the views and passes them in, and they are stored after super;
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected ItemSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryHitCount,
      AppCompatTextView categoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryHitCount = categoryHitCount;
    this.categoryLabel = categoryLabel;
  }

  /**
   * Abstract because the subclass must also mark the item dirty and schedule a rebind; getItem
   * only returns what that setter stored.
   */
  public abstract void setItem(@Nullable SearchListItem item);

  @Nullable
  public SearchListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, null, false, component);
  }

  public static ItemSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_category.
    return (ItemSearchCategoryBinding)bind(component, view, R.layout.item_search_category);
  }
}
