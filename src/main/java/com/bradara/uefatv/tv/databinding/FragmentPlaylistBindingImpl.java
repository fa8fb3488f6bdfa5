/*
 * Keeps the playlist screen's views in step with a PlaylistViewModel and its nested
 * playlistResponseViewModel, using a bit mask to track what has changed. Setting the view model or
 * calling invalidateAll sets bits and schedules a rebind. Each observable read during
 * executeBindings is registered under a slot number, and a later change to it arrives through
 * onFieldChange, which sets the matching bit. executeBindings then takes the mask under the lock,
 * re-reads only the values whose bits are set, and pushes them into the text views, the cover
 * image, the grid and the included watch-later button binding. Clicks on that button come back
 * through _internalCallbackOnClick to the view model.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

/**
 *
 * <p>This is an automatically generated class using the Data Binding Library
 * to handle much of the boilerplate necessary to implement bindings.
 */
@SuppressWarnings("ALL")
public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. The watch-later button layout sits inside the root
     * view at binding slot 7, so mapBindings puts its binding object in that slot rather than a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find those views. Here the light angle and the two guidelines land in
     * slots 8, 9 and 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 matches the bindings array size passed to mapBindings in the constructor, covering
        // slots 0 through 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, is the layout that holds the include. The three arrays pair the
        // include tag, its target slot 7 and its layout resource one for one.
        sIncludes.setIncludes(0, 
            new String[] {"watch_later_button"},
            new int[] {7},
            new int[] {R.layout.watch_later_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_angle, 8);
        sViewsWithIds.put(R.id.margin_start_guideline, 9);
        sViewsWithIds.put(R.id.margin_bottom_guideline, 10);
    }
    /**
     * Cover image view from slot 1. The base class has no field for it, so this binding keeps its
     * own reference for the bindImage call.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * The only click callback. It is built once in the constructor and attached to the included
     * button on each invalidateAll pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Entry point used when inflating. mapBindings walks the root view once and fills an 11-slot
     * array, which the private constructor then casts into the typed fields.
     */
    public FragmentPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching registration ids 0 through 9 in
        // executeBindings and onFieldChange. The casts rely on the slot order laid down by
        // mapBindings: slot 7 must be the included binding and slot 0 the root layout.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.leanback.widget.HorizontalGridView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bradara.uefatv.tv.databinding.WatchLaterButtonBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.darkAngle.setTag(null);
        this.description.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.playlistGrid.setTag(null);
        this.rootOfFragmentPlaylist.setTag(null);
        this.selectedItemDescription.setTag(null);
        this.titleId.setTag(null);
        // Marks the watch-later binding as contained in this one, so any rebind it requests is run
        // through this binding.
        setContainedBinding(this.watchLater);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
        // The field initializer's all-ones mask has already been set by this point. invalidateAll
        // replaces it with 0x800, and that value alone is enough to make the first pass fill every
        // view.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to redo every binding, both here and in the included button,
     * then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 11. Every read and write mask in
                // executeBindings includes 0x800, so this one bit forces a full re-read. It is
                // also the only bit that applies the tint and the click listener.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own mask, so it has to be invalidated separately.
        watchLater.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask or the included button's mask is
     * non-zero. The lock covers only the read of this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (watchLater.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the view-model id. Any other id leaves the binding unchanged and
        // reports that nothing was set.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel ViewModel) {
        // Bit 10 is part of every read mask, so a new view model causes all derived values to be
        // re-read and re-registered. Bit 11 is not set here, so the tint and click-listener step
        // does not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included button, so both bindings observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        watchLater.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so the
        // case numbers here must stay in step with those calls. Returning true means a bit was set
        // and the caller should request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylistResponseViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaylistResponseViewModelSelectedItem((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaylistResponseViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaylistResponseViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlaylistResponseViewModelSelectedTitleDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeWatchLater((com.bradara.uefatv.tv.databinding.WatchLaterButtonBinding) object, fieldId);
            case 8 :
                return onChangeViewModelPlaylistResponseViewModelContents((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelPlaylistResponseViewModelScrollTo((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot sets no bit and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled(androidx.databinding.ObservableBoolean ViewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with fieldId 0. That is the
        // only id acted on here; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 appears only in mask 0xc02, so a new cover URL re-reads the URL and reloads the image
     * and nothing else.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaylistResponseViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is in four masks (0xc45, 0xc05, 0xc04, 0xc44). A new selected item therefore
     * re-registers both of its watch-later flags and recomputes the button's visibility.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelSelectedItem(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelPlaylistResponseViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reaches only mask 0xc08, which rewrites the title text.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaylistResponseViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reaches only mask 0xc10, which rewrites the description text.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaylistResponseViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 reaches only mask 0xc20, which rewrites the selected item's description text.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelSelectedTitleDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaylistResponseViewModelSelectedTitleDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 passes masks 0xc45 and 0xc44 but not 0xc05 or 0xc04. A change to addedToWatchLater
     * re-reads that flag alone, without rechecking visibility or the enabled flag.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater(androidx.databinding.ObservableBoolean ViewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchLater(com.bradara.uefatv.tv.databinding.WatchLaterButtonBinding WatchLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 reaches mask 0xd00, which re-reads both the contents and the item event handler and
     * rebinds the grid's list.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelContents(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelPlaylistResponseViewModelContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 reaches only mask 0xe00, which moves the grid's scroll position without touching its
     * list.
     */
    private boolean onChangeViewModelPlaylistResponseViewModelScrollTo(androidx.databinding.ObservableInt ViewModelPlaylistResponseViewModelScrollTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaylistResponseViewModelDescriptionGet = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelPlaylistResponseViewModelContents = null;
        java.lang.String viewModelPlaylistResponseViewModelSelectedTitleDescriptionGet = null;
        boolean viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabledGet = false;
        // mViewModel is read once into a local, so a setViewModel call during this pass cannot
        // change which model the reads below use.
        com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel viewModel = mViewModel;
        boolean viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLaterGet = false;
        boolean viewModelPlaylistResponseViewModelSelectedItemGetJavaLangObjectNull = false;
        boolean viewModelPlaylistResponseViewModelSelectedItemDataIsVoD = false;
        // Stays false when there is no selected item or the item has no data, and false is what
        // the button's visibility receives.
        boolean watchLaterVisibility = false;
        androidx.databinding.ObservableBoolean viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled = null;
        java.lang.String viewModelPlaylistResponseViewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater = null;
        java.lang.String viewModelPlaylistResponseViewModelCoverUrlGet = null;
        com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel viewModelPlaylistResponseViewModelSelectedItemGet = null;
        com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem viewModelPlaylistResponseViewModelSelectedItemData = null;
        int viewModelPlaylistResponseViewModelScrollToGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaylistResponseViewModelDescription = null;
        com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistVideoResponseViewModel viewModelPlaylistResponseViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaylistResponseViewModelCoverUrl = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelPlaylistResponseViewModelSelectedItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaylistResponseViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaylistResponseViewModelSelectedTitleDescription = null;
        androidx.databinding.ObservableInt viewModelPlaylistResponseViewModelScrollTo = null;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> viewModelItemEventHandler = null;

        // 0xf7f covers every bit below 12 except bit 7. A pass caused only by bit 7 skips all
        // reads, and since no write mask includes 0x80 either, it reaches only executeBindingsOn.
        if ((dirtyFlags & 0xf7fL) != 0) {


                    // With a null view model the nested model stays null, so every value below
                    // falls back to null, false or 0. The views are then written with those
                    // defaults rather than skipped.
                    if (viewModel != null) {
                        // read viewModel.playlistResponseViewModel
                        viewModelPlaylistResponseViewModel = viewModel.getPlaylistResponseViewModel();
                    }

                    // The read of the cover URL and its write to the image use the same mask,
                    // 0xc02, so the image is only reloaded when its URL was re-read.
                    if ((dirtyFlags & 0xc02L) != 0) {

                                if (viewModelPlaylistResponseViewModel != null) {
                                    // read viewModel.playlistResponseViewModel.coverUrl
                                    viewModelPlaylistResponseViewModelCoverUrl = viewModelPlaylistResponseViewModel.getCoverUrl();
                                }
                        // Registers slot 1 so that changes reach onFieldChange. Passing null drops
                        // the previous registration, so a replaced response model can no longer
                        // trigger rebinds.
                        updateRegistration(1, viewModelPlaylistResponseViewModelCoverUrl);


                                if (viewModelPlaylistResponseViewModelCoverUrl != null) {
                                    // read viewModel.playlistResponseViewModel.coverUrl.get()
                                    viewModelPlaylistResponseViewModelCoverUrlGet = viewModelPlaylistResponseViewModelCoverUrl.get();
                                }
                    }
                    // Entered when the selected item or either of its two watch-later flags
                    // changed, because both flags are reached through the current item.
                    if ((dirtyFlags & 0xc45L) != 0) {

                                if (viewModelPlaylistResponseViewModel != null) {
                                    // read viewModel.playlistResponseViewModel.selectedItem
                                    viewModelPlaylistResponseViewModelSelectedItem = viewModelPlaylistResponseViewModel.getSelectedItem();
                                }
                        updateRegistration(2, viewModelPlaylistResponseViewModelSelectedItem);


                                if (viewModelPlaylistResponseViewModelSelectedItem != null) {
                                    // read viewModel.playlistResponseViewModel.selectedItem.get()
                                    viewModelPlaylistResponseViewModelSelectedItemGet = viewModelPlaylistResponseViewModelSelectedItem.get();
                                }
                        // Example: a mask of 0x40 (only addedToWatchLater changed) fails 0xc05, so
                        // the enabled flag is neither re-read nor re-registered.
                        if ((dirtyFlags & 0xc05L) != 0) {

                                    if (viewModelPlaylistResponseViewModelSelectedItemGet != null) {
                                        // read viewModel.playlistResponseViewModel.selectedItem.addToWatchLaterEnabled
                                        viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled = viewModelPlaylistResponseViewModelSelectedItemGet.getAddToWatchLaterEnabled();
                                    }
                            // Slot 0 is cleared when there is no selected item, so the old item's
                            // flag stops causing rebinds.
                            updateRegistration(0, viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled);


                                    if (viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled != null) {
                                        // read viewModel.playlistResponseViewModel.selectedItem.addToWatchLaterEnabled.get()
                                        viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabledGet = viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabled.get();
                                    }
                        }
                        // Visibility is recomputed only when the selected item, the view model, or
                        // everything changed. Its outcome picks one of two branch bits.
                        if ((dirtyFlags & 0xc04L) != 0) {

                            // read viewModel.playlistResponseViewModel.selectedItem.get() != null
                            viewModelPlaylistResponseViewModelSelectedItemGetJavaLangObjectNull = (viewModelPlaylistResponseViewModelSelectedItemGet) != (null);
                            if(viewModelPlaylistResponseViewModelSelectedItemGetJavaLangObjectNull) {
                                    // Bit 13 exists only in this local copy and is never stored
                                    // back into mDirtyFlags, so it lasts for this pass alone. It
                                    // gates the read of the item's data further down.
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // Entered for the selected item, the view model or invalidateAll, and also
                        // when the item's addedToWatchLater flag fired on its own.
                        if ((dirtyFlags & 0xc44L) != 0) {

                                    if (viewModelPlaylistResponseViewModelSelectedItemGet != null) {
                                        // read viewModel.playlistResponseViewModel.selectedItem.addedToWatchLater
                                        viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater = viewModelPlaylistResponseViewModelSelectedItemGet.getAddedToWatchLater();
                                    }
                            // Slot 6 follows whichever item is current. An old item's flag is
                            // unregistered once selectedItem changes.
                            updateRegistration(6, viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater);


                                    if (viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater != null) {
                                        // read viewModel.playlistResponseViewModel.selectedItem.addedToWatchLater.get()
                                        viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLaterGet = viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLater.get();
                                    }
                        }
                    }
                    // 0xc08: a title change, a new view model, or a full invalidate.
                    if ((dirtyFlags & 0xc08L) != 0) {

                                if (viewModelPlaylistResponseViewModel != null) {
                                    // read viewModel.playlistResponseViewModel.title
                                    viewModelPlaylistResponseViewModelTitle = viewModelPlaylistResponseViewModel.getTitle();
                                }
                        updateRegistration(3, viewModelPlaylistResponseViewModelTitle);


                                if (viewModelPlaylistResponseViewModelTitle != null) {
                                    // read viewModel.playlistResponseViewModel.title.get()
                                    viewModelPlaylistResponseViewModelTitleGet = viewModelPlaylistResponseViewModelTitle.get();
                                }
                    }
                    // 0xc10: a description change, a new view model, or a full invalidate.
                    if ((dirtyFlags & 0xc10L) != 0) {

                                if (viewModelPlaylistResponseViewModel != null) {
                                    // read viewModel.playlistResponseViewModel.description
                                    viewModelPlaylistResponseViewModelDescription = viewModelPlaylistResponseViewModel.getDescription();
                                }
                        updateRegistration(4, viewModelPlaylistResponseViewModelDescription);


                                if (viewModelPlaylistResponseViewModelDescription != null) {
                                    // read viewModel.playlistResponseViewModel.description.get()
                                    viewModelPlaylistResponseViewModelDescriptionGet = viewModelPlaylistResponseViewModelDescription.get();
                                }
                    }
                    // 0xc20: a change to the selected item's description, a new view model, or a
                    // full invalidate.
                    if ((dirtyFlags & 0xc20L) != 0) {

                                if (viewModelPlaylistResponseViewModel != null) {
                                    // read viewModel.playlistResponseViewModel.selectedTitleDescription
                                    viewModelPlaylistResponseViewModelSelectedTitleDescription = viewModelPlaylistResponseViewModel.getSelectedTitleDescription();
                                }
                        updateRegistration(5, viewModelPlaylistResponseViewModelSelectedTitleDescription);


                                if (viewModelPlaylistResponseViewModelSelectedTitleDescription != null) {
                                    // read viewModel.playlistResponseViewModel.selectedTitleDescription.get()
                                    viewModelPlaylistResponseViewModelSelectedTitleDescriptionGet = viewModelPlaylistResponseViewModelSelectedTitleDescription.get();
                                }
                    }
            // 0xd00 gates the contents read. The item event handler is read under the same mask
            // because both are handed to the grid together.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModelPlaylistResponseViewModel != null) {
                        // read viewModel.playlistResponseViewModel.contents
                        viewModelPlaylistResponseViewModelContents = viewModelPlaylistResponseViewModel.getContents();
                    }
                updateRegistration(8, viewModelPlaylistResponseViewModelContents);
            }
            // 0xe00 is bit 9 plus the view-model bits, so scrolling never rebuilds the grid's
            // list.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModelPlaylistResponseViewModel != null) {
                        // read viewModel.playlistResponseViewModel.scrollTo
                        viewModelPlaylistResponseViewModelScrollTo = viewModelPlaylistResponseViewModel.getScrollTo();
                    }
                updateRegistration(9, viewModelPlaylistResponseViewModelScrollTo);


                    // Without a scrollTo observable the position stays 0.
                    if (viewModelPlaylistResponseViewModelScrollTo != null) {
                        // read viewModel.playlistResponseViewModel.scrollTo.get()
                        viewModelPlaylistResponseViewModelScrollToGet = viewModelPlaylistResponseViewModelScrollTo.get();
                    }
            }
            // Taken from the outer view model, not the response model. When the view model is null
            // the grid receives a null handler.
            if ((dirtyFlags & 0xd00L) != 0 && viewModel != null) {
                // read viewModel.itemEventHandler
                viewModelItemEventHandler = viewModel.getItemEventHandler();
            }
        }
        // Only set when the selected item was non-null in this pass, so the data is read just when
        // an item exists. A null data object leaves isVoD false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelPlaylistResponseViewModelSelectedItemGet != null) {
                    // read viewModel.playlistResponseViewModel.selectedItem.data
                    viewModelPlaylistResponseViewModelSelectedItemData = viewModelPlaylistResponseViewModelSelectedItemGet.getData();
                }


                if (viewModelPlaylistResponseViewModelSelectedItemData != null) {
                    // read viewModel.playlistResponseViewModel.selectedItem.data.isVoD
                    viewModelPlaylistResponseViewModelSelectedItemDataIsVoD = viewModelPlaylistResponseViewModelSelectedItemData.isVoD();
                }
        }

        // Example: an item with VoD data gives true; an item with null data gives false; no item
        // at all gives false without touching data.
        if ((dirtyFlags & 0xc04L) != 0) {

                // read (viewModel.playlistResponseViewModel.selectedItem != null) ? selectedItem.data.isVoD : false
                watchLaterVisibility = ((viewModelPlaylistResponseViewModelSelectedItemGetJavaLangObjectNull) ? (viewModelPlaylistResponseViewModelSelectedItemDataIsVoD) : (false));
        }
        // Runs only for bit 11. setViewModel's bit 10 never reaches it, so the tint and listener
        // set here persist across view-model swaps.
        if ((dirtyFlags & 0x800L) != 0) {

            // The colour is resolved from R.color.tint_color through the darkAngle view.
            com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindTint(this.darkAngle, getColorFromResource(this.darkAngle, R.color.tint_color), true);
            this.watchLater.setClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Writes null text when the view model, response model or description is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelPlaylistResponseViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Receives a null URL when the view model, response model or cover observable is
            // missing.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.mboundView1, viewModelPlaylistResponseViewModelCoverUrlGet, null, null, 0, false, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives 0 whenever the view model, response model or scrollTo observable is null.
            com.bradara.uefatv.tv.ui.playlist.binding.CollectionListBindingKt.bindScrollTo(this.playlistGrid, viewModelPlaylistResponseViewModelScrollToGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The response model is passed together with its contents and the handler. Any of the
            // three may be null when the view model is null.
            com.bradara.uefatv.tv.ui.playlist.binding.CollectionListBindingKt.bindPlaylistContentList(this.playlistGrid, viewModelPlaylistResponseViewModel, viewModelPlaylistResponseViewModelContents, viewModelItemEventHandler);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedItemDescription, viewModelPlaylistResponseViewModelSelectedTitleDescriptionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleId, viewModelPlaylistResponseViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc05L) != 0) {

            // Gated by the same mask as the read of the enabled flag, so the value passed is
            // always the one read in this pass.
            this.watchLater.setAddToWatchLaterEnabled(viewModelPlaylistResponseViewModelSelectedItemAddToWatchLaterEnabledGet);
        }
        if ((dirtyFlags & 0xc44L) != 0) {

            this.watchLater.setAddedToWatchLater(viewModelPlaylistResponseViewModelSelectedItemAddedToWatchLaterGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Uses the visibility computed above under the same 0xc04 mask.
            this.watchLater.setVisibility(watchLaterVisibility);
        }
        // Runs the included binding's pass last, after its variables have been set above, so it
        // applies this pass's values.
        executeBindingsOn(watchLater);
    }
    /**
     * sourceId is not checked because this binding registers only one callback. The view model is
     * copied to a local before the null check, so a concurrent setViewModel(null) cannot slip in
     * between the check and the call. With no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onWatchLaterClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playlistResponseViewModel.selectedItem.addToWatchLaterEnabled
        flag 1 (0x2L): viewModel.playlistResponseViewModel.coverUrl
        flag 2 (0x4L): viewModel.playlistResponseViewModel.selectedItem
        flag 3 (0x8L): viewModel.playlistResponseViewModel.title
        flag 4 (0x10L): viewModel.playlistResponseViewModel.description
        flag 5 (0x20L): viewModel.playlistResponseViewModel.selectedTitleDescription
        flag 6 (0x40L): viewModel.playlistResponseViewModel.selectedItem.addedToWatchLater
        flag 7 (0x80L): watchLater
        flag 8 (0x100L): viewModel.playlistResponseViewModel.contents
        flag 9 (0x200L): viewModel.playlistResponseViewModel.scrollTo
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.playlistResponseViewModel.selectedItem == null
        flag 13 (0x2000L): viewModel.playlistResponseViewModel.selectedItem != null, read selectedItem.data.isVoD
    flag mapping end*/
}
