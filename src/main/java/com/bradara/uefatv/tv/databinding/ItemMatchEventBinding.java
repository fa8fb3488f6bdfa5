/*
 * Exposes the views of a match event item: a background, a focused-state background, an event icon
 * and a team flag, together with bindable focused and item values. The concrete subclass fills the
 * icon, texts and flag from the MatchEvent and switches the focused background from the focus
 * flag. The inflate overloads create item_match_event with or without a parent, and bind wraps an
 * existing view from that layout, using the default component unless one is given.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent;
import com.bradara.uefatv.tv.R;

public abstract class ItemMatchEventBinding extends ViewDataBinding {
  /**
   * Found by id only; the subclass sets no values on it.
   */
  @NonNull
  public final AppCompatImageView eventBg;

  @NonNull
  public final AppCompatImageView eventIcon;

  /**
   * Made visible or hidden from focus by the subclass.
   */
  @NonNull
  public final AppCompatImageView focusedEventBg;

  @NonNull
  public final AppCompatImageView teamFlag;

  /**
   * Both bindable values may be null: a null focused is treated as false, and a null item is
   * passed on as null to the event binders.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected MatchEvent mItem;

  /**
   * Receives the four images already located by the subclass; the order here must match the order
   * of the constructor arguments.
   */
  protected ItemMatchEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView eventBg, AppCompatImageView eventIcon, AppCompatImageView focusedEventBg,
      AppCompatImageView teamFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventBg = eventBg;
    this.eventIcon = eventIcon;
    this.focusedEventBg = focusedEventBg;
    this.teamFlag = teamFlag;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  public abstract void setItem(@Nullable MatchEvent item);

  @Nullable
  public MatchEvent getItem() {
    return mItem;
  }

  /**
   * Uses the default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchEventBinding>inflateInternal(inflater, R.layout.item_match_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchEventBinding>inflateInternal(inflater, R.layout.item_match_event, null, false, component);
  }

  /**
   * The view must come from item_match_event for the cast to hold.
   */
  public static ItemMatchEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchEventBinding)bind(component, view, R.layout.item_match_event);
  }
}
