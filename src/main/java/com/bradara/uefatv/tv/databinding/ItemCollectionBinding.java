/*
 * Declares the binding for the collection item layout: final references to the twelve views of
 * R.layout.item_collection, four bindable variables with getters, and static factories. The
 * variables are an event handler, a focused flag, the item and a focus request. Their setters are
 * abstract, so a concrete subclass must store values and push them to the views. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_collection, and overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.commonui.view.BrandingLineView;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  /**
   * View references are set once by the constructor and never reassigned; each is annotated
   * non-null.
   */
  @NonNull
  public final BrandingLineView collectionItemBottomBrandLine;

  @NonNull
  public final AppCompatTextView collectionItemDuration;

  @NonNull
  public final AppCompatImageView collectionItemImage;

  @NonNull
  public final AppCompatTextView collectionItemPlaylistVideos;

  @NonNull
  public final AppCompatTextView collectionItemTitle;

  @NonNull
  public final BrandingLineView collectionItemTopBrandLine;

  @NonNull
  public final AppCompatTextView collectionItemUpcomingDate;

  @NonNull
  public final AppCompatTextView collectionItemUpcomingTime;

  @NonNull
  public final AppCompatImageView competitionLogo;

  @NonNull
  public final AppCompatImageView competitionLogoPlaylist;

  @NonNull
  public final ConstraintLayout imageWrap;

  @NonNull
  public final ConstraintLayout itemCollectionRoot;

  /**
   * Written through the abstract setters below; the getters return whatever was last stored, which
   * is null until a setter runs.
   */
  @Bindable
  protected BindingListEventHandler<CollectionItemViewModel> mCollectionEventHandler;

  /**
   * Boxed Boolean, so focused and requestFocus can be null, meaning not set, which is distinct
   * from false.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected CollectionItemViewModel mItem;

  @Bindable
  protected Boolean mRequestFocus;

  /**
   * localFieldCount is the number of observable slots the binding will track; the view arguments
   * come in name order and are stored as given.
   */
  protected ItemCollectionBinding(Object bindingComponent, View root, int localFieldCount,
      BrandingLineView collectionItemBottomBrandLine, AppCompatTextView collectionItemDuration,
      AppCompatImageView collectionItemImage, AppCompatTextView collectionItemPlaylistVideos,
      AppCompatTextView collectionItemTitle, BrandingLineView collectionItemTopBrandLine,
      AppCompatTextView collectionItemUpcomingDate, AppCompatTextView collectionItemUpcomingTime,
      AppCompatImageView competitionLogo, AppCompatImageView competitionLogoPlaylist,
      ConstraintLayout imageWrap, ConstraintLayout itemCollectionRoot) {
    super(bindingComponent, root, localFieldCount);
    this.collectionItemBottomBrandLine = collectionItemBottomBrandLine;
    this.collectionItemDuration = collectionItemDuration;
    this.collectionItemImage = collectionItemImage;
    this.collectionItemPlaylistVideos = collectionItemPlaylistVideos;
    this.collectionItemTitle = collectionItemTitle;
    this.collectionItemTopBrandLine = collectionItemTopBrandLine;
    this.collectionItemUpcomingDate = collectionItemUpcomingDate;
    this.collectionItemUpcomingTime = collectionItemUpcomingTime;
    this.competitionLogo = competitionLogo;
    this.competitionLogoPlaylist = competitionLogoPlaylist;
    this.imageWrap = imageWrap;
    this.itemCollectionRoot = itemCollectionRoot;
  }

  public abstract void setCollectionEventHandler(
      @Nullable BindingListEventHandler<CollectionItemViewModel> collectionEventHandler);

  public abstract void setFocused(@Nullable Boolean focused);

  public abstract void setItem(@Nullable CollectionItemViewModel item);

  public abstract void setRequestFocus(@Nullable Boolean requestFocus);

  public Boolean getRequestFocus() {
    return mRequestFocus;
  }

  public Boolean getFocused() {
    return mFocused;
  }

  public CollectionItemViewModel getItem() {
    return mItem;
  }

  public BindingListEventHandler<CollectionItemViewModel> getCollectionEventHandler() {
    return mCollectionEventHandler;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the item view unattached, leaving the caller
    // to add it to a list or container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_collection and wraps the resulting view in its binding, typed as this class.
    return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_collection instead of inflating a new one.
   */
  public static ItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view built from item_collection; bind is given that layout id to
    // choose the binding class.
    return (ItemCollectionBinding)bind(component, view, R.layout.item_collection);
  }
}
