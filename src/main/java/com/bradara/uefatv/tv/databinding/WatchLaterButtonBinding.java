/*
 * Binding for the watch_later_button layout, exposing the single button and four bindable values
 * whose setters are left abstract for a subclass. Each getter returns the value its setter last
 * stored, which may be null because the values are boxed or a listener. Static inflate and bind
 * methods build the binding from R.layout.watch_later_button, with the shorter overloads supplying
 * DataBindingUtil's default component.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public abstract class WatchLaterButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton videoDetailsWatchLater;

  /**
   * A boxed Boolean, so an unset value reads as null, distinct from false.
   */
  @Bindable
  protected Boolean mAddedToWatchLater;

  @Bindable
  protected Boolean mAddToWatchLaterEnabled;

  /**
   * Returned as-is by getClickListener; null when none has been set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is handed to the base class, which sizes its observable tracking by it.
   */
  protected WatchLaterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton videoDetailsWatchLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDetailsWatchLater = videoDetailsWatchLater;
  }

  /**
   * getAddedToWatchLater reflects only what an implementation has stored in mAddedToWatchLater.
   */
  public abstract void setAddedToWatchLater(@Nullable Boolean addedToWatchLater);

  @Nullable
  public Boolean getAddedToWatchLater() {
    return mAddedToWatchLater;
  }

  public abstract void setAddToWatchLaterEnabled(@Nullable Boolean addToWatchLaterEnabled);

  @Nullable
  public Boolean getAddToWatchLaterEnabled() {
    return mAddToWatchLaterEnabled;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static WatchLaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchLaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchLaterButtonBinding>inflateInternal(inflater, R.layout.watch_later_button, root, attachToRoot, component);
  }

  @NonNull
  public static WatchLaterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchLaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<WatchLaterButtonBinding>inflateInternal(inflater, R.layout.watch_later_button, null, false, component);
  }

  public static WatchLaterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchLaterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding; the cast depends on the view having come from
    // watch_later_button.
    return (WatchLaterButtonBinding)bind(component, view, R.layout.watch_later_button);
  }
}
