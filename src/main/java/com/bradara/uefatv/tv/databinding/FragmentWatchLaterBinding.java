/*
 * Declares the typed view handles and the view-model slot for the watch-later screen. Instances
 * come either from inflating R.layout.fragment_watch_later or from attaching to a view already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls ViewDataBinding's inflateInternal or bind. A
 * concrete subclass fills the final view fields in its constructor and implements setViewModel,
 * which stores mViewModel and schedules the rebind.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.search.ui.FadingEdgeVerticalGridView;
import com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel;

public abstract class FragmentWatchLaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton watchLaterCreateAccount;

  @NonNull
  public final Group watchLaterEmptyList;

  @NonNull
  public final AppCompatTextView watchLaterEmptyMessage;

  @NonNull
  public final AppCompatTextView watchLaterEmptyTitle;

  @NonNull
  public final FadingEdgeVerticalGridView watchLaterList;

  @NonNull
  public final Group watchLaterNotSignedIn;

  @NonNull
  public final AppCompatTextView watchLaterTitleLoggedOff;

  /**
   * Holds the last view model given to setViewModel; it stays null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected WatchLaterViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks, so ViewDataBinding can size its
   * listener slots. The view arguments must already be looked up from the inflated layout.
   */
  protected FragmentWatchLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton watchLaterCreateAccount, Group watchLaterEmptyList,
      AppCompatTextView watchLaterEmptyMessage, AppCompatTextView watchLaterEmptyTitle,
      FadingEdgeVerticalGridView watchLaterList, Group watchLaterNotSignedIn,
      AppCompatTextView watchLaterTitleLoggedOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchLaterCreateAccount = watchLaterCreateAccount;
    this.watchLaterEmptyList = watchLaterEmptyList;
    this.watchLaterEmptyMessage = watchLaterEmptyMessage;
    this.watchLaterEmptyTitle = watchLaterEmptyTitle;
    this.watchLaterList = watchLaterList;
    this.watchLaterNotSignedIn = watchLaterNotSignedIn;
    this.watchLaterTitleLoggedOff = watchLaterTitleLoggedOff;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WatchLaterViewModel viewModel);

  @Nullable
  public WatchLaterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchLaterBinding>inflateInternal(inflater, R.layout.fragment_watch_later, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and its root layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchLaterBinding>inflateInternal(inflater, R.layout.fragment_watch_later, null, false, component);
  }

  /**
   * The view must be the root of a fragment_watch_later layout; the result is cast to this type
   * without any further check here.
   */
  public static FragmentWatchLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchLaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchLaterBinding)bind(component, view, R.layout.fragment_watch_later);
  }
}
