/*
 * Declares the view references and bindable variables for the item_browse_non_competition_tile
 * layout, plus the static factories that inflate or bind it. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one, which go through
 * ViewDataBinding to produce the binding for this layout. The focused and tile setters are
 * abstract, so storing a value and scheduling the rebind is left to a subclass, while the getters
 * return the last stored value.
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

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile;

public abstract class ItemBrowseNonCompetitionTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tileImage;

  @NonNull
  public final AppCompatTextView tileTitle;

  @NonNull
  public final ConstraintLayout topNavigationItemWrapper;

  /**
   * Boxed, so it may be null until a value is set.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected NonCompetitionTile mTile;

  /**
   * _localFieldCount is the number of observable slots a subclass registers listeners on; the
   * three views come from the inflated layout.
   */
  protected ItemBrowseNonCompetitionTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tileImage,
      AppCompatTextView tileTitle, ConstraintLayout topNavigationItemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
    this.topNavigationItemWrapper = topNavigationItemWrapper;
  }

  public abstract void setFocused(@Nullable Boolean Focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  public abstract void setTile(@Nullable NonCompetitionTile Tile);

  @Nullable
  public NonCompetitionTile getTile() {
    return mTile;
  }

  @NonNull
  public static ItemBrowseNonCompetitionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowseNonCompetitionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only when attachToRoot is true, and returns the
    // binding inflateInternal picks for this layout id.
    return ViewDataBinding.<ItemBrowseNonCompetitionTileBinding>inflateInternal(inflater, R.layout.item_browse_non_competition_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseNonCompetitionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowseNonCompetitionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBrowseNonCompetitionTileBinding>inflateInternal(inflater, R.layout.item_browse_non_competition_tile, null, false, component);
  }

  @NonNull
  public static ItemBrowseNonCompetitionTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowseNonCompetitionTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // item_browse_non_competition_tile.
    return (ItemBrowseNonCompetitionTileBinding)bind(component, view, R.layout.item_browse_non_competition_tile);
  }
}
