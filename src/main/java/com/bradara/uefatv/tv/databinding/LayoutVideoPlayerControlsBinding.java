/*
 * Holds references to the player-controls overlay views plus two bindable variables, an overlay
 * model and a match-event handler, for the layout_video_player_controls layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout ID, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so how a new model or handler
 * reaches the views is decided by a concrete subclass, while the getters here only return the
 * stored fields.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.commonui.view.LoadingIndicatorView;
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel;

public abstract class LayoutVideoPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseOverlay;

  @NonNull
  public final TextView controlEventsHint;

  @NonNull
  public final TextView controlLive;

  @NonNull
  public final TextView controlLivePosition;

  @NonNull
  public final LoadingIndicatorView controlLoading;

  @NonNull
  public final ImageView controlLogo;

  @NonNull
  public final ConstraintLayout controlOverlay;

  @NonNull
  public final ImageView controlPausePlay;

  @NonNull
  public final TextView controlPosition;

  @NonNull
  public final SeekBar controlProgress;

  @NonNull
  public final ImageView controlSeekBwd;

  @NonNull
  public final ImageView controlSeekFwd;

  @NonNull
  public final SeekBar controlSeekbar;

  @NonNull
  public final TextView controlTitle;

  @NonNull
  public final HorizontalGridView matchEventsGrid;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  /**
   * Filled in by the subclass's setter and read back unchanged by getPlayerOverlayModel, so
   * callers must allow for null.
   */
  @Bindable
  protected PlayerOverlayModel mPlayerOverlayModel;

  /**
   * Event handler for match-event items, likewise stored by the subclass's setEventHandler and
   * returned as is by getEventHandler, possibly null.
   */
  @Bindable
  protected BindingListEventHandler<MatchEvent> mEventHandler;

  /**
   * _localFieldCount and the component are passed to ViewDataBinding unchanged. Each view argument
   * is stored in the field of the same name, so callers must keep this exact parameter order.
   */
  protected LayoutVideoPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseOverlay, TextView controlEventsHint, TextView controlLive,
      TextView controlLivePosition, LoadingIndicatorView controlLoading, ImageView controlLogo,
      ConstraintLayout controlOverlay, ImageView controlPausePlay, TextView controlPosition,
      SeekBar controlProgress, ImageView controlSeekBwd, ImageView controlSeekFwd,
      SeekBar controlSeekbar, TextView controlTitle, HorizontalGridView matchEventsGrid,
      AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseOverlay = baseOverlay;
    this.controlEventsHint = controlEventsHint;
    this.controlLive = controlLive;
    this.controlLivePosition = controlLivePosition;
    this.controlLoading = controlLoading;
    this.controlLogo = controlLogo;
    this.controlOverlay = controlOverlay;
    this.controlPausePlay = controlPausePlay;
    this.controlPosition = controlPosition;
    this.controlProgress = controlProgress;
    this.controlSeekBwd = controlSeekBwd;
    this.controlSeekFwd = controlSeekFwd;
    this.controlSeekbar = controlSeekbar;
    this.controlTitle = controlTitle;
    this.matchEventsGrid = matchEventsGrid;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Abstract, so whether and when the views refresh after a new model is set is up to the concrete
   * subclass.
   */
  public abstract void setPlayerOverlayModel(@Nullable PlayerOverlayModel playerOverlayModel);

  @Nullable
  public PlayerOverlayModel getPlayerOverlayModel() {
    return mPlayerOverlayModel;
  }

  public abstract void setEventHandler(@Nullable BindingListEventHandler<MatchEvent> eventHandler);

  @Nullable
  public BindingListEventHandler<MatchEvent> getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static LayoutVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates; with attachToRoot true the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which views exist and which binding inflateInternal creates for them.
    return ViewDataBinding.<LayoutVideoPlayerControlsBinding>inflateInternal(inflater, R.layout.layout_video_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a binding whose views have no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters are applied, and the
    // caller must add getRoot() to a view group itself.
    return ViewDataBinding.<LayoutVideoPlayerControlsBinding>inflateInternal(inflater, R.layout.layout_video_player_controls, null, false, component);
  }

  public static LayoutVideoPlayerControlsBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of inflating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_video_player_controls, whose ID is passed so
    // ViewDataBinding.bind can build the matching binding.
    return (LayoutVideoPlayerControlsBinding)bind(component, view, R.layout.layout_video_player_controls);
  }
}
