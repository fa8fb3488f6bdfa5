package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.VerticalGridView;

import com.bradara.uefatv.commonui.view.Crossfader;
import com.bradara.uefatv.commonui.view.LoadingIndicatorView;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel;

/**
 * Holds the views of the fragment_section layout and its SectionViewModel. The concrete subclass
 * sets the view model and binds it.
 */
public abstract class FragmentSectionBinding extends ViewDataBinding {

  /**
     * @param bindingComponent The binding components. Normally equals to {@link DataBindingUtil#getDefaultComponent()}.
     * @param root The root view of the layout.
     * @param localFieldCount The number of fields to hold the observable field mReferences.
     * @param carouselIcon the bound view
     * @param carouselImage the bound view
     * @param darkAngle the bound view
     * @param gridContainer the bound view
     * @param guideCarouselBottom the bound view
     * @param guideGridTop the bound view
     * @param guideStart the bound view
     * @param heroCarousel the included binding
     * @param heroCollapsedSpace the bound view
     * @param homeGrid the bound view
     * @param invisibleTopView the bound view
     * @param lightAngle the bound view
     * @param loadingIndicator the bound view
     * @param rootOfFragmentSection the bound view
     * @param sectionIcon the bound view
     * @param videoRailTop the bound view
     */
  protected FragmentSectionBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView carouselIcon, Crossfader carouselImage, AppCompatImageView darkAngle,
      BrowseFrameLayout gridContainer, Guideline guideCarouselBottom, Guideline guideGridTop,
      Guideline guideStart, LayoutCarouselBinding heroCarousel, Space heroCollapsedSpace,
      VerticalGridView homeGrid, View invisibleTopView, AppCompatImageView lightAngle,
      LoadingIndicatorView loadingIndicator, ConstraintLayout rootOfFragmentSection,
      AppCompatImageView sectionIcon, Barrier videoRailTop) {
    // localFieldCount is the number of observable slots the subclass registers.
    super(bindingComponent, root, localFieldCount);
    this.carouselIcon = carouselIcon;
    this.carouselImage = carouselImage;
    this.darkAngle = darkAngle;
    this.gridContainer = gridContainer;
    this.guideCarouselBottom = guideCarouselBottom;
    this.guideGridTop = guideGridTop;
    this.guideStart = guideStart;
    // heroCarousel is a nested binding for an included layout, not a plain view.
    this.heroCarousel = heroCarousel;
    this.heroCollapsedSpace = heroCollapsedSpace;
    this.homeGrid = homeGrid;
    this.invisibleTopView = invisibleTopView;
    this.lightAngle = lightAngle;
    this.loadingIndicator = loadingIndicator;
    this.rootOfFragmentSection = rootOfFragmentSection;
    this.sectionIcon = sectionIcon;
    this.videoRailTop = videoRailTop;
  }

  /**
   * Implementations store the view model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(SectionViewModel viewModel);

  public SectionViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public final AppCompatImageView carouselIcon;

  @NonNull
  public final Crossfader carouselImage;

  @NonNull
  public final AppCompatImageView darkAngle;

  @NonNull
  public final BrowseFrameLayout gridContainer;

  @NonNull
  public final Guideline guideCarouselBottom;

  @NonNull
  public final Guideline guideGridTop;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LayoutCarouselBinding heroCarousel;

  @NonNull
  public final Space heroCollapsedSpace;

  @NonNull
  public final VerticalGridView homeGrid;

  @NonNull
  public final View invisibleTopView;

  @NonNull
  public final AppCompatImageView lightAngle;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout rootOfFragmentSection;

  @NonNull
  public final AppCompatImageView sectionIcon;

  @NonNull
  public final Barrier videoRailTop;

  @Bindable
  protected SectionViewModel mViewModel;

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSectionBinding>inflateInternal(inflater, R.layout.fragment_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is never attached, so its layout params are not taken from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSectionBinding>inflateInternal(inflater, R.layout.fragment_section, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_section layout for the cast in the overload
   * below to hold.
   */
  public static FragmentSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSectionBinding)bind(bindingComponent, view, R.layout.fragment_section);
  }
}
