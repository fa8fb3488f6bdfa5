/*
 * Keeps the views of a video-details layout in step with a VideoDetailsViewModel and sends three
 * button clicks back to that view model. The view model's observable fields, and those of its
 * current collection item, report changes through onFieldChange, which sets one bit per source in
 * mDirtyFlags. setViewModel and invalidateAll each set one more bit. requestRebind then leads to
 * executeBindings, which snapshots and clears the bits, re-reads and re-registers only the
 * observables those bits touch, and updates only the views whose mask overlaps the snapshot. The
 * included watch-later binding receives invalidation, the lifecycle owner, pending checks and its
 * own execution from this binding.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

/**
 * Bit layout of mDirtyFlags: bit 1 << n stands for local field id n, from 0 to 18; 0x80000 means a
 * new view model and 0x100000 a full invalidation. Most read and apply masks include 0x180000, so
 * replacing the view model or invalidating everything refreshes every view that depends on an
 * observable. The OnClickListener.Listener interface lets the three click callbacks call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentVideoDetailsBindingImpl extends FragmentVideoDetailsBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 matches the number of slots that mapBindings fills, indices 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Declares the single include: the layout in slot 6, the buttons container, holds a
        // watch_later_button layout whose binding is stored in slot 14.
        sIncludes.setIncludes(6, 
            new String[] {"watch_later_button"},
            new int[] {14},
            new int[] {com.bradara.uefatv.tv.R.layout.watch_later_button});
        // Views that have an id but no binding expression are mapped to slots 15 to 19, so the
        // constructor can still hand them to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.light_angle, 15);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.guide_start, 16);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.space_collapsed, 17);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.related_top_barrier, 18);
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.video_details_related_title, 19);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11 is the container whose visibility bindRelatedVisibility sets. Slot 0 above is the
     * root layout, which has no expression of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback wraps this object together with a source id, and _internalCallbackOnClick
     * switches on that id: mCallback6 has id 1, mCallback4 id 2 and mCallback5 id 3.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view once and fills a 20-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to super is the number of local observable ids, 0 to 18, that
     * updateRegistration and onFieldChange use. The slots in the argument list must be given in
     * the order of the base constructor's parameters.
     */
    private FragmentVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.leanback.widget.HorizontalGridView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.bradara.uefatv.tv.databinding.WatchLaterButtonBinding) bindings[14]
            , (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[13]
            );
        // Tags are cleared only on views that carry an expression. Slots 15 to 19, which are held
        // only by id, keep their tags.
        this.buttonsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.relatedBlur.setTag(null);
        this.spaceExpanded.setTag(null);
        this.videoDetailsBackground.setTag(null);
        this.videoDetailsCompetitionImg.setTag(null);
        this.videoDetailsDescription.setTag(null);
        this.videoDetailsPlayNow.setTag(null);
        this.videoDetailsRelatedGrid.setTag(null);
        this.videoDetailsResume.setTag(null);
        this.videoDetailsTitle.setTag(null);
        this.videoDetailsTriangleLight.setTag(null);
        // The included watch-later binding is registered as a contained binding instead of having
        // its tag cleared.
        setContainedBinding(this.videoDetailsWatchLater);
        this.watchLaterLoadingIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, after every view and listener field is assigned, so the first
        // pass can use them all. It replaces the all-ones starting value of mDirtyFlags with
        // 0x100000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set to 0x100000 rather than OR-ed with it, which drops earlier field bits.
        // Nothing is lost, because every read mask includes this bit, directly or through the
        // branch bit 0x400000.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included binding is invalidated as well. Its own pass runs later, at the end of
        // executeBindings through executeBindingsOn.
        videoDetailsWatchLater.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's bits are read under the lock that guards mDirtyFlags. The included
        // binding is asked only when no bit is set here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoDetailsWatchLater.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            // The cast throws ClassCastException if the id matches but the object is of another
            // type. Any other id returns false, so the caller learns that this layout has no such
            // variable.
            setViewModel((com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel ViewModel) {
        // The field is written before the bit is set. executeBindings copies mViewModel into a
        // local once, and the bit set here stays pending until the next snapshot, so a new object
        // gets a full re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Listeners on this binding hear about the new view model before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        videoDetailsWatchLater.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. Each case
        // casts the observable back to the type registered under that id, and its handler sets bit
        // 1 << id. For example, id 9 (isDataLoaded) sets 0x200. Ids outside 0 to 18 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectionItemCanResumePlayback((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddToWatchLaterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCollectionItemImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCollectionItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddedToWatchLater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCollectionItem((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCollectionItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVideoDetailsWatchLater((com.bradara.uefatv.tv.databinding.WatchLaterButtonBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCollectionItemMediumRectLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRelatedHasFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelBucket((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelBucketContents((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelCollectionItemDarkBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCollectionItemDataId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCollectionItemCanBeAddedToWatchLater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelButtonsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelShowDelayedLoadingIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelShowRelatedSection((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeViewModelCollectionItemCanResumePlayback(androidx.databinding.ObservableBoolean ViewModelCollectionItemCanResumePlayback, int fieldId) {
        // When fieldId is anything other than 0, the flags are left alone and false tells the
        // caller that nothing was marked. The same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddToWatchLaterEnabled(androidx.databinding.ObservableBoolean ViewModelAddToWatchLaterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemImage(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddedToWatchLater(androidx.databinding.ObservableBoolean ViewModelAddedToWatchLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in every mask that reads a per-item observable. Replacing the item
     * therefore re-reads and re-registers all of them, so that listeners follow the new item.
     */
    private boolean onChangeViewModelCollectionItem(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelCollectionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings includes 0x80. This bit only keeps hasPendingBindings true until
     * the next snapshot clears it.
     */
    private boolean onChangeVideoDetailsWatchLater(com.bradara.uefatv.tv.databinding.WatchLaterButtonBinding VideoDetailsWatchLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemMediumRectLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionItemMediumRectLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0x1a0200, which feeds the branch that decides whether the delayed
     * loading indicator is read at all.
     */
    private boolean onChangeViewModelIsDataLoaded(androidx.databinding.ObservableBoolean ViewModelIsDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelatedHasFocus(androidx.databinding.ObservableBoolean ViewModelRelatedHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0x180820, which rebuilds the related grid, and in mask 0x1c5820, which
     * sets the related section's visibility.
     */
    private boolean onChangeViewModelBucket(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel> ViewModelBucket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is only in mask 0x1c5820, so a change here re-runs bindRelatedVisibility but not
     * the grid rebuild.
     */
    private boolean onChangeViewModelBucketContents(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelBucketContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemDarkBackgroundColor(androidx.databinding.ObservableInt ViewModelCollectionItemDarkBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemDataId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCollectionItemDataId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItemCanBeAddedToWatchLater(androidx.databinding.ObservableBoolean ViewModelCollectionItemCanBeAddedToWatchLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsVisible(androidx.databinding.ObservableBoolean ViewModelButtonsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is in mask 0x1a0200. The indicator value itself is read only while isDataLoaded
     * is false.
     */
    private boolean onChangeViewModelShowDelayedLoadingIndicator(androidx.databinding.ObservableBoolean ViewModelShowDelayedLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRelatedSection(androidx.databinding.ObservableBoolean ViewModelShowRelatedSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change reported while this pass runs
        // sets a fresh bit, so a later pass handles it instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null view model or a null observable it
        // stays that way, and that default is what gets written to the views.
        java.lang.String viewModelCollectionItemImageGet = null;
        androidx.databinding.ObservableBoolean viewModelAddToWatchLaterEnabled = null;
        java.lang.String viewModelCollectionItemDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelAddedToWatchLater = null;
        com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem viewModelCollectionItemGetData = null;
        java.lang.String viewModelCollectionItemMediumRectLogoGet = null;
        boolean viewModelCollectionItemMediumRectLogoIsNotNull = false;
        boolean viewModelIsDataLoadedGet = false;
        boolean viewModelRelatedHasFocusGet = false;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel> viewModelBucket = null;
        boolean viewModelCollectionItemCanResumePlaybackGet = false;
        com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel viewModelBucketGet = null;
        androidx.databinding.ObservableInt viewModelCollectionItemDarkBackgroundColor = null;
        boolean viewModelAddToWatchLaterEnabledGet = false;
        java.lang.String viewModelCollectionItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionItemTitle = null;
        int viewModelCollectionItemDarkBackgroundColorGet = 0;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelCollectionEventHandler = null;
        com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel viewModelCollectionItem = null;
        boolean viewModelIsDataLoadedGetViewModelIs = false;
        androidx.databinding.ObservableBoolean viewModelIsDataLoaded = null;
        androidx.databinding.ObservableBoolean viewModelRelatedHasFocus = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelBucketContents = null;
        boolean viewModelCollectionItemCanBeAddedToWatchLaterGet = false;
        boolean viewModelButtonsVisible = false;
        // mViewModel is read once so that the whole pass works on one view model, even if
        // setViewModel runs at the same time.
        com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCollectionItemDataIdGet = null;
        java.lang.Integer viewModelCollectionItemGetDataId = null;
        androidx.databinding.ObservableBoolean viewModelShowDelayedLoadingIndicatorViewModelShowDelayedLoadingIndicatorGet = null;
        boolean viewModelShowDelayedLoadingIndicatorGet = false;
        boolean watchLaterLoading = false;
        boolean viewModelShowRelatedSection = false;
        androidx.databinding.ObservableBoolean viewModelShowRelatedSection1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCollectionItemDataId = null;
        java.lang.String viewModelCollectionItemPlayButtonText = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelCollectionItem1 = null;
        androidx.databinding.ObservableBoolean viewModelCollectionItemCanBeAddedToWatchLater1 = null;
        androidx.databinding.ObservableBoolean viewModelCollectionItemCanResumePlayback1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionItemImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionItemDescription = null;
        boolean viewModelAddedToWatchLaterGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionItemMediumRectLogo = null;
        java.util.ArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelBucketDataViewModelPropsContentsExcludingItemWithIdViewModelCollectionItemGetData = null;
        androidx.databinding.ObservableBoolean viewModelButtonsVisible1 = null;

        // 0x1fff7f covers bits 0 to 20 except 0x80, so all reading below is skipped when only the
        // included binding reported a change.
        if ((dirtyFlags & 0x1fff7fL) != 0) {


                    // For example, a change to addToWatchLaterEnabled sets 0x2. That bit hits this
                    // mask and no per-item mask, so only this observable is re-read and only
                    // setAddToWatchLaterEnabled runs later.
                    if ((dirtyFlags & 0x180002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addToWatchLaterEnabled
                            viewModelAddToWatchLaterEnabled = viewModel.getAddToWatchLaterEnabled();
                        }
                        // Registering under id 1 routes this observable's changes back through
                        // onFieldChange case 1.
                        updateRegistration(1, viewModelAddToWatchLaterEnabled);


                        if (viewModelAddToWatchLaterEnabled != null) {
                            // read viewModel.addToWatchLaterEnabled.get()
                            viewModelAddToWatchLaterEnabledGet = viewModelAddToWatchLaterEnabled.get();
                        }
                    }
                // Same read-and-register steps for addedToWatchLater under id 4, which feeds
                // setAddedToWatchLater on the included binding.
                if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addedToWatchLater
                        viewModelAddedToWatchLater = viewModel.getAddedToWatchLater();
                    }
                    updateRegistration(4, viewModelAddedToWatchLater);


                    if (viewModelAddedToWatchLater != null) {
                        // read viewModel.addedToWatchLater.get()
                        viewModelAddedToWatchLaterGet = viewModelAddedToWatchLater.get();
                    }
                }
                // 0x1cf96d joins the bits of every block below that needs the current item: ids 0,
                // 2, 3, 5, 6, 8, 11, 12, 13, 14, 15 and 18, plus 0x180000. Ids 11, 12 and 18 are
                // included because the related-section blocks need the item's ids.
                if ((dirtyFlags & 0x1cf96dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionItem
                        viewModelCollectionItem1 = viewModel.getCollectionItem();
                    }
                    updateRegistration(5, viewModelCollectionItem1);


                    if (viewModelCollectionItem1 != null) {
                        // read viewModel.collectionItem.get()
                        viewModelCollectionItem = viewModelCollectionItem1.get();
                    }
                    // If canResumePlayback reads true, the play button text is
                    // play_from_beginning; otherwise it is video_details_play_now. A null item or
                    // a null observable counts as false and gives the play-now text.
                    if ((dirtyFlags & 0x180021L) != 0) {



                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().canResumePlayback
                            viewModelCollectionItemCanResumePlayback1 = viewModelCollectionItem.getCanResumePlayback();
                        }
                        updateRegistration(0, viewModelCollectionItemCanResumePlayback1);


                        if (viewModelCollectionItemCanResumePlayback1 != null) {
                            // read viewModel.collectionItem.get().canResumePlayback.get()
                            viewModelCollectionItemCanResumePlaybackGet = viewModelCollectionItemCanResumePlayback1.get();
                        }


                        if((dirtyFlags & 0x180021L) != 0) {
                            if(viewModelCollectionItemCanResumePlaybackGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewModel.collectionItem.get().canResumePlayback.get() ? @string/play_from_beginning : @string/video_details_play_now
                    viewModelCollectionItemPlayButtonText = ((viewModelCollectionItemCanResumePlaybackGet) ? (videoDetailsPlayNow.getResources().getString(R.string.play_from_beginning)) : (videoDetailsPlayNow.getResources().getString(R.string.video_details_play_now)));
                }
                    // A null item or image leaves the image string null, and that null is still
                    // passed to bindImage for the background.
                    if ((dirtyFlags & 0x180024L) != 0) {



                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().image
                            viewModelCollectionItemImage = viewModelCollectionItem.getImage();
                        }
                        updateRegistration(2, viewModelCollectionItemImage);


                        if (viewModelCollectionItemImage != null) {
                            // read viewModel.collectionItem.get().image.get()
                            viewModelCollectionItemImageGet = viewModelCollectionItemImage.get();
                        }
                    }
                    if ((dirtyFlags & 0x180028L) != 0) {



                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().description
                            viewModelCollectionItemDescription = viewModelCollectionItem.getDescription();
                        }
                        updateRegistration(3, viewModelCollectionItemDescription);


                        if (viewModelCollectionItemDescription != null) {
                            // read viewModel.collectionItem.get().description.get()
                            viewModelCollectionItemDescriptionGet = viewModelCollectionItemDescription.get();
                        }
                    }
                    // data and its id are read through plain getters and are not registered. The
                    // id therefore refreshes only when the item (0x20) or the bucket (0x800)
                    // changes or the view model is replaced, and it stays null if the item or its
                    // data is null.
                    if ((dirtyFlags & 0x180820L) != 0) {


                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().data
                            viewModelCollectionItemGetData = viewModelCollectionItem.getData();
                        }


                        if (viewModelCollectionItemGetData != null) {
                            // read viewModel.collectionItem.get().data.id
                            viewModelCollectionItemGetDataId = viewModelCollectionItemGetData.getId();
                        }
                    }
                // Title uses id 6, and its text is applied under the same mask 0x180060.
                if ((dirtyFlags & 0x180060L) != 0) {



                    if (viewModelCollectionItem != null) {
                        // read viewModel.collectionItem.get().title
                        viewModelCollectionItemTitle = viewModelCollectionItem.getTitle();
                    }
                    updateRegistration(6, viewModelCollectionItemTitle);


                    if (viewModelCollectionItemTitle != null) {
                        // read viewModel.collectionItem.get().title.get()
                        viewModelCollectionItemTitleGet = viewModelCollectionItemTitle.get();
                    }
                }
                    // The logo is registered under id 8. Any non-null string, including an empty
                    // one, makes the logo count as present.
                    if ((dirtyFlags & 0x180120L) != 0) {



                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().mediumRectLogo
                            viewModelCollectionItemMediumRectLogo = viewModelCollectionItem.getMediumRectLogo();
                        }
                        updateRegistration(8, viewModelCollectionItemMediumRectLogo);


                        if (viewModelCollectionItemMediumRectLogo != null) {
                            // read viewModel.collectionItem.get().mediumRectLogo.get()
                            viewModelCollectionItemMediumRectLogoGet = viewModelCollectionItemMediumRectLogo.get();
                        }

                        // read viewModel.collectionItem.get().mediumRectLogo.get() != null
                        viewModelCollectionItemMediumRectLogoIsNotNull = (viewModelCollectionItemMediumRectLogoGet) != (null);
                }
                    // A missing item or color observable leaves the tint input at 0.
                    if ((dirtyFlags & 0x182020L) != 0) {



                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().darkBackgroundColor
                            viewModelCollectionItemDarkBackgroundColor = viewModelCollectionItem.getDarkBackgroundColor();
                        }
                        updateRegistration(13, viewModelCollectionItemDarkBackgroundColor);


                        if (viewModelCollectionItemDarkBackgroundColor != null) {
                            // read viewModel.collectionItem.get().darkBackgroundColor.get()
                            viewModelCollectionItemDarkBackgroundColorGet = viewModelCollectionItemDarkBackgroundColor.get();
                        }
                    }
                    // dataId is an observable of its own, separate from data.id above. It is
                    // registered under id 14 and is only passed to bindRelatedVisibility.
                    if ((dirtyFlags & 0x1c5820L) != 0) {



                        if (viewModelCollectionItem != null) {
                            // read viewModel.collectionItem.get().dataId
                            viewModelCollectionItemDataId = viewModelCollectionItem.getDataId();
                        }
                        updateRegistration(14, viewModelCollectionItemDataId);


                        if (viewModelCollectionItemDataId != null) {
                            // read viewModel.collectionItem.get().dataId.get()
                            viewModelCollectionItemDataIdGet = viewModelCollectionItemDataId.get();
                        }
                    }
                // canBeAddedToWatchLater, registered under id 15, becomes the argument of
                // setVisibility on the included binding. It defaults to false.
                if ((dirtyFlags & 0x188020L) != 0) {



                    if (viewModelCollectionItem != null) {
                        // read viewModel.collectionItem.get().canBeAddedToWatchLater
                        viewModelCollectionItemCanBeAddedToWatchLater1 = viewModelCollectionItem.getCanBeAddedToWatchLater();
                    }
                    updateRegistration(15, viewModelCollectionItemCanBeAddedToWatchLater1);


                    if (viewModelCollectionItemCanBeAddedToWatchLater1 != null) {
                        // read viewModel.collectionItem.get().canBeAddedToWatchLater.get()
                        viewModelCollectionItemCanBeAddedToWatchLaterGet = viewModelCollectionItemCanBeAddedToWatchLater1.get();
                    }
                }
            }
                // The event handler is read without any registration, so it is refreshed only on
                // passes that also rebuild the related grid.
                if ((dirtyFlags & 0x180820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionEventHandler
                        viewModelCollectionEventHandler = viewModel.getCollectionEventHandler();
                    }
                }


                    if ((dirtyFlags & 0x1a0200L) != 0) {




                        if (viewModel != null) {
                            // read viewModel.isDataLoaded
                            viewModelIsDataLoaded = viewModel.isDataLoaded();
                        }
                        updateRegistration(9, viewModelIsDataLoaded);


                        // A null isDataLoaded observable reads as false, which counts as not
                        // loaded.
                        if (viewModelIsDataLoaded != null) {
                            // read viewModel.isDataLoaded.get()
                            viewModelIsDataLoadedGet = viewModelIsDataLoaded.get();
                        }


                        // read !viewModel.isDataLoaded.get()
                        viewModelIsDataLoadedGetViewModelIs = !viewModelIsDataLoadedGet;
                    // Branch bit 0x400000 goes into the local copy when the data is not loaded,
                    // and 0x200000 when it is. Only 0x400000 lets the showDelayedLoadingIndicator
                    // block below run.
                    if((dirtyFlags & 0x1a0200L) != 0) {
                        if(viewModelIsDataLoadedGetViewModelIs) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // relatedHasFocus, under id 10, drives both the blur overlay and the expanded
                // space.
                if ((dirtyFlags & 0x180400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.relatedHasFocus
                        viewModelRelatedHasFocus = viewModel.getRelatedHasFocus();
                    }
                    updateRegistration(10, viewModelRelatedHasFocus);


                    if (viewModelRelatedHasFocus != null) {
                        // read viewModel.relatedHasFocus.get()
                        viewModelRelatedHasFocusGet = viewModelRelatedHasFocus.get();
                    }
                }
                    // bucket and showRelatedSection are re-registered together under ids 11 and
                    // 18. The contents come from the bucket's current value and are registered
                    // under id 12. If the bucket is null, null is registered for the contents.
                    if ((dirtyFlags & 0x1c5820L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.bucket
                            viewModelBucket = viewModel.getBucket();
                            // read viewModel.showRelatedSection
                            viewModelShowRelatedSection1 = viewModel.getShowRelatedSection();
                        }
                        updateRegistration(11, viewModelBucket);
                        updateRegistration(18, viewModelShowRelatedSection1);


                        if (viewModelBucket != null) {
                            // read viewModel.bucket.get()
                            viewModelBucketGet = viewModelBucket.get();
                        }
                        if (viewModelShowRelatedSection1 != null) {
                            // read viewModel.showRelatedSection.get()
                            viewModelShowRelatedSection = viewModelShowRelatedSection1.get();
                        }
                        if (viewModelBucketGet != null) {
                            // read viewModel.bucket.get().contents
                            viewModelBucketContents = viewModelBucketGet.getContents();
                        }
                        updateRegistration(12, viewModelBucketContents);
                // The filtered list is computed only when the item or the bucket changed or the
                // view model was replaced. It uses the data id read in the 0x180820 block above,
                // which can be null.
                if ((dirtyFlags & 0x180820L) != 0) {
                        if (viewModelBucketGet != null) {
                            // read viewModel.bucket.get().contentsExcludingItemWithId(viewModel.collectionItem.get().data.id)
                            viewModelBucketDataViewModelPropsContentsExcludingItemWithIdViewModelCollectionItemGetData = viewModelBucketGet.contentsExcludingItemWithId(viewModelCollectionItemGetDataId);
                        }
                }
                    }
                    // buttonsVisible uses id 16 and defaults to false when the view model or the
                    // observable is null.
                    if ((dirtyFlags & 0x190000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonsVisible
                            viewModelButtonsVisible1 = viewModel.getButtonsVisible();
                        }
                        updateRegistration(16, viewModelButtonsVisible1);


                        if (viewModelButtonsVisible1 != null) {
                            // read viewModel.buttonsVisible.get()
                            viewModelButtonsVisible = viewModelButtonsVisible1.get();
                        }
                    }
        }
        // This block is reached only when isDataLoaded read false in this pass, so the
        // delayed-indicator flag is read and registered under id 17 only while loading.
        if ((dirtyFlags & 0x400000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDelayedLoadingIndicator
                    viewModelShowDelayedLoadingIndicatorViewModelShowDelayedLoadingIndicatorGet = viewModel.getShowDelayedLoadingIndicator();
                }
                updateRegistration(17, viewModelShowDelayedLoadingIndicatorViewModelShowDelayedLoadingIndicatorGet);


                if (viewModelShowDelayedLoadingIndicatorViewModelShowDelayedLoadingIndicatorGet != null) {
                    // read viewModel.showDelayedLoadingIndicator.get()
                    viewModelShowDelayedLoadingIndicatorGet = viewModelShowDelayedLoadingIndicatorViewModelShowDelayedLoadingIndicatorGet.get();
                }
        }


            // For example, not loaded with the delayed flag true gives true. Loaded gives false
            // whatever the flag holds. Not loaded with a null flag observable gives false.
            if ((dirtyFlags & 0x1a0200L) != 0) {
            // read !viewModel.isDataLoaded.get() ? viewModel.showDelayedLoadingIndicator.get() : false
            watchLaterLoading = ((viewModelIsDataLoadedGetViewModelIs) ? (viewModelShowDelayedLoadingIndicatorGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x190000L) != 0) {

            // One flag drives both the invisibility of the buttons container and the focus
            // handling of the play button.
            com.bradara.uefatv.commonui.converters.VisibilityConverterKt.bindInvisibility(this.buttonsContainer, viewModelButtonsVisible);
            com.bradara.uefatv.tv.ui.common.adapter.FocusBindingsKt.bindFocusWhenLoadedWithVisibility(this.videoDetailsPlayNow, viewModelButtonsVisible);
        }
        if ((dirtyFlags & 0x1c5820L) != 0) {

            // The show flag, the bucket contents and the item's observable dataId all reach one
            // call, which sets the related container's visibility.
            com.bradara.uefatv.tv.ui.video.details.VideoDetailsBindingsKt.bindRelatedVisibility(this.mboundView11, viewModelShowRelatedSection, viewModelBucketContents, viewModelCollectionItemDataIdGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // The same boolean sets the visibility of both views, so the blur overlay and the
            // expanded space always match.
            this.relatedBlur.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelRelatedHasFocusGet));
            this.spaceExpanded.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelRelatedHasFocusGet));
        }
        if ((dirtyFlags & 0x180024L) != 0) {

            // The background image is updated only when the item or its image changed, or on a
            // view model or full refresh.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.videoDetailsBackground, viewModelCollectionItemImageGet, null, null, 0, false, null);
        }
        if ((dirtyFlags & 0x180120L) != 0) {

            // The logo's visibility follows the non-null check, and the same string is then handed
            // to bindImage.
            this.videoDetailsCompetitionImg.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelCollectionItemMediumRectLogoIsNotNull));
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.videoDetailsCompetitionImg, viewModelCollectionItemMediumRectLogoGet, null, false, 0, false, null);
        }
        if ((dirtyFlags & 0x180028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDetailsDescription, viewModelCollectionItemDescriptionGet);
        }
        // The click listeners depend on no observable, so they are attached only on a full
        // invalidation. Each callback reads mViewModel at click time, so setViewModel needs no
        // re-attach.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.videoDetailsPlayNow.setOnClickListener(mCallback4);
            this.videoDetailsResume.setOnClickListener(mCallback6);
            this.videoDetailsWatchLater.setClickListener(mCallback5);
        }
        // The text, the drawable and the resume button's focus handling all follow
        // canResumePlayback, so they change together.
        if ((dirtyFlags & 0x180021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDetailsPlayNow, viewModelCollectionItemPlayButtonText);
            com.bradara.uefatv.tv.ui.video.details.VideoDetailsBindingsKt.bindPlayButtonDrawable(this.videoDetailsPlayNow, viewModelCollectionItemCanResumePlaybackGet);
            com.bradara.uefatv.tv.ui.common.adapter.FocusBindingsKt.bindFocusWhenLoadedWithVisibility(this.videoDetailsResume, viewModelCollectionItemCanResumePlaybackGet);
        }
        if ((dirtyFlags & 0x180820L) != 0) {

            // The grid receives the bucket, the contents without the current item's data id, and
            // the event handler, all read under this same mask.
            com.bradara.uefatv.tv.ui.section.binding.CollectionListBindingKt.bindContentList(this.videoDetailsRelatedGrid, viewModelBucketGet, viewModelBucketDataViewModelPropsContentsExcludingItemWithIdViewModelCollectionItemGetData, viewModelCollectionEventHandler, true);
        }
        if ((dirtyFlags & 0x180060L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDetailsTitle, viewModelCollectionItemTitleGet);
        }
        if ((dirtyFlags & 0x182020L) != 0) {

            // The triangle light is tinted with the item's dark background color, which is 0 when
            // no item is bound.
            com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindTint(this.videoDetailsTriangleLight, viewModelCollectionItemDarkBackgroundColorGet, true);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            this.videoDetailsWatchLater.setAddToWatchLaterEnabled(viewModelAddToWatchLaterEnabledGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            this.videoDetailsWatchLater.setAddedToWatchLater(viewModelAddedToWatchLaterGet);
        }
        if ((dirtyFlags & 0x188020L) != 0) {

            this.videoDetailsWatchLater.setVisibility(viewModelCollectionItemCanBeAddedToWatchLaterGet);
        }
        // The indicator follows the watchLaterLoading value computed above, so it can only show
        // while data is not loaded.
        if ((dirtyFlags & 0x1a0200L) != 0) {

            this.watchLaterLoadingIndicator.setLoading(watchLaterLoading);
        }
        // The included binding's pending work runs after the setters above have handed it new
        // values, so its pass uses them.
        executeBindingsOn(videoDetailsWatchLater);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel viewModel1 = mViewModel;

        // With no view model, a click is dropped. Source ids follow the constructor: 1 is resume,
        // 2 is play now and 3 is watch later.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mCallback6, which is attached to videoDetailsResume.
                    viewModel1.onResumeClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Id 2 comes from mCallback4, which is attached to videoDetailsPlayNow.
                    viewModel1.onPlayNowClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;



                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // Id 3 comes from mCallback5, which is handed to the included watch-later
                    // binding through setClickListener.
                    viewModel1.onWatchLaterClicked();
                }
                break;
            }
        }
    }
}
