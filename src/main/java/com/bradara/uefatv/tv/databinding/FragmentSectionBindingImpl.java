/*
 * Binds the section screen's layout to a SectionViewModel. The constructor maps the inflated
 * views, including one included carousel layout, into fields. When an observable view-model
 * property changes, it sets a bit in a dirty mask, and executeBindings then reads only the
 * properties whose bits are set and pushes them into the views. Setting the view model or calling
 * invalidateAll raises a bit that is part of every view-updating mask, so the next pass refreshes
 * every view. The mask is read and cleared under the object lock, and each observable is
 * re-registered during a pass so later changes come back through onFieldChange; the included
 * carousel binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding whose view fields are declared in FragmentSectionBinding and filled in through
 * the super constructor.
 */
public class FragmentSectionBindingImpl extends FragmentSectionBinding {

    /**
     * Tells mapBindings about included layouts: the root in slot 0 contains one layout_carousel
     * include, whose binding goes into slot 9 of the 17-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and stored in slots 10 to
     * 16, after the tagged views in slots 0 to 8 and the include in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_carousel"},
            new int[] {9},
            new int[] {com.bradara.uefatv.tv.R.layout.layout_carousel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.guide_carousel_bottom, 10);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.guide_grid_top, 11);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.guide_start, 12);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.light_angle, 13);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.hero_collapsed_space, 14);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.video_rail_top, 15);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.grid_container, 16);
    }
    /**
     * View in slot 6 that has a binding expression but no id, so it is kept only here; its
     * background follows the dark tint color.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the root's view tree once and fills a 17-element array whose indices are
     * the slots the private constructor casts.
     */
    public FragmentSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observables this binding can listen to, ids 0 to 10, matching the
        // cases in onFieldChange and the ids given to updateRegistration; the casts must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.bradara.uefatv.commonui.view.Crossfader) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.bradara.uefatv.tv.databinding.LayoutCarouselBinding) bindings[9]
            , (android.widget.Space) bindings[14]
            , (androidx.leanback.widget.VerticalGridView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            );
        // Clears the tags mapBindings used to locate the bound views; setRootTag then ties this
        // binding to the root view.
        this.carouselIcon.setTag(null);
        this.carouselImage.setTag(null);
        this.darkAngle.setTag(null);
        // Links the included carousel binding to this one as its container.
        setContainedBinding(this.heroCarousel);
        this.homeGrid.setTag(null);
        this.invisibleTopView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rootOfFragmentSection.setTag(null);
        this.sectionIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until then mDirtyFlags starts with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; this loses nothing because bit
                // 12 (0x1000) alone is part of every mask in executeBindings that updates a view.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its views are also fully rebound on the next
        // pass.
        heroCarousel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any dirty bit or the included carousel still has
        // bindings to run.
        if (heroCarousel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable, the same id broadcast in setViewModel; any other
        // id returns false and nothing is set.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel ViewModel) {
        // Stored before bit 11 (0x800) is raised so the next pass reads the new model; bit 11 is
        // in every view mask, so replacing the model refreshes every view and re-registers every
        // observable against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules a pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding as well so both use the same owner.
        this.heroCarousel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration gave the observable, and each handler
        // sets the matching bit from the flag mapping; for example a showHeroPager change arrives
        // as id 1 and sets 0x2. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeroCarouselModelCompetitionData((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData>) object, fieldId);
            case 1 :
                return onChangeViewModelHeroCarouselModelShowHeroPager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBuckets((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelHeroCarouselModelBackgroundImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeroCarouselModelTintColorLight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHeroCarouselModelTintColorDark((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHeroCarouselModelHeroSelected((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData>) object, fieldId);
            case 7 :
                return onChangeHeroCarousel((com.bradara.uefatv.tv.databinding.LayoutCarouselBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowDelayedLoadingIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHeroCarouselModelIsHomePage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelCompetitionData(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData> ViewModelHeroCarouselModelCompetitionData, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how these observables report a
        // new value; any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelShowHeroPager(androidx.databinding.ObservableBoolean ViewModelHeroCarouselModelShowHeroPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuckets(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel> ViewModelBuckets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelBackgroundImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeroCarouselModelBackgroundImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelTintColorLight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeroCarouselModelTintColorLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelTintColorDark(androidx.databinding.ObservableInt ViewModelHeroCarouselModelTintColorDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelHeroSelected(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData> ViewModelHeroCarouselModelHeroSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroCarousel(com.bradara.uefatv.tv.databinding.LayoutCarouselBinding HeroCarousel, int fieldId) {
        // Bit 7 (0x80) is in no mask read by executeBindings; it only triggers a pass in which
        // executeBindingsOn lets the included binding update itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelayedLoadingIndicator(androidx.databinding.ObservableBoolean ViewModelShowDelayedLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoaded(androidx.databinding.ObservableBoolean ViewModelIsDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroCarouselModelIsHomePage(androidx.databinding.ObservableBoolean ViewModelHeroCarouselModelIsHomePage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are being updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when the view model or a nested property is
        // null: false for booleans, 0 for ints and null for objects.
        boolean viewModelIsDataLoadedGet = false;
        com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel viewModel = mViewModel;
        java.lang.String viewModelHeroCarouselModelBackgroundImageUrlGet = null;
        boolean viewModelHeroCarouselModelShowHeroPagerInvisible = false;
        com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData viewModelHeroCarouselModelHeroSelectedGet = null;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel> viewModelBucketEventHandler = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel> viewModelBuckets = null;
        com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData viewModelHeroCarouselModelCompetitionDataGet = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData> viewModelHeroCarouselModelCompetitionData = null;
        boolean viewModelIsDataLoadedInvisibleViewModelShowDelayedLoadingIndicator = false;
        boolean viewModelShowDelayedLoadingIndicatorGet = false;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelCollectionEventHandler = null;
        com.bradara.uefatv.tv.ui.components.HeroCarouselModel viewModelHeroCarouselModel = null;
        java.lang.Integer viewModelHeroCarouselModelTintColorLightGet = null;
        androidx.databinding.ObservableBoolean viewModelShowDelayedLoadingIndicator = null;
        androidx.databinding.ObservableBoolean viewModelHeroCarouselModelShowHeroPager = null;
        boolean viewModelHeroCarouselModelShowHeroPagerGet = false;
        int viewModelHeroCarouselModelTintColorDarkGet = 0;
        androidx.databinding.ObservableInt viewModelHeroCarouselModelTintColorDark = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData> viewModelHeroCarouselModelHeroSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHeroCarouselModelTintColorLight = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoaded = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeroCarouselModelBackgroundImageUrl = null;
        boolean viewModelHeroCarouselModelShowHeroPagerViewModelIsDataLoaded = false;
        boolean viewModelHeroCarouselModelIsHomePageGet = false;
        androidx.databinding.ObservableBoolean viewModelHeroCarouselModelIsHomePage = null;
        boolean viewModelIsDataLoadedInvisible = false;
        boolean viewModelHeroCarouselModelShowHeroPagerInvisibleViewModelIsDataLoaded = false;

        // 0x1f7f covers bits 0 to 6 and 8 to 12, every source except the included binding's bit 7;
        // with only bit 7 set, no property is read.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            // 0x1804 is buckets, view model or invalidateAll; the two event handlers have no
            // listener, so a new handler is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buckets
                        viewModelBuckets = viewModel.getBuckets();
                        // read viewModel.bucketEventHandler
                        viewModelBucketEventHandler = viewModel.getBucketEventHandler();
                        // read viewModel.collectionEventHandler
                        viewModelCollectionEventHandler = viewModel.getCollectionEventHandler();
                    }


                    // Moves listener 2 to the current list, or drops it if the list is null, so
                    // list changes come back through onChangeViewModelBuckets.
                    updateRegistration(2, viewModelBuckets);
            }
            // The carousel model is read if any of its observables, isDataLoaded (bit 9, which the
            // icon visibility combines with showHeroPager), the view model or invalidateAll is
            // dirty; the model reference itself has no listener.
            if ((dirtyFlags & 0x1e7bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heroCarouselModel
                        viewModelHeroCarouselModel = viewModel.getHeroCarouselModel();
                    }


                    // 0x1c41 is competitionData, heroSelected, isHomePage, view model or
                    // invalidateAll; all three feed bindHeroLogo, so a change to any one re-reads
                    // and re-registers all three.
                    if ((dirtyFlags & 0x1c41L) != 0) {

                            if (viewModelHeroCarouselModel != null) {
                                // read viewModel.heroCarouselModel.competitionData
                                viewModelHeroCarouselModelCompetitionData = viewModelHeroCarouselModel.getCompetitionData();
                                // read viewModel.heroCarouselModel.heroSelected
                                viewModelHeroCarouselModelHeroSelected = viewModelHeroCarouselModel.getHeroSelected();
                                // read viewModel.heroCarouselModel.isHomePage
                                viewModelHeroCarouselModelIsHomePage = viewModelHeroCarouselModel.isHomePage();
                            }


                            updateRegistration(0, viewModelHeroCarouselModelCompetitionData);
                            updateRegistration(6, viewModelHeroCarouselModelHeroSelected);
                            updateRegistration(10, viewModelHeroCarouselModelIsHomePage);


                            if (viewModelHeroCarouselModelCompetitionData != null) {
                                // read viewModel.heroCarouselModel.competitionData.get()
                                viewModelHeroCarouselModelCompetitionDataGet = viewModelHeroCarouselModelCompetitionData.get();
                            }
                            if (viewModelHeroCarouselModelHeroSelected != null) {
                                // read viewModel.heroCarouselModel.heroSelected.get()
                                viewModelHeroCarouselModelHeroSelectedGet = viewModelHeroCarouselModelHeroSelected.get();
                            }
                            if (viewModelHeroCarouselModelIsHomePage != null) {
                                // read viewModel.heroCarouselModel.isHomePage.get()
                                viewModelHeroCarouselModelIsHomePageGet = viewModelHeroCarouselModelIsHomePage.get();
                            }
                    }
                    // 0x1a02 is showHeroPager, isDataLoaded, view model or invalidateAll; the
                    // branch bits set below record which operand each later ternary needs.
                    if ((dirtyFlags & 0x1a02L) != 0) {

                            if (viewModelHeroCarouselModel != null) {
                                // read viewModel.heroCarouselModel.showHeroPager
                                viewModelHeroCarouselModelShowHeroPager = viewModelHeroCarouselModel.getShowHeroPager();
                            }


                            updateRegistration(1, viewModelHeroCarouselModelShowHeroPager);


                            if (viewModelHeroCarouselModelShowHeroPager != null) {
                                // read viewModel.heroCarouselModel.showHeroPager.get()
                                viewModelHeroCarouselModelShowHeroPagerGet = viewModelHeroCarouselModelShowHeroPager.get();
                            }
                        if((dirtyFlags & 0x1a02L) != 0) {
                            // Bit 18 (0x40000) means the pager is shown and bit 17 (0x20000) that
                            // it is not; bits 16 and 15 record the same result for the negated
                            // value, so exactly one of bits 16 and 18 is set whenever this block
                            // runs.
                            if(viewModelHeroCarouselModelShowHeroPagerGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read !viewModel.heroCarouselModel.showHeroPager.get()
                        viewModelHeroCarouselModelShowHeroPagerInvisible = !viewModelHeroCarouselModelShowHeroPagerGet;
                        if((dirtyFlags & 0x1a02L) != 0) {
                            if(viewModelHeroCarouselModelShowHeroPagerInvisible) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    }
                    // The background image URL is read only on its own bit 3, the view model or
                    // invalidateAll.
                    if ((dirtyFlags & 0x1808L) != 0) {

                            if (viewModelHeroCarouselModel != null) {
                                // read viewModel.heroCarouselModel.backgroundImageUrl
                                viewModelHeroCarouselModelBackgroundImageUrl = viewModelHeroCarouselModel.getBackgroundImageUrl();
                            }


                            updateRegistration(3, viewModelHeroCarouselModelBackgroundImageUrl);


                            if (viewModelHeroCarouselModelBackgroundImageUrl != null) {
                                // read viewModel.heroCarouselModel.backgroundImageUrl.get()
                                viewModelHeroCarouselModelBackgroundImageUrlGet = viewModelHeroCarouselModelBackgroundImageUrl.get();
                            }
                    }
                    if ((dirtyFlags & 0x1810L) != 0) {

                            if (viewModelHeroCarouselModel != null) {
                                // read viewModel.heroCarouselModel.tintColorLight
                                viewModelHeroCarouselModelTintColorLight = viewModelHeroCarouselModel.getTintColorLight();
                            }


                            updateRegistration(4, viewModelHeroCarouselModelTintColorLight);


                            // A null tint Integer stays null here and becomes 0 through safeUnbox
                            // when the root background is set.
                            if (viewModelHeroCarouselModelTintColorLight != null) {
                                // read viewModel.heroCarouselModel.tintColorLight.get()
                                viewModelHeroCarouselModelTintColorLightGet = viewModelHeroCarouselModelTintColorLight.get();
                            }
                    }
                    if ((dirtyFlags & 0x1820L) != 0) {

                            if (viewModelHeroCarouselModel != null) {
                                // read viewModel.heroCarouselModel.tintColorDark
                                viewModelHeroCarouselModelTintColorDark = viewModelHeroCarouselModel.getTintColorDark();
                            }


                            updateRegistration(5, viewModelHeroCarouselModelTintColorDark);


                            // ObservableInt yields a primitive, so the dark tint is left at 0 only
                            // when the carousel model or the field is null.
                            if (viewModelHeroCarouselModelTintColorDark != null) {
                                // read viewModel.heroCarouselModel.tintColorDark.get()
                                viewModelHeroCarouselModelTintColorDarkGet = viewModelHeroCarouselModelTintColorDark.get();
                            }
                    }
            }
            // 0x1b00 is showDelayedLoadingIndicator, isDataLoaded, view model or invalidateAll;
            // isDataLoaded is read first because the loading state depends on it.
            if ((dirtyFlags & 0x1b00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoaded
                        viewModelIsDataLoaded = viewModel.isDataLoaded();
                    }


                    updateRegistration(9, viewModelIsDataLoaded);


                    if (viewModelIsDataLoaded != null) {
                        // read viewModel.isDataLoaded.get()
                        viewModelIsDataLoadedGet = viewModelIsDataLoaded.get();
                    }


                    // read !viewModel.isDataLoaded.get()
                    viewModelIsDataLoadedInvisible = !viewModelIsDataLoadedGet;
                if((dirtyFlags & 0x1b00L) != 0) {
                    // Bit 14 (0x4000) means data is not loaded and bit 13 (0x2000) that it is;
                    // only bit 14 makes the pass read showDelayedLoadingIndicator below.
                    if(viewModelIsDataLoadedInvisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Read lazily: the delayed indicator matters only while data is not loaded, so once data
        // is loaded it is neither read nor re-registered.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDelayedLoadingIndicator
                    viewModelShowDelayedLoadingIndicator = viewModel.getShowDelayedLoadingIndicator();
                }


                updateRegistration(8, viewModelShowDelayedLoadingIndicator);


                if (viewModelShowDelayedLoadingIndicator != null) {
                    // read viewModel.showDelayedLoadingIndicator.get()
                    viewModelShowDelayedLoadingIndicatorGet = viewModelShowDelayedLoadingIndicator.get();
                }
        }
        // 0x50000 is bit 16 or bit 18, one of which is set whenever the showHeroPager block ran;
        // isDataLoaded is read again here because that block can run on bit 1 alone, when the
        // 0x1b00 block did not read it.
        if ((dirtyFlags & 0x50000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDataLoaded
                    viewModelIsDataLoaded = viewModel.isDataLoaded();
                }


                updateRegistration(9, viewModelIsDataLoaded);


                if (viewModelIsDataLoaded != null) {
                    // read viewModel.isDataLoaded.get()
                    viewModelIsDataLoadedGet = viewModelIsDataLoaded.get();
                }
        }
        // For example, isDataLoaded false with showDelayedLoadingIndicator true gives true;
        // isDataLoaded true gives false whatever the delayed flag holds.
        if((dirtyFlags & 0x1b00L) != 0) {

                // read !viewModel.isDataLoaded.get() ? viewModel.showDelayedLoadingIndicator.get() : false
                viewModelIsDataLoadedInvisibleViewModelShowDelayedLoadingIndicator = viewModelIsDataLoadedInvisible ? viewModelShowDelayedLoadingIndicatorGet : false;
        }
        // Each icon gets the loaded state only on its own side of showHeroPager: with the pager
        // shown and data loaded, carouselIcon gets true and sectionIcon false, and with data not
        // loaded both get false.
        if((dirtyFlags & 0x1a02L) != 0) {

                // read viewModel.heroCarouselModel.showHeroPager.get() ? viewModel.isDataLoaded.get() : false
                viewModelHeroCarouselModelShowHeroPagerViewModelIsDataLoaded = viewModelHeroCarouselModelShowHeroPagerGet ? viewModelIsDataLoadedGet : false;
                // read !viewModel.heroCarouselModel.showHeroPager.get() ? viewModel.isDataLoaded.get() : false
                viewModelHeroCarouselModelShowHeroPagerInvisibleViewModelIsDataLoaded = viewModelHeroCarouselModelShowHeroPagerInvisible ? viewModelIsDataLoadedGet : false;
        }

        // Both icons share the 0x1a02 mask, so they are always refreshed together.
        if ((dirtyFlags & 0x1a02L) != 0) {

                com.bradara.uefatv.commonui.converters.VisibilityConverterKt.bindInvisibility(this.carouselIcon, viewModelHeroCarouselModelShowHeroPagerViewModelIsDataLoaded);
                com.bradara.uefatv.commonui.converters.VisibilityConverterKt.bindInvisibility(this.sectionIcon, viewModelHeroCarouselModelShowHeroPagerInvisibleViewModelIsDataLoaded);
        }
        if ((dirtyFlags & 0x1b00L) != 0) {

                // The indicator follows the combined value, not the delayed flag alone.
                this.loadingIndicator.setLoading(viewModelIsDataLoadedInvisibleViewModelShowDelayedLoadingIndicator);
        }
        // carouselIcon's logo depends on three values and is refreshed on any of bits 0, 6, 10, 11
        // or 12.
        if ((dirtyFlags & 0x1c41L) != 0) {

                com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindHeroLogo(this.carouselIcon, viewModelHeroCarouselModelHeroSelectedGet, viewModelHeroCarouselModelIsHomePageGet, viewModelHeroCarouselModelCompetitionDataGet);
        }
        // sectionIcon's logo uses only competitionData, so changes to heroSelected or isHomePage
        // leave it alone.
        if ((dirtyFlags & 0x1801L) != 0) {

                com.bradara.uefatv.tv.ui.section.binding.OtherSectionBindingsKt.bindHeroLogo(this.sectionIcon, viewModelHeroCarouselModelCompetitionDataGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                // safeUnbox turns a null light tint into 0 before it is converted to a color
                // drawable for the root background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootOfFragmentSection, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeroCarouselModelTintColorLightGet)));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                com.bradara.uefatv.commonui.binding.GlideBindingKt.crossfadeImage(this.carouselImage, viewModelHeroCarouselModelBackgroundImageUrlGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                // The dark tint drives both the darkAngle tint and the plain background of
                // mboundView6.
                com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindTint(this.darkAngle, viewModelHeroCarouselModelTintColorDarkGet, false);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHeroCarouselModelTintColorDarkGet));
        }
        // 0x1800 holds only the view model and invalidateAll bits, so the carousel gets a model
        // only when the outer view model is set or everything is invalidated.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.heroCarousel.setModel(viewModelHeroCarouselModel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                // The raw boolean goes to the included binding's setVisibility, while
                // invisibleTopView gets it through convertBooleanToVisibility.
                this.heroCarousel.setVisibility(viewModelHeroCarouselModelShowHeroPagerGet);
                this.invisibleTopView.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelHeroCarouselModelShowHeroPagerGet));
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                // item_bucket is passed as the row layout for the grid; the buckets and both
                // handlers come from the same read under mask 0x1804.
                com.bradara.uefatv.tv.ui.section.binding.BucketListBindingKt.bindBuckets(this.homeGrid, viewModelBuckets, viewModelBucketEventHandler, viewModelCollectionEventHandler, com.bradara.uefatv.tv.R.layout.item_bucket);
        }
        // Runs last, after this pass has handed the carousel its model and visibility, so the
        // included binding's pass sees the new values.
        executeBindingsOn(heroCarousel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heroCarouselModel.competitionData
        flag 1 (0x2L): viewModel.heroCarouselModel.showHeroPager
        flag 2 (0x4L): viewModel.buckets
        flag 3 (0x8L): viewModel.heroCarouselModel.backgroundImageUrl
        flag 4 (0x10L): viewModel.heroCarouselModel.tintColorLight
        flag 5 (0x20L): viewModel.heroCarouselModel.tintColorDark
        flag 6 (0x40L): viewModel.heroCarouselModel.heroSelected
        flag 7 (0x80L): heroCarousel
        flag 8 (0x100L): viewModel.showDelayedLoadingIndicator
        flag 9 (0x200L): viewModel.isDataLoaded
        flag 10 (0x400L): viewModel.heroCarouselModel.isHomePage
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): !viewModel.isDataLoaded.get() is false
        flag 14 (0x4000L): !viewModel.isDataLoaded.get() is true
        flag 15 (0x8000L): !viewModel.heroCarouselModel.showHeroPager.get() is false
        flag 16 (0x10000L): !viewModel.heroCarouselModel.showHeroPager.get() is true
        flag 17 (0x20000L): viewModel.heroCarouselModel.showHeroPager.get() is false
        flag 18 (0x40000L): viewModel.heroCarouselModel.showHeroPager.get() is true
    flag mapping end*/
}
