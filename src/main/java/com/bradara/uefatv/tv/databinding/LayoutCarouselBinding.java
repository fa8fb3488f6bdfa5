/*
 * Declares the typed handle for the carousel layout: it keeps final references to the thirteen
 * views the layout exposes by id, holds the two bindable variables model and visibility, and
 * offers static factories that inflate or bind that layout. Every factory ends in a
 * ViewDataBinding call with R.layout.layout_carousel, which returns the binding created for that
 * layout. The setters are abstract so the subclass can mark state dirty and schedule a rebind
 * instead of touching views at once.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.view.BrandingLineView;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.components.FocusLoopHorizontalGridView;
import com.bradara.uefatv.tv.ui.components.HeroCarouselModel;

public abstract class LayoutCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carouselLabel;

  @NonNull
  public final TextView carouselPlaylistVideos;

  @NonNull
  public final AppCompatTextView carouselTitle1;

  @NonNull
  public final AppCompatTextView carouselTitle2;

  @NonNull
  public final FrameLayout carouselTitleSeparator;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ConstraintLayout heroContentWrap;

  @NonNull
  public final FocusLoopHorizontalGridView heroPageIndicator;

  @NonNull
  public final BrandingLineView heroRectTitle;

  @NonNull
  public final BrandingLineView heroSideRect1;

  @NonNull
  public final BrandingLineView heroSideRect2;

  @NonNull
  public final Space spaceCount;

  @NonNull
  public final Space spaceLabel;

  /**
   * Last model handed to setModel; getModel returns it and the subclass reads it during a binding
   * pass. Null is accepted, and the subclass then binds the views from empty values.
   */
  @Bindable
  protected HeroCarouselModel mModel;

  /**
   * Boxed so null can be stored; the subclass unboxes null as false before it shows or hides the
   * root view.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * Only the subclass calls this, passing views it has already located in the inflated hierarchy;
   * _localFieldCount sizes the table of observable slots the binding can listen to.
   */
  protected LayoutCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView carouselLabel, TextView carouselPlaylistVideos,
      AppCompatTextView carouselTitle1, AppCompatTextView carouselTitle2,
      FrameLayout carouselTitleSeparator, Guideline guideStart, ConstraintLayout heroContentWrap,
      FocusLoopHorizontalGridView heroPageIndicator, BrandingLineView heroRectTitle,
      BrandingLineView heroSideRect1, BrandingLineView heroSideRect2, Space spaceCount,
      Space spaceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLabel = carouselLabel;
    this.carouselPlaylistVideos = carouselPlaylistVideos;
    this.carouselTitle1 = carouselTitle1;
    this.carouselTitle2 = carouselTitle2;
    this.carouselTitleSeparator = carouselTitleSeparator;
    this.guideStart = guideStart;
    this.heroContentWrap = heroContentWrap;
    this.heroPageIndicator = heroPageIndicator;
    this.heroRectTitle = heroRectTitle;
    this.heroSideRect1 = heroSideRect1;
    this.heroSideRect2 = heroSideRect2;
    this.spaceCount = spaceCount;
    this.spaceLabel = spaceLabel;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setModel(@Nullable HeroCarouselModel model);

  @Nullable
  public HeroCarouselModel getModel() {
    return mModel;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller must add the root view itself.
   */
  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselBinding>inflateInternal(inflater, R.layout.layout_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * the caller adds it to one.
   */
  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselBinding>inflateInternal(inflater, R.layout.layout_carousel, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_carousel instead of inflating a new one; the view
   * must come from that layout for the lookup to match.
   */
  public static LayoutCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarouselBinding)bind(component, view, R.layout.layout_carousel);
  }
}
