/*
 * Gives typed access to the views of the item_search_result layout and holds its two bindable
 * variables, item and focused. Callers get an instance from inflate, which builds the view tree
 * from R.layout.item_search_result, or from bind, which wraps a view that is already inflated.
 * Each path goes through ViewDataBinding and uses the default component from DataBindingUtil
 * unless one is passed in. After that, a subclass's setItem and setFocused store the variables,
 * and getItem and getFocused read back whatever was stored last.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.view.BrandingLineView;
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem;
import com.bradara.uefatv.tv.R;

/**
 * Base binding for a search result tile: image, title, subtitle, competition logos and branding
 * lines, with the bound item and its focus state.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final BrandingLineView collectionItemBottomBrandLine;

  @NonNull
  public final AppCompatTextView collectionItemDuration;

  @NonNull
  public final AppCompatImageView collectionItemImage;

  @NonNull
  public final AppCompatTextView collectionItemTitle;

  @NonNull
  public final BrandingLineView collectionItemTopBrandLine;

  @NonNull
  public final AppCompatImageView competitionLogo;

  @NonNull
  public final AppCompatImageView competitionLogoPlaylist;

  @NonNull
  public final ConstraintLayout imageWrap;

  /**
   * Starts as null and changes only through a subclass's setItem, so getItem returns null until an
   * item has been set.
   */
  @Bindable
  protected SearchListItem mItem;

  /**
   * A boxed Boolean, so null (not set yet) is a different state from false.
   */
  @Bindable
  protected Boolean mFocused;

  /**
   * The view fields are final, so each reference is given once here and stays fixed for the life
   * of the binding; _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrandingLineView collectionItemBottomBrandLine,
      AppCompatTextView collectionItemDuration,
      AppCompatImageView collectionItemImage,
      AppCompatTextView collectionItemTitle,
      BrandingLineView collectionItemTopBrandLine,
      AppCompatImageView competitionLogo,
      AppCompatImageView competitionLogoPlaylist,
      ConstraintLayout imageWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionItemBottomBrandLine = collectionItemBottomBrandLine;
    this.collectionItemDuration = collectionItemDuration;
    this.collectionItemImage = collectionItemImage;
    this.collectionItemTitle = collectionItemTitle;
    this.collectionItemTopBrandLine = collectionItemTopBrandLine;
    this.competitionLogo = competitionLogo;
    this.competitionLogoPlaylist = competitionLogoPlaylist;
    this.imageWrap = imageWrap;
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
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it, which is the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form below, always with
    // R.layout.item_search_result.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view is left detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_result, since the binding is looked
    // up by that layout id.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
