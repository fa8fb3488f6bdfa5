/*
 * Feeds a VideoPlayerViewModel into the player screen's overlay view. It watches three observables
 * (the collection item, the match events and the match data) and records changes to them, and to
 * the view model, as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, rereads only the values whose bits are set, and calls the matching VideoPlayerBindingKt
 * helpers. Only videoOverlay receives bound values; the video view is kept as a reference only.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // video_player has no binding tag, so it is found by id and placed in slot 2; slots 0 and
        // 1 are the tagged root and overlay.
        sViewsWithIds.put(R.id.video_player, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 collection item, 0x2 match events, 0x4 match data, 0x8 new view model, 0x10 full
     * invalidation. Starting at -1 sets every bit, so bindings count as pending until the
     * constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching updateRegistration indices 0, 1 and 2
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.bradara.uefatv.tv.ui.player.ui.VideoPlaybackView) bindings[1]
            , (com.brilelix.uicvideoplayer.ui.ExoPlayerVideoView) bindings[2]
            );
        // The root is kept here and not in the parent class; its marker tag is cleared along with
        // the overlay's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used below, so each helper runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 16; a value for id 16 that is not a VideoPlayerViewModel
     * fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside all three read masks, so a new view model rereads every value and
            // moves the listeners to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 collection item, 1 match events, 2 match
        // data; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectionItem((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem>) object, fieldId);
            case 1 :
                return onChangeViewModelMatchEvents((androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent>>) object, fieldId);
            case 2 :
                return onChangeViewModelMatchData((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectionItem(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem> ViewModelCollectionItem, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, sets the bit; returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchEvents(androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent>> ViewModelMatchEvents, int fieldId) {
        // Bit 0x2 is read under mask 0x1e, the same as match data, so a change to the events also
        // reloads the match data.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchData(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails> ViewModelMatchData, int fieldId) {
        // Example: bit 0x4 alone gives 0x4 & 0x19 = 0 and 0x4 & 0x18 = 0 but 0x4 & 0x1e = 4, so
        // only bindMatchData runs.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step leaves any change that arrives
            // during this pass as fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem viewModelCollectionItemGet = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem> viewModelCollectionItem = null;
        java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent> viewModelMatchEventsGet = null;
        com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails viewModelMatchDataGet = null;
        kotlin.jvm.functions.Function1 viewModelMatchEventClickHandler = null;
        androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent>> viewModelMatchEvents = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails> viewModelMatchData = null;
        com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The click handler is read directly rather than watched, so only a new view model
                // or a full invalidation (0x18) refreshes it.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.matchEventClickHandler
                        viewModelMatchEventClickHandler = viewModel.getMatchEventClickHandler();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.collectionItem
                        viewModelCollectionItem = viewModel.getCollectionItem();
                    }
                    // Registration runs only when this mask matches, even with a null value, which
                    // drops a listener left on an earlier view model's field.
                    updateRegistration(0, viewModelCollectionItem);
                    if (viewModelCollectionItem != null) {
                        // read viewModel.collectionItem.get()
                        viewModelCollectionItemGet = viewModelCollectionItem.get();
                    }
                }
                // Events and data are read together because bindMatchData takes both; when either
                // changes, both are reread.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.matchEvents
                        viewModelMatchEvents = viewModel.getMatchEvents();
                        // read viewModel.matchData
                        viewModelMatchData = viewModel.getMatchData();
                    }
                    // Registration runs even with null values, which drops listeners left on an
                    // earlier view model's fields.
                    updateRegistration(1, viewModelMatchEvents);
                    updateRegistration(2, viewModelMatchData);
                    if (viewModelMatchEvents != null) {
                        // read viewModel.matchEvents.get()
                        viewModelMatchEventsGet = viewModelMatchEvents.get();
                    }
                    if (viewModelMatchData != null) {
                        // read viewModel.matchData.get()
                        viewModelMatchDataGet = viewModelMatchData.get();
                    }
                }
        }
        // Each helper uses the same mask as the read of its inputs, so it never runs with a value
        // that this pass left unread.
        if ((dirtyFlags & 0x19L) != 0) {

            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindVideoData(this.videoOverlay, viewModelCollectionItemGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindEventHandler(this.videoOverlay, viewModelMatchEventClickHandler);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // When viewModel or either field is null, the overlay receives null for the missing
            // value.
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindMatchData(this.videoOverlay, viewModelMatchDataGet, viewModelMatchEventsGet);
        }
    }
}
