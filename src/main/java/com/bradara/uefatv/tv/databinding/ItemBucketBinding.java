/*
 * Declares the views and bindable variables of the item_bucket layout: a HorizontalGridView for
 * the bucket's items, a logo image, a root ConstraintLayout and a title text. Alongside them sit a
 * BucketDataViewModel and two BindingListEventHandler instances, one typed to collection items and
 * one to buckets. Setters are abstract, so storing a variable and scheduling a rebind belongs to a
 * subclass, while getters return the stored value. The static inflate and bind overloads route
 * through ViewDataBinding with the item_bucket layout id, using DataBindingUtil's default
 * component when none is given.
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
import androidx.leanback.widget.HorizontalGridView;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel;

public abstract class ItemBucketBinding extends ViewDataBinding {
  /**
   * Horizontal leanback row that holds the bucket's items; assigned once and non-null.
   */
  @NonNull
  public final HorizontalGridView bucketItems;

  @NonNull
  public final AppCompatImageView bucketLogo;

  @NonNull
  public final ConstraintLayout bucketRoot;

  @NonNull
  public final AppCompatTextView bucketTitle;

  @Bindable
  protected BucketDataViewModel mItem;

  /**
   * Handler typed to CollectionItemViewModel, kept apart from the bucket-level handler below.
   */
  @Bindable
  protected BindingListEventHandler<CollectionItemViewModel> mCollectionEventHandler;

  @Bindable
  protected BindingListEventHandler<BucketDataViewModel> mBucketEventHandler;

  /**
   * _localFieldCount is the number of observable slots a subclass registers listeners on; the four
   * views come from the inflated layout.
   */
  protected ItemBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView bucketItems, AppCompatImageView bucketLogo,
      ConstraintLayout bucketRoot, AppCompatTextView bucketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketItems = bucketItems;
    this.bucketLogo = bucketLogo;
    this.bucketRoot = bucketRoot;
    this.bucketTitle = bucketTitle;
  }

  public abstract void setItem(@Nullable BucketDataViewModel Item);

  @Nullable
  public BucketDataViewModel getItem() {
    return mItem;
  }

  public abstract void setCollectionEventHandler(
      @Nullable BindingListEventHandler<CollectionItemViewModel> CollectionEventHandler);

  @Nullable
  public BindingListEventHandler<CollectionItemViewModel> getCollectionEventHandler() {
    return mCollectionEventHandler;
  }

  public abstract void setBucketEventHandler(
      @Nullable BindingListEventHandler<BucketDataViewModel> BucketEventHandler);

  @Nullable
  public BindingListEventHandler<BucketDataViewModel> getBucketEventHandler() {
    return mBucketEventHandler;
  }

  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bucket and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemBucketBinding>inflateInternal(inflater, R.layout.item_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBucketBinding>inflateInternal(inflater, R.layout.item_bucket, null, false, component);
  }

  @NonNull
  public static ItemBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from item_bucket.
    return (ItemBucketBinding)bind(component, view, R.layout.item_bucket);
  }
}
