/*
 * Declares the view handles for a browse competition tile, which is an image inside a wrapper
 * layout. It adds two bindable slots, a focus flag and a CompetitionTile. Instances come from
 * inflating R.layout.item_browse_competition_tile or from binding a view already inflated from it.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which call ViewDataBinding's inflateInternal or bind. A subclass supplies the
 * setters that store these values and rebind.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile;

public abstract class ItemBrowseCompetitionTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView competitionTileImage;

  @NonNull
  public final ConstraintLayout topNavigationItemWrapper;

  /**
   * A boxed Boolean, so it may be null as well as true or false; getFocused returns whatever
   * setFocused stored last.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected CompetitionTile mTile;

  /**
   * The subclass passes in the image and wrapper found in the inflated layout; _localFieldCount
   * sizes the observable listener slots.
   */
  protected ItemBrowseCompetitionTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView competitionTileImage,
      ConstraintLayout topNavigationItemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionTileImage = competitionTileImage;
    this.topNavigationItemWrapper = topNavigationItemWrapper;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  /**
   * Implementations store the tile and schedule a rebind so that its image is shown; null is
   * accepted.
   */
  public abstract void setTile(@Nullable CompetitionTile tile);

  @Nullable
  public CompetitionTile getTile() {
    return mTile;
  }

  @NonNull
  public static ItemBrowseCompetitionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCompetitionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseCompetitionTileBinding>inflateInternal(inflater, R.layout.item_browse_competition_tile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tile view is not attached to any container.
   */
  @NonNull
  public static ItemBrowseCompetitionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCompetitionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseCompetitionTileBinding>inflateInternal(inflater, R.layout.item_browse_competition_tile, null, false, component);
  }

  /**
   * Expects the root of an item_browse_competition_tile layout; the result is cast without any
   * further check here.
   */
  public static ItemBrowseCompetitionTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseCompetitionTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBrowseCompetitionTileBinding)bind(component, view, R.layout.item_browse_competition_tile);
  }
}
