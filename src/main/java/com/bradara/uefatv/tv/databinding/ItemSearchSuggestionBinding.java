/*
 * Declares the binding for the item_search_suggestion layout: a single suggestion label plus a
 * bindable SearchListItem. The static inflate and bind methods are the usual ways to get an
 * instance. Each one goes through ViewDataBinding with that layout id, and the overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suggestionLabel;

  /**
   * Filled in only by the subclass's setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected SearchListItem mItem;

  protected ItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView suggestionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionLabel = suggestionLabel;
  }

  /**
   * Implementations store the item and schedule a rebind that writes its title into
   * suggestionLabel.
   */
  public abstract void setItem(@Nullable SearchListItem item);

  @Nullable
  public SearchListItem getItem() {
    return mItem;
  }

  /**
   * The parent is used for layout parameters, and the view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and has no parent layout parameters.
   */
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_search_suggestion instead of inflating a new
   * one.
   */
  public static ItemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchSuggestionBinding)bind(component, view, R.layout.item_search_suggestion);
  }
}
