/*
 * Holds the views and bindable state for the hero page indicator layout, which is an image inside
 * a frame root, along with the focused, selected and item values that a subclass turns into image
 * updates. Callers get an instance in one of two ways: an inflate overload creates the
 * item_hero_page_indicator layout, or bind attaches to a view already inflated from it. The
 * setters are abstract, so the concrete subclass decides how a change marks itself dirty and
 * schedules a rebind.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData;
import com.bradara.uefatv.tv.R;

public abstract class ItemHeroPageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView heroPageIndicator;

  @NonNull
  public final FrameLayout heroPageIndicatorRoot;

  /**
   * Boxed so that it can stay null until first set; the subclass unboxes null to false before
   * using it, and treats mSelected the same way.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected HeroData mItem;

  @Bindable
  protected Boolean mSelected;

  /**
   * Receives the two views already located by the subclass, so both public fields are fixed for
   * the life of the binding.
   */
  protected ItemHeroPageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView heroPageIndicator, FrameLayout heroPageIndicatorRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroPageIndicator = heroPageIndicator;
    this.heroPageIndicatorRoot = heroPageIndicatorRoot;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  public abstract void setItem(@Nullable HeroData item);

  @Nullable
  public HeroData getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the inflater
   * takes layout params from root without adding the view to it.
   */
  @NonNull
  public static ItemHeroPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeroPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeroPageIndicatorBinding>inflateInternal(inflater, R.layout.item_hero_page_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemHeroPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeroPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeroPageIndicatorBinding>inflateInternal(inflater, R.layout.item_hero_page_indicator, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_hero_page_indicator; the cast to this type holds only
   * for views of that layout.
   */
  public static ItemHeroPageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroPageIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHeroPageIndicatorBinding) bind(component, view, R.layout.item_hero_page_indicator);
  }
}
