/*
 * Binds an EndCardViewModel to the end-card layout: two horizontal grids filled from bucket and
 * playlist contents, a count-down progress bar, a background image of the next item,
 * focus-dependent blur and spacing, and an included item_collection binding that shows the next
 * item. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the view-model paths whose
 * bits are set, re-registers listeners on the observables it finds, and pushes the values into
 * views. The flag mapping at the bottom names each bit, and flag 12 marks a full refresh. The
 * included binding shares the lifecycle owner, invalidation and pending state, and is executed at
 * the end of each pass.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;

public class FragmentEndCardBindingImpl extends FragmentEndCardBinding  {

    /**
     * The include and id tables are built once per class in the static block and shared by every
     * instance's mapBindings call.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has one include: the root view (index 0) holds an item_collection layout, and
        // its binding goes into slot 8 of the 16-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_collection"},
            new int[] {8},
            new int[] { R.layout.item_collection});
        // Views with an id but no binding expression get slots 9 to 15, and the constructor reads
        // them back by these slot numbers; for example, control_logo in slot 15 becomes the
        // ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_angle, 9);
        sViewsWithIds.put(R.id.guide_start, 10);
        sViewsWithIds.put(R.id.up_next_title, 11);
        sViewsWithIds.put(R.id.space_collapsed, 12);
        sViewsWithIds.put(R.id.related_top_barrier, 13);
        sViewsWithIds.put(R.id.video_details_related_title, 14);
        sViewsWithIds.put(R.id.control_logo, 15);
    }
    /**
     * Binding of the included item_collection layout. It receives the next item, the focus state
     * and the request-focus flag, and it is run from executeBindings through executeBindingsOn.
     */
    @NonNull
    private final com.bradara.uefatv.tv.databinding.ItemCollectionBinding mboundView0;
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Progress bar from slot 3. Its visibility is written both by the relatedHasFocus block and by
     * the count-down adapter in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the view tree under root once and returns the 16-slot array that the
     * private constructor unpacks.
     */
    public FragmentEndCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEndCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the number of observable local fields, matching ids 0 to 10
        // used by updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.leanback.widget.HorizontalGridView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.leanback.widget.HorizontalGridView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Views reached through binding tags have those tags cleared once their slot is read;
        // views found only by id are left as they are.
        this.bucketGrid.setTag(null);
        this.darkAngle.setTag(null);
        this.mboundView0 = (com.bradara.uefatv.tv.databinding.ItemCollectionBinding) bindings[8];
        // Registers the include with this binding as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.playlistGrid.setTag(null);
        this.relatedBlur.setTag(null);
        this.spaceExpanded.setTag(null);
        this.videoDetailsBackground.setTag(null);
        // Tags the root so that a lookup of the binding from this view returns this instance.
        setRootTag(root);
        // This call replaces the all-ones initial mDirtyFlags with only flag 12. Every mask in
        // executeBindings includes flag 12, so the first pass still updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 alone is enough for a full refresh: for example, 0x1000 & 0x1801 is
                // non-zero, so each block runs. The include is invalidated too, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 12 after invalidateAll; with none set,
            // the include's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the viewModel variable, is accepted. Its value must be an
        // EndCardViewModel or null, or the cast throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel ViewModel) {
        // Sets flag 11 (0x800), which every read mask in executeBindings includes, so replacing or
        // nulling the view model re-reads every path. notifyPropertyChanged(16) then tells
        // observers of this binding's viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observable registered through updateRegistration(id, ...)
        // changes. localFieldId is that id, from 0 to 10, and it picks the handler whose bit
        // matches the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHidePlaylistGrid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHideBucketGrid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBucketDataViewModelScrollTo((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlaylistResponseViewModelContents((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelCountDownMax((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRelatedHasFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNextItem((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelNextItemImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBucketDataViewModelContents((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelPlaylistResponseViewModelScrollTo((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCountDownProgress((androidx.databinding.ObservableLong) object, fieldId);
        }
        // Unknown ids mark nothing and return false, so no rebind follows.
        return false;
    }
    /**
     * Each handler follows the same pattern: only fieldId 0 sets the field's bit and returns true,
     * and any other fieldId is ignored. Here the bit is 0x1, for hidePlaylistGrid.
     */
    private boolean onChangeViewModelHidePlaylistGrid(androidx.databinding.ObservableBoolean ViewModelHidePlaylistGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideBucketGrid(androidx.databinding.ObservableBoolean ViewModelHideBucketGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBucketDataViewModelScrollTo(androidx.databinding.ObservableInt ViewModelBucketDataViewModelScrollTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistResponseViewModelContents(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelPlaylistResponseViewModelContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownMax(androidx.databinding.ObservableInt ViewModelCountDownMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelatedHasFocus(androidx.databinding.ObservableBoolean ViewModelRelatedHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * nextItem and its image have separate bits, 0x40 and 0x80, so a new image on the same item
     * reloads the background without resetting the include's item.
     */
    private boolean onChangeViewModelNextItem(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelNextItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextItemImage(androidx.databinding.ObservableField<java.lang.String> ViewModelNextItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBucketDataViewModelContents(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelBucketDataViewModelContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistResponseViewModelScrollTo(androidx.databinding.ObservableInt ViewModelPlaylistResponseViewModelScrollTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * countDownProgress uses bit 0x400 and is paired with countDownMax's 0x10 in mask 0x1c10, so a
     * change to either re-reads both values.
     */
    private boolean onChangeViewModelCountDownProgress(androidx.databinding.ObservableLong ViewModelCountDownProgress, int fieldId) {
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
        // Bits are snapshotted and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null. A null view model, or a null link anywhere in a path,
        // leaves the default, and that default is what gets bound to the views.
        boolean viewModelHideBucketGridGetBoolean1 = false;
        com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableLong viewModelCountDownProgress = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelBucketDataViewModelContents = null;
        java.lang.String viewModelNextItemImageStr = null;
        com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistVideoResponseViewModel viewModelPlaylistResponseViewModel = null;
        long viewModelCountDownProgressGet = 0L;
        boolean viewModelRelatedHasFocusGetBoolean2 = false;
        boolean viewModelRelatedHasFocusGetBoolean1 = false;
        com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel viewModelNextItemModel = null;
        int viewModelBucketDataViewModelScrollToInt = 0;
        int viewModelPlaylistResponseViewModelScrollToInt = 0;
        androidx.databinding.ObservableBoolean viewModelHidePlaylistGrid = null;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelItemEventHandler = null;
        boolean viewModelHidePlaylistGridGetBoolean1 = false;
        com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel viewModelBucketDataViewModel = null;
        boolean viewModelHideBucketGridGetBoolean2 = false;
        androidx.databinding.ObservableBoolean viewModelHideBucketGrid = null;
        int viewModelCountDownMaxGet = 0;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelNextItem = null;
        androidx.databinding.ObservableInt viewModelBucketDataViewModelScrollTo = null;
        boolean viewModelHidePlaylistGridGetBoolean2 = false;
        androidx.databinding.ObservableInt viewModelCountDownMax = null;
        androidx.databinding.ObservableInt viewModelPlaylistResponseViewModelScrollTo = null;
        androidx.databinding.ObservableBoolean viewModelRelatedHasFocus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextItemImage = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelPlaylistResponseViewModelContents = null;

        // 0x1fff covers flags 0 to 12. When none is set, only executeBindingsOn for the include
        // runs.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is flag 0 plus flags 11 and 12. The path is re-read when the observable
            // itself changed, when the view model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hidePlaylistGrid
                        viewModelHidePlaylistGrid = viewModel.getHidePlaylistGrid();
                    }
                    // updateRegistration moves the listener for local field 0 to the object read
                    // now and drops any listener on a previous object; passing null simply removes
                    // it.
                    updateRegistration(0, viewModelHidePlaylistGrid);


                    // A null observable leaves the raw value false, so the negated value bound to
                    // playlistGrid becomes true.
                    if (viewModelHidePlaylistGrid != null) {
                        // read viewModel.hidePlaylistGrid.get()
                        viewModelHidePlaylistGridGetBoolean2 = viewModelHidePlaylistGrid.get();
                    }


                    // read !viewModel.hidePlaylistGrid.get()
                    viewModelHidePlaylistGridGetBoolean1 = !viewModelHidePlaylistGridGetBoolean2;
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideBucketGrid
                        viewModelHideBucketGrid = viewModel.getHideBucketGrid();
                    }
                    updateRegistration(1, viewModelHideBucketGrid);


                    if (viewModelHideBucketGrid != null) {
                        // read viewModel.hideBucketGrid.get()
                        viewModelHideBucketGridGetBoolean2 = viewModelHideBucketGrid.get();
                    }


                    // read !viewModel.hideBucketGrid.get()
                    viewModelHideBucketGridGetBoolean1 = !viewModelHideBucketGridGetBoolean2;
            }
            // 0x1904 combines bits 2 and 8 because bucketDataViewModel is the parent of both
            // scrollTo and contents read below. The parent itself is not observed, so replacing it
            // inside the same view model is picked up only with flag 11 or 12.
            if ((dirtyFlags & 0x1904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bucketDataViewModel
                        viewModelBucketDataViewModel = viewModel.getBucketDataViewModel();
                    }


            }
            // Both the raw and the negated focus values are kept. The raw value drives relatedBlur
            // and spaceExpanded; the negated value drives the include's focus and the progress
            // bar.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relatedHasFocus
                        viewModelRelatedHasFocus = viewModel.getRelatedHasFocus();
                    }
                    updateRegistration(5, viewModelRelatedHasFocus);


                    if (viewModelRelatedHasFocus != null) {
                        // read viewModel.relatedHasFocus.get()
                        viewModelRelatedHasFocusGetBoolean2 = viewModelRelatedHasFocus.get();
                    }


                    // read !viewModel.relatedHasFocus.get()
                    viewModelRelatedHasFocusGetBoolean1 = !viewModelRelatedHasFocusGetBoolean2;
            }
            // 0x18c0 adds bits 6 and 7. A new nextItem re-reads its image, and the registration on
            // field 7 moves the listener to the new item's image observable.
            if ((dirtyFlags & 0x18c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextItem
                        viewModelNextItem = viewModel.getNextItem();
                    }
                    updateRegistration(6, viewModelNextItem);


                    if (viewModelNextItem != null) {
                        // read viewModel.nextItem.get()
                        viewModelNextItemModel = viewModelNextItem.get();
                    }


                    // If nextItem holds null, the image registration is dropped and a null string
                    // is bound to the background.
                    if (viewModelNextItemModel != null) {
                        // read viewModel.nextItem.get().image
                        viewModelNextItemImage = viewModelNextItemModel.getImage();
                    }
                    updateRegistration(7, viewModelNextItemImage);


                    if (viewModelNextItemImage != null) {
                        // read viewModel.nextItem.get().image.get()
                        viewModelNextItemImageStr = viewModelNextItemImage.get();
                    }
            }
            // 0x1a08 combines bits 3 and 9 because playlistResponseViewModel is the parent of both
            // contents and scrollTo below; the parent has no bit of its own.
            if ((dirtyFlags & 0x1a08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playlistResponseViewModel
                        viewModelPlaylistResponseViewModel = viewModel.getPlaylistResponseViewModel();
                    }


            }
            // This block depends on bucketDataViewModel loaded above. 0x1900 is a subset of
            // 0x1904, so that value is always loaded when this block runs.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModelBucketDataViewModel != null) {
                        // read viewModel.bucketDataViewModel.contents
                        viewModelBucketDataViewModelContents = viewModelBucketDataViewModel.getContents();
                    }
                    updateRegistration(8, viewModelBucketDataViewModelContents);
            }
            // The event handler is read for bit 3 or bit 8 because both grid content bindings
            // below receive it; it has no bit of its own.
            if ((dirtyFlags & 0x1908L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemEventHandler
                        viewModelItemEventHandler = viewModel.getItemEventHandler();
                    }


            }
            // Max and progress are read together because bindEndCardVisibility needs both. For
            // example, a progress tick sets only 0x400, yet this block re-reads max as well.
            if ((dirtyFlags & 0x1c10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownMax
                        viewModelCountDownMax = viewModel.getCountDownMax();
                        // read viewModel.countDownProgress
                        viewModelCountDownProgress = viewModel.getCountDownProgress();
                    }
                    updateRegistration(4, viewModelCountDownMax);
                    updateRegistration(10, viewModelCountDownProgress);


                    if (viewModelCountDownMax != null) {
                        // read viewModel.countDownMax.get()
                        viewModelCountDownMaxGet = viewModelCountDownMax.get();
                    }
                    if (viewModelCountDownProgress != null) {
                        // read viewModel.countDownProgress.get()
                        viewModelCountDownProgressGet = viewModelCountDownProgress.get();
                    }
            }
            // 0x1804 is a subset of 0x1904, so the parent bucket view model read above is current.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModelBucketDataViewModel != null) {
                        // read viewModel.bucketDataViewModel.scrollTo
                        viewModelBucketDataViewModelScrollTo = viewModelBucketDataViewModel.getScrollTo();
                    }
                    updateRegistration(2, viewModelBucketDataViewModelScrollTo);


                    if (viewModelBucketDataViewModelScrollTo != null) {
                        // read viewModel.bucketDataViewModel.scrollTo.get()
                        viewModelBucketDataViewModelScrollToInt = viewModelBucketDataViewModelScrollTo.get();
                    }
            }
            // 0x1a00 is a subset of 0x1a08, so the parent playlist view model read above is
            // current.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModelPlaylistResponseViewModel != null) {
                        // read viewModel.playlistResponseViewModel.scrollTo
                        viewModelPlaylistResponseViewModelScrollTo = viewModelPlaylistResponseViewModel.getScrollTo();
                    }
                    updateRegistration(9, viewModelPlaylistResponseViewModelScrollTo);


                    if (viewModelPlaylistResponseViewModelScrollTo != null) {
                        // read viewModel.playlistResponseViewModel.scrollTo.get()
                        viewModelPlaylistResponseViewModelScrollToInt = viewModelPlaylistResponseViewModelScrollTo.get();
                    }
            }
            // 0x1808 is a subset of both 0x1a08 and 0x1908, so the parent and the event handler
            // are loaded whenever the contents are.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModelPlaylistResponseViewModel != null) {
                        // read viewModel.playlistResponseViewModel.contents
                        viewModelPlaylistResponseViewModelContents = viewModelPlaylistResponseViewModel.getContents();
                    }
                    updateRegistration(3, viewModelPlaylistResponseViewModelContents);
            }
        }
        // bucketGrid gets the negation of hideBucketGrid, passed through VisibilityConverter.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.bucketGrid.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelHideBucketGridGetBoolean1));
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The bucket grid's scroll position is reapplied only for bit 2, 11 or 12.
            com.bradara.uefatv.tv.ui.playlist.binding.CollectionListBindingKt.bindScrollTo(this.bucketGrid, viewModelBucketDataViewModelScrollToInt);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The parent view model, its contents list and the event handler are passed together,
            // and the last argument is always null here.
            com.bradara.uefatv.tv.ui.section.binding.CollectionListBindingKt.bindContentList(this.bucketGrid, viewModelBucketDataViewModel, viewModelBucketDataViewModelContents, viewModelItemEventHandler, null);
        }
        // These constant bindings are applied only on a full refresh: the tint colour resource on
        // darkAngle and the request-focus flag on the include. A later setViewModel alone does not
        // reapply them.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindTint(this.darkAngle, getColorFromResource(this.darkAngle, R.color.tint_color), false);
            this.mboundView0.setRequestFocus(true);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The include is marked focused when relatedHasFocus is false or missing.
            this.mboundView0.setFocused(viewModelRelatedHasFocusGetBoolean1);
            this.mboundView3.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelRelatedHasFocusGetBoolean1));
            this.relatedBlur.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelRelatedHasFocusGetBoolean2));
            this.spaceExpanded.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelRelatedHasFocusGetBoolean2));
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // 0x1840 excludes bit 7, so the include's item is reset only for a new item, a new
            // view model or a full refresh, not for an image change.
            this.mboundView0.setItem(viewModelNextItemModel);
        }
        if ((dirtyFlags & 0x1c10L) != 0) {

            // This block runs after the relatedHasFocus block. When both are dirty in one pass,
            // whatever this adapter sets on mboundView3 is applied last.
            com.bradara.uefatv.tv.ui.video.endcard.binding.EndCardBindingKt.bindEndCardVisibility(this.mboundView3, viewModelCountDownProgressGet, viewModelCountDownMaxGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // playlistGrid gets the negation of hidePlaylistGrid, passed through
            // VisibilityConverter.
            this.playlistGrid.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelHidePlaylistGridGetBoolean1));
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The playlist grid's scroll position is reapplied only for bit 9, 11 or 12.
            com.bradara.uefatv.tv.ui.playlist.binding.CollectionListBindingKt.bindScrollTo(this.playlistGrid, viewModelPlaylistResponseViewModelScrollToInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.bradara.uefatv.tv.ui.playlist.binding.CollectionListBindingKt.bindPlaylistContentList(this.playlistGrid, viewModelPlaylistResponseViewModel, viewModelPlaylistResponseViewModelContents, viewModelItemEventHandler);
        }
        if ((dirtyFlags & 0x18c0L) != 0) {

            // The next item's image string goes to videoDetailsBackground; the remaining arguments
            // are fixed as null, 0 and false.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.videoDetailsBackground, viewModelNextItemImageStr, null, null, 0, false, null);
        }
        // The include runs last so it applies the item, focus and request-focus values set above
        // within the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hidePlaylistGrid
        flag 1 (0x2L): viewModel.hideBucketGrid
        flag 2 (0x4L): viewModel.bucketDataViewModel.scrollTo
        flag 3 (0x8L): viewModel.playlistResponseViewModel.contents
        flag 4 (0x10L): viewModel.countDownMax
        flag 5 (0x20L): viewModel.relatedHasFocus
        flag 6 (0x40L): viewModel.nextItem
        flag 7 (0x80L): viewModel.nextItem.image
        flag 8 (0x100L): viewModel.bucketDataViewModel.contents
        flag 9 (0x200L): viewModel.playlistResponseViewModel.scrollTo
        flag 10 (0x400L): viewModel.countDownProgress
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
