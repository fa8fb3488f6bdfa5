/*
 * Declares the single label view of a browse label tile, plus two bindable slots: a focus flag and
 * a CompetitionLabel item. Instances come from inflating R.layout.item_browse_label_tile or from
 * binding a view already inflated from it. Factories without a component pass DataBindingUtil's
 * default component to their deprecated twins, which call ViewDataBinding's inflateInternal or
 * bind. A subclass implements setFocused and setItem.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel;

public abstract class ItemBrowseLabelTileBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionLabel;

  /**
   * A boxed Boolean, so null is possible besides true and false; getFocused returns it unchanged.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected CompetitionLabel mItem;

  /**
   * The subclass passes the label view from the inflated layout; _localFieldCount sizes its
   * observable listener slots.
   */
  protected ItemBrowseLabelTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView competitionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionLabel = competitionLabel;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable CompetitionLabel item);

  @Nullable
  public CompetitionLabel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBrowseLabelTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseLabelTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseLabelTileBinding>inflateInternal(inflater, R.layout.item_browse_label_tile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the label view is not attached to any container.
   */
  @NonNull
  public static ItemBrowseLabelTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseLabelTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseLabelTileBinding>inflateInternal(inflater, R.layout.item_browse_label_tile, null, false, component);
  }

  public static ItemBrowseLabelTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an item_browse_label_tile layout; the result is cast without any further
   * check here.
   */
  @Deprecated
  public static ItemBrowseLabelTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrowseLabelTileBinding)bind(component, view, R.layout.item_browse_label_tile);
  }
}
