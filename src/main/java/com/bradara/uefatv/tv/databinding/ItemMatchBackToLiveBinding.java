/*
 * Exposes the two images of the back-to-live item, a background and an icon, together with a
 * bindable focused value that the subclass uses to fade and animate the background. The inflate
 * overloads create the item_match_back_to_live layout with or without a parent, and bind wraps a
 * view already inflated from it. Overloads that take no component use the data binding default.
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

import com.bradara.uefatv.tv.R;

public abstract class ItemMatchBackToLiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView eventBg;

  @NonNull
  public final AppCompatImageView eventIcon;

  /**
   * Null means unset; the subclass unboxes it to false when choosing the alpha.
   */
  @Bindable
  protected Boolean mFocused;

  /**
   * Receives both images already located by the subclass, so the public fields never change
   * afterwards.
   */
  protected ItemMatchBackToLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView eventBg, AppCompatImageView eventIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventBg = eventBg;
    this.eventIcon = eventIcon;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  /**
   * Passes the default component; root supplies layout params and receives the view only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMatchBackToLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBackToLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBackToLiveBinding>inflateInternal(inflater, R.layout.item_match_back_to_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchBackToLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBackToLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBackToLiveBinding>inflateInternal(inflater, R.layout.item_match_back_to_live, null, false, component);
  }

  /**
   * Only views inflated from item_match_back_to_live pass the cast.
   */
  public static ItemMatchBackToLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBackToLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchBackToLiveBinding)bind(component, view, R.layout.item_match_back_to_live);
  }
}
