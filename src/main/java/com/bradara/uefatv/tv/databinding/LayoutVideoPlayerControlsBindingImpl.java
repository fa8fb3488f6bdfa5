/*
 * Keeps the video player's control overlay in step with a PlayerOverlayModel and sends the user's
 * button presses and seek bar drags back to that model. Each observable on the model is registered
 * under a local id from 0 to 15. When one of them reports a change, onFieldChange sets the
 * matching bit in mDirtyFlags. A later executeBindings pass takes and clears that bitmask and
 * refreshes only the views whose inputs are marked, while bits 16 and 18 mark a new model or a
 * full refresh and make every block run. Clicks and progress changes arrive through the two
 * _internalCallback methods, which read the current model at call time and do nothing when it is
 * null.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

/**
 * Acts as its own click and progress listener. The four listener objects made in the constructor
 * each carry a source id from 1 to 4 and call back into the _internalCallback methods, which
 * choose the model action from that id.
 */
public class LayoutVideoPlayerControlsBindingImpl extends LayoutVideoPlayerControlsBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener, com.bradara.uefatv.tv.generated.callback.OnProgressChanged.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view id of control_logo to slot 17, so mapBindings stores that view at index
        // 17. The private constructor passes it on to the base class even though no binding
        // expression in this class writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.control_logo, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This icon's visibility follows isMatch, together with controlEventsHint. Like rootLayout, it
     * is held here rather than in the base class.
     */
    @NonNull
    private final android.widget.ImageView eventsHintIcon;
    // listeners
    private final android.view.View.OnClickListener playPauseClickListener;
    /**
     * These listener objects are built once in the constructor and attached only when bit 18 is
     * set, so the same instances stay on the views across ordinary rebinds.
     */
    private final android.view.View.OnClickListener seekBwdClickListener;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged seekBarChangeListener;
    private final android.view.View.OnClickListener seekFwdClickListener;

    /**
     * Scans the inflated view tree into an array of 18 slots (indices 0 to 17) and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public LayoutVideoPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable fields the base class tracks, matching local ids 0 to
        // 15 in onFieldChange. The views follow in the order the base class declares them, and the
        // slot indices are not sequential, so each cast index must match the view's slot in the
        // layout.
        super(bindingComponent, root, 16
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[9]
            ,(com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[16]
            ,(android.widget.ImageView) bindings[17]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            ,(android.widget.ImageView) bindings[5]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.SeekBar) bindings[15]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.ImageView) bindings[6]
            ,(android.widget.SeekBar) bindings[8]
            ,(android.widget.TextView) bindings[7]
            ,(androidx.leanback.widget.HorizontalGridView) bindings[14]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each captured view's tag is cleared, so the tags used to find views during mapBindings
        // do not remain on them.
        this.baseOverlay.setTag(null);
        this.controlEventsHint.setTag(null);
        this.controlLive.setTag(null);
        this.controlLivePosition.setTag(null);
        this.controlLoading.setTag(null);
        this.controlOverlay.setTag(null);
        this.controlPausePlay.setTag(null);
        this.controlPosition.setTag(null);
        this.controlProgress.setTag(null);
        this.controlSeekBwd.setTag(null);
        this.controlSeekFwd.setTag(null);
        this.controlSeekbar.setTag(null);
        this.controlTitle.setTag(null);
        this.matchEventsGrid.setTag(null);
        // Slot 0 is the root layout and slot 13 the events hint icon. Both are kept as fields of
        // this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eventsHintIcon = (android.widget.ImageView) bindings[13];
        this.eventsHintIcon.setTag(null);
        this.videoThumbnail.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        playPauseClickListener = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 2);
        seekBwdClickListener = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
        seekBarChangeListener = new com.bradara.uefatv.tv.generated.callback.OnProgressChanged(this, 4);
        seekFwdClickListener = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 3);
        // Runs last, so all four listener fields exist before the first pass attaches them. It
        // also replaces the all-ones starting value of mDirtyFlags with bit 18 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 18, by assignment rather than OR, which drops any other pending
                // bits. Every mask in executeBindings includes 0x40000, so this one bit still
                // re-reads every observable, updates every view and reattaches the listeners.
                mDirtyFlags = 0x40000L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: playerOverlayModel, 6: eventHandler
        if (12 == variableId) {
            setPlayerOverlayModel((com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel) variable);
        }
        else if (6 == variableId) {
            setEventHandler((com.bradara.uefatv.commonui.adapter.BindingListEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerOverlayModel(@Nullable com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel playerOverlayModel) {
        this.mPlayerOverlayModel = playerOverlayModel;
        synchronized(this) {
            // Bit 16 marks the model itself as replaced. Every block mask contains it, so the next
            // pass re-reads each observable from the new model and moves each registration off the
            // old one. With a null model, every observable reads as null and the views receive
            // false, 0 or null.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding under id 12, the same id setVariable uses for this
        // model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent> EventHandler) {
        // Only stores the handler. It sets no dirty bit and requests no rebind, so this call alone
        // changes no view.
        this.mEventHandler = EventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id an observable was registered under in executeBindings. Each
        // case sets dirty bit 1 << localFieldId; for example, isLive at id 10 sets 0x400. An id
        // outside 0 to 15 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerOverlayModelControlsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayerOverlayModelMatchEvents((androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent>>) object, fieldId);
            case 2 :
                return onChangePlayerOverlayModelOverlayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlayerOverlayModelLiveLabelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlayerOverlayModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlayerOverlayModelIsThumbnailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlayerOverlayModelThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlayerOverlayModelDuration((androidx.databinding.ObservableLong) object, fieldId);
            case 8 :
                return onChangePlayerOverlayModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlayerOverlayModelSeekBwdVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePlayerOverlayModelIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePlayerOverlayModelIsMatch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlayerOverlayModelLiveDelay((androidx.databinding.ObservableLong) object, fieldId);
            case 13 :
                return onChangePlayerOverlayModelSeekFwdVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangePlayerOverlayModelPlaybackPosition((androidx.databinding.ObservableLong) object, fieldId);
            case 15 :
                return onChangePlayerOverlayModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observable changed
    private boolean onChangePlayerOverlayModelControlsVisible(androidx.databinding.ObservableBoolean PlayerOverlayModelControlsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            // Returning false leaves the binding untouched.
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelMatchEvents(androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent>> PlayerOverlayModelMatchEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 shares the read block at mask 0x5040a with isLive, so a new list also
                // re-reads isLive and, while live, liveLabelVisible.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelOverlayVisible(androidx.databinding.ObservableBoolean PlayerOverlayModelOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelLiveLabelVisible(androidx.databinding.ObservableBoolean PlayerOverlayModelLiveLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 3 lies in both live masks, 0x50408 and 0x5040a. A label change therefore
                // re-reads isLive, rebinds the match events grid, and resets both live views'
                // visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelTitle(androidx.databinding.ObservableField<java.lang.String> PlayerOverlayModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelIsThumbnailVisible(androidx.databinding.ObservableBoolean PlayerOverlayModelIsThumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> PlayerOverlayModelThumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelDuration(androidx.databinding.ObservableLong PlayerOverlayModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelIsPlaying(androidx.databinding.ObservableBoolean PlayerOverlayModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The play/pause mask 0x58100 holds this bit and bit 15, so a change to either
                // isPlaying or isLoading rebinds the icon.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelSeekBwdVisibility(androidx.databinding.ObservableInt PlayerOverlayModelSeekBwdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelIsLive(androidx.databinding.ObservableBoolean PlayerOverlayModelIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 10 appears in four masks: the live label pair, the match events list, the
                // isLive negation and the controlPosition visibility.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelIsMatch(androidx.databinding.ObservableBoolean PlayerOverlayModelIsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelLiveDelay(androidx.databinding.ObservableLong PlayerOverlayModelLiveDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 12 feeds only bindLiveDelay on controlLivePosition.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelSeekFwdVisibility(androidx.databinding.ObservableInt PlayerOverlayModelSeekFwdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelPlaybackPosition(androidx.databinding.ObservableLong PlayerOverlayModelPlaybackPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 14 shares mask 0x54080 with duration, so either value changing re-runs the
                // position text and both progress views with the current pair.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerOverlayModelIsLoading(androidx.databinding.ObservableBoolean PlayerOverlayModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 15 sits in the loading mask 0x58000 and the play/pause mask 0x58100, so it
                // updates the loading view and may change the icon.
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes the field under the same lock the setters use. A change that
        // arrives during this pass sets a new bit and is handled in the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once. Later steps use this local even if the model is replaced
        // meanwhile, and such a replacement sets bit 16 for a following pass.
        com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel playerOverlayModel = mPlayerOverlayModel;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.player.adapter.MatchEventCard> playerOverlayModelMatchEventHandler = null;
        java.util.List playerOverlayModelMatchEventsGet = null;
        // These defaults stand when a block is skipped or an observable is null. Each view update
        // below checks the same mask as the step that computes its value, so a skipped default is
        // not written to a view.
        boolean playerOverlayModelControlsVisibleGet = false;
        boolean playerOverlayModelControlsVisibleNot = false;
        boolean playerOverlayModelIsLiveGet = false;
        boolean playerOverlayModelIsLiveNot = false;
        boolean playerOverlayModelOverlayVisibleGet = false;
        java.lang.String playerOverlayModelTitleGet = null;
        boolean playerOverlayModelIsThumbnailVisibleGet = false;
        java.lang.String playerOverlayModelThumbnailUrlGet = null;
        long playerOverlayModelDurationGet = 0L;
        long playerOverlayModelPlaybackPositionGet = 0L;
        boolean playerOverlayModelIsPlayingGet = false;
        boolean playerOverlayModelSeekBwdVisibilityIsVisible = false;
        boolean playerOverlayModelIsMatchGet = false;
        long playerOverlayModelLiveDelayGet = 0L;
        int playerOverlayModelSeekFwdVisibilityGet = 0;
        androidx.databinding.ObservableBoolean playerOverlayModelIsLoading = null;
        boolean playerOverlayModelIsLoadingGet = false;
        boolean playerOverlayModelLiveLabelVisibleGet = false;
        boolean playerOverlayModelLiveLabelVisibleNot = false;
        boolean playerOverlayModelIsPlayingOrLoading = false;
        boolean playerOverlayModelIsLiveLiveLabelVisible = false;
        boolean playerOverlayModelIsLiveLiveLabelHidden = false;

        // 0x5ffff covers bits 0 to 16 plus bit 18. Any observable change, a new model or a full
        // refresh enters the read blocks, while bits 19 to 24 are only set inside them.
        if ((dirtyFlags & 0x5ffffL) != 0) {


            // Each block's mask is its own bit or bits plus 0x50000 (bits 16 and 18).
            // updateRegistration moves the listener for local id 0 to the observable just read, or
            // removes it when that is null. The negation computed here lets one flag drive both
            // sides of the controls switch.
            if ((dirtyFlags & 0x50001L) != 0) {
                    androidx.databinding.ObservableBoolean playerOverlayModelControlsVisible = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.controlsVisible
                        playerOverlayModelControlsVisible = playerOverlayModel.getControlsVisible();
                    }
                    updateRegistration(0, playerOverlayModelControlsVisible);


                    if (playerOverlayModelControlsVisible != null) {
                        // read playerOverlayModel.controlsVisible.get()
                        playerOverlayModelControlsVisibleGet = playerOverlayModelControlsVisible.get();
                    }


                    // read !(playerOverlayModel.controlsVisible.get())
                    playerOverlayModelControlsVisibleNot = !playerOverlayModelControlsVisibleGet;
            }
            // The list, the match event handler and isLive are read together because
            // bindMatchEventList needs all three. The handler comes from a plain getter and gets
            // no registration, so replacing it alone marks nothing dirty.
            if ((dirtyFlags & 0x5040aL) != 0) {
                    androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent>> playerOverlayModelMatchEvents = null;
                    androidx.databinding.ObservableBoolean playerOverlayModelIsLive = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.matchEvents
                        playerOverlayModelMatchEvents = playerOverlayModel.getMatchEvents();
                        // read playerOverlayModel.matchEventHandler
                        playerOverlayModelMatchEventHandler = playerOverlayModel.getMatchEventHandler();
                        // read playerOverlayModel.isLive
                        playerOverlayModelIsLive = playerOverlayModel.isLive();
                    }
                    updateRegistration(1, playerOverlayModelMatchEvents);
                    updateRegistration(10, playerOverlayModelIsLive);


                    if (playerOverlayModelMatchEvents != null) {
                        // read playerOverlayModel.matchEvents.get()
                        playerOverlayModelMatchEventsGet = playerOverlayModelMatchEvents.get();
                    }

                    if (playerOverlayModelIsLive != null) {
                        // read playerOverlayModel.isLive.get()
                        playerOverlayModelIsLiveGet = playerOverlayModelIsLive.get();
                    }
                // Records which branch of the live label choice applies: bit 22 when live, bit 21
                // when not. Only bit 22 leads to reading liveLabelVisible, so while not live that
                // observable is neither read nor re-registered, and the label value stays false.
                if((dirtyFlags & 0x50408L) != 0) {
                    if(playerOverlayModelIsLiveGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Makes the same choice for the match events list using bits 24 and 23. Bit 24
                // additionally asks for the negated label value below.
                if((dirtyFlags & 0x5040aL) != 0) {
                    if(playerOverlayModelIsLiveGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // controlPosition is shown only when not live: an isLive of false gives true here.
                if ((dirtyFlags & 0x50400L) != 0) {
                    // read !(playerOverlayModel.isLive.get())
                    playerOverlayModelIsLiveNot = !playerOverlayModelIsLiveGet;
                }
            }
            if ((dirtyFlags & 0x50004L) != 0) {
                    androidx.databinding.ObservableBoolean playerOverlayModelOverlayVisible = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.overlayVisible
                        playerOverlayModelOverlayVisible = playerOverlayModel.getOverlayVisible();
                    }
                    updateRegistration(2, playerOverlayModelOverlayVisible);


                    if (playerOverlayModelOverlayVisible != null) {
                        // read playerOverlayModel.overlayVisible.get()
                        playerOverlayModelOverlayVisibleGet = playerOverlayModelOverlayVisible.get();
                    }
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> playerOverlayModelTitle = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.title
                        playerOverlayModelTitle = playerOverlayModel.getTitle();
                    }
                    updateRegistration(4, playerOverlayModelTitle);


                    if (playerOverlayModelTitle != null) {
                        // read playerOverlayModel.title.get()
                        playerOverlayModelTitleGet = playerOverlayModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                    androidx.databinding.ObservableBoolean playerOverlayModelIsThumbnailVisible = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.isThumbnailVisible
                        playerOverlayModelIsThumbnailVisible = playerOverlayModel.isThumbnailVisible();
                    }
                    updateRegistration(5, playerOverlayModelIsThumbnailVisible);


                    if (playerOverlayModelIsThumbnailVisible != null) {
                        // read playerOverlayModel.isThumbnailVisible.get()
                        playerOverlayModelIsThumbnailVisibleGet = playerOverlayModelIsThumbnailVisible.get();
                    }
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> playerOverlayModelThumbnailUrl = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.thumbnailUrl
                        playerOverlayModelThumbnailUrl = playerOverlayModel.getThumbnailUrl();
                    }
                    updateRegistration(6, playerOverlayModelThumbnailUrl);


                    if (playerOverlayModelThumbnailUrl != null) {
                        // read playerOverlayModel.thumbnailUrl.get()
                        playerOverlayModelThumbnailUrlGet = playerOverlayModelThumbnailUrl.get();
                    }
            }
            // Duration and position are read as a pair because the position and progress adapters
            // each take both values.
            if ((dirtyFlags & 0x54080L) != 0) {
                    androidx.databinding.ObservableLong playerOverlayModelDuration = null;
                    androidx.databinding.ObservableLong playerOverlayModelPlaybackPosition = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.duration
                        playerOverlayModelDuration = playerOverlayModel.getDuration();
                        // read playerOverlayModel.playbackPosition
                        playerOverlayModelPlaybackPosition = playerOverlayModel.getPlaybackPosition();
                    }
                    updateRegistration(7, playerOverlayModelDuration);
                    updateRegistration(14, playerOverlayModelPlaybackPosition);


                    if (playerOverlayModelDuration != null) {
                        // read playerOverlayModel.duration.get()
                        playerOverlayModelDurationGet = playerOverlayModelDuration.get();
                    }

                    if (playerOverlayModelPlaybackPosition != null) {
                        // read playerOverlayModel.playbackPosition.get()
                        playerOverlayModelPlaybackPositionGet = playerOverlayModelPlaybackPosition.get();
                    }
            }
            if ((dirtyFlags & 0x58100L) != 0) {
                    androidx.databinding.ObservableBoolean playerOverlayModelIsPlaying = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.isPlaying
                        playerOverlayModelIsPlaying = playerOverlayModel.isPlaying();
                    }
                    updateRegistration(8, playerOverlayModelIsPlaying);


                    if (playerOverlayModelIsPlaying != null) {
                        // read playerOverlayModel.isPlaying.get()
                        playerOverlayModelIsPlayingGet = playerOverlayModelIsPlaying.get();
                    }
                // Sets bit 20 when playing and bit 19 when not. Only bit 19 triggers the extra
                // isLoading read below, because a playing state makes the loading value irrelevant
                // to the icon.
                if((dirtyFlags & 0x58100L) != 0) {
                    if(playerOverlayModelIsPlayingGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The int visibility code is reduced to a boolean, equal to View.VISIBLE or not,
            // before conversion. So INVISIBLE and GONE give the same result, unlike
            // seekFwdVisibility, whose int goes straight to setVisibility.
            if ((dirtyFlags & 0x50200L) != 0) {
                    androidx.databinding.ObservableInt playerOverlayModelSeekBwdVisibility = null;
                    int playerOverlayModelSeekBwdVisibilityGet = 0;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.seekBwdVisibility
                        playerOverlayModelSeekBwdVisibility = playerOverlayModel.getSeekBwdVisibility();
                    }
                    updateRegistration(9, playerOverlayModelSeekBwdVisibility);


                    if (playerOverlayModelSeekBwdVisibility != null) {
                        // read playerOverlayModel.seekBwdVisibility.get()
                        playerOverlayModelSeekBwdVisibilityGet = playerOverlayModelSeekBwdVisibility.get();
                    }
                    // read playerOverlayModel.seekBwdVisibility.get() == View.VISIBLE
                    playerOverlayModelSeekBwdVisibilityIsVisible = playerOverlayModelSeekBwdVisibilityGet == android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                    androidx.databinding.ObservableBoolean playerOverlayModelIsMatch = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.isMatch
                        playerOverlayModelIsMatch = playerOverlayModel.isMatch();
                    }
                    updateRegistration(11, playerOverlayModelIsMatch);


                    if (playerOverlayModelIsMatch != null) {
                        // read playerOverlayModel.isMatch.get()
                        playerOverlayModelIsMatchGet = playerOverlayModelIsMatch.get();
                    }
            }
            if ((dirtyFlags & 0x51000L) != 0) {
                    androidx.databinding.ObservableLong playerOverlayModelLiveDelay = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.liveDelay
                        playerOverlayModelLiveDelay = playerOverlayModel.getLiveDelay();
                    }
                    updateRegistration(12, playerOverlayModelLiveDelay);


                    if (playerOverlayModelLiveDelay != null) {
                        // read playerOverlayModel.liveDelay.get()
                        playerOverlayModelLiveDelayGet = playerOverlayModelLiveDelay.get();
                    }
            }
            // This int is kept as read and later applied directly to controlSeekFwd.
            if ((dirtyFlags & 0x52000L) != 0) {
                    androidx.databinding.ObservableInt playerOverlayModelSeekFwdVisibility = null;

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.seekFwdVisibility
                        playerOverlayModelSeekFwdVisibility = playerOverlayModel.getSeekFwdVisibility();
                    }
                    updateRegistration(13, playerOverlayModelSeekFwdVisibility);


                    if (playerOverlayModelSeekFwdVisibility != null) {
                        // read playerOverlayModel.seekFwdVisibility.get()
                        playerOverlayModelSeekFwdVisibilityGet = playerOverlayModelSeekFwdVisibility.get();
                    }
            }
            // Reads isLoading for controlLoading when it changes or on a full refresh. The block
            // under bit 19 may read it again for the icon. Both register under id 15 with the same
            // observable, so the second call leaves the registration as it is.
            if ((dirtyFlags & 0x58000L) != 0) {

                    if (playerOverlayModel != null) {
                        // read playerOverlayModel.isLoading
                        playerOverlayModelIsLoading = playerOverlayModel.isLoading();
                    }
                    updateRegistration(15, playerOverlayModelIsLoading);


                    if (playerOverlayModelIsLoading != null) {
                        // read playerOverlayModel.isLoading.get()
                        playerOverlayModelIsLoadingGet = playerOverlayModelIsLoading.get();
                    }
            }
        }
        // the live label is only read while the content is live
        if ((dirtyFlags & 0x1400000L) != 0) {
                // Bits 22 and 24 are set only by the live branches above, so reaching here means
                // isLive read true in this pass.
                androidx.databinding.ObservableBoolean playerOverlayModelLiveLabelVisible = null;

                if (playerOverlayModel != null) {
                    // read playerOverlayModel.liveLabelVisible
                    playerOverlayModelLiveLabelVisible = playerOverlayModel.getLiveLabelVisible();
                }
                updateRegistration(3, playerOverlayModelLiveLabelVisible);


                if (playerOverlayModelLiveLabelVisible != null) {
                    // read playerOverlayModel.liveLabelVisible.get()
                    playerOverlayModelLiveLabelVisibleGet = playerOverlayModelLiveLabelVisible.get();
                }
                // Only the match events branch, bit 24, needs the negated value. The label branch
                // uses the plain one.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read !(playerOverlayModel.liveLabelVisible.get())
                    playerOverlayModelLiveLabelVisibleNot = !playerOverlayModelLiveLabelVisibleGet;
                }
        }
        // the loading state is only read while not playing
        if ((dirtyFlags & 0x80000L) != 0) {

                // Bit 19 is set only when isPlaying read false in this pass. For example, a change
                // to isLoading alone enters mask 0x58100, re-reads isPlaying, and if that is
                // false, this block fetches the loading value.
                if (playerOverlayModel != null) {
                    // read playerOverlayModel.isLoading
                    playerOverlayModelIsLoading = playerOverlayModel.isLoading();
                }
                updateRegistration(15, playerOverlayModelIsLoading);


                if (playerOverlayModelIsLoading != null) {
                    // read playerOverlayModel.isLoading.get()
                    playerOverlayModelIsLoadingGet = playerOverlayModelIsLoading.get();
                }
        }
        // For example, isPlaying false with isLoading true gives true, and isPlaying true gives
        // true without using isLoading. Both false gives false. bindPlayPauseIcon receives this
        // result.
        if ((dirtyFlags & 0x58100L) != 0) {

                // read playerOverlayModel.isPlaying.get() ? true : playerOverlayModel.isLoading.get()
                playerOverlayModelIsPlayingOrLoading = ((playerOverlayModelIsPlayingGet) ? (true) : (playerOverlayModelIsLoadingGet));
        }
        // With isLive true and the label true this gives true for controlLive. With isLive false
        // it is false whatever the label holds.
        if ((dirtyFlags & 0x50408L) != 0) {

                // read playerOverlayModel.isLive.get() ? playerOverlayModel.liveLabelVisible.get() : false
                playerOverlayModelIsLiveLiveLabelVisible = ((playerOverlayModelIsLiveGet) ? (playerOverlayModelLiveLabelVisibleGet) : (false));
        }
        // With isLive true and the label false this gives true. It drives controlLivePosition's
        // visibility and the last argument of bindMatchEventList, and it is false whenever not
        // live.
        if ((dirtyFlags & 0x5040aL) != 0) {

                // read playerOverlayModel.isLive.get() ? !(playerOverlayModel.liveLabelVisible.get()) : false
                playerOverlayModelIsLiveLiveLabelHidden = ((playerOverlayModelIsLiveGet) ? (playerOverlayModelLiveLabelVisibleNot) : (false));
        }

        // View updates start here. Each checks the mask of the step that computed its input, so a
        // view is touched only when an input or the model changed, or on a full refresh.
        if ((dirtyFlags & 0x50004L) != 0) {

            this.baseOverlay.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelOverlayVisibleGet));
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            // One isMatch value drives both the events hint text and its icon, so they always show
            // or hide together.
            this.controlEventsHint.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelIsMatchGet));
            this.eventsHintIcon.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelIsMatchGet));
        }
        if ((dirtyFlags & 0x50408L) != 0) {

            // At most one of these two flags can be true, since one needs the label set and the
            // other needs it clear. So controlLive and controlLivePosition are not both given
            // true.
            this.controlLive.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelIsLiveLiveLabelVisible));
            this.controlLivePosition.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelIsLiveLiveLabelHidden));
        }
        if ((dirtyFlags & 0x51000L) != 0) {

            // Writes the delay into the same view whose visibility is set just above from the live
            // label state.
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindLiveDelay(this.controlLivePosition, playerOverlayModelLiveDelayGet);
        }
        if ((dirtyFlags & 0x58000L) != 0) {

            // The raw boolean goes to the loading view's own setter instead of being converted to
            // a visibility.
            this.controlLoading.setLoading(playerOverlayModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            // controlOverlay takes the flag, while controlProgress and matchEventsGrid take its
            // negation. Turning the controls on hides the progress view and the events grid, and
            // turning them off shows them.
            this.controlOverlay.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelControlsVisibleGet));
            this.controlProgress.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelControlsVisibleNot));
            this.matchEventsGrid.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelControlsVisibleNot));
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            // Bit 18 is set only by invalidateAll, so listeners are attached on the first pass and
            // on later full refreshes, not on ordinary changes. The seek bar gets only the
            // progress-changed listener, and its other three listener arguments are null.
            this.controlPausePlay.setOnClickListener(playPauseClickListener);
            this.controlSeekBwd.setOnClickListener(seekBwdClickListener);
            this.controlSeekFwd.setOnClickListener(seekFwdClickListener);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.controlSeekbar, null, null, seekBarChangeListener, null);
        }
        if ((dirtyFlags & 0x58100L) != 0) {

            // The icon gets the playing-or-loading value, so a loading state shows the same icon
            // as playing.
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindPlayPauseIcon(this.controlPausePlay, playerOverlayModelIsPlayingOrLoading);
        }
        if ((dirtyFlags & 0x50400L) != 0) {

            // Only visibility is set here. The text of this view comes from bindPosition below.
            this.controlPosition.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelIsLiveNot));
        }
        if ((dirtyFlags & 0x54080L) != 0) {

            // The same duration and position go to three views: the position text on
            // controlPosition, and the progress on controlProgress and the seek bar.
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindPosition(this.controlPosition, playerOverlayModelDurationGet, playerOverlayModelPlaybackPositionGet);
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindPlaybackProgress(this.controlProgress, playerOverlayModelDurationGet, playerOverlayModelPlaybackPositionGet);
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindPlaybackProgress(this.controlSeekbar, playerOverlayModelDurationGet, playerOverlayModelPlaybackPositionGet);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            // The boolean from the VISIBLE comparison passes through the same converter as the
            // other boolean-driven views.
            this.controlSeekBwd.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelSeekBwdVisibilityIsVisible));
        }
        if ((dirtyFlags & 0x52000L) != 0) {

            // The int is applied as is, so the model must hold a valid View visibility constant
            // for this control.
            this.controlSeekFwd.setVisibility(playerOverlayModelSeekFwdVisibilityGet);
        }
        if ((dirtyFlags & 0x50010L) != 0) {

            // A null title, from no model or an unset field, is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlTitle, playerOverlayModelTitleGet);
        }
        if ((dirtyFlags & 0x5040aL) != 0) {

            // Receives the list as a raw List, the handler from the model (null when there is no
            // model), and the live-with-label-hidden flag.
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindMatchEventList(this.matchEventsGrid, playerOverlayModelMatchEventsGet, playerOverlayModelMatchEventHandler, playerOverlayModelIsLiveLiveLabelHidden);
        }
        if ((dirtyFlags & 0x50020L) != 0) {

            // Thumbnail visibility and URL use separate bits, so changing the URL does not
            // re-evaluate visibility, and the reverse also holds.
            this.videoThumbnail.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(playerOverlayModelIsThumbnailVisibleGet));
        }
        if ((dirtyFlags & 0x50040L) != 0) {

            // Only the URL varies here. The remaining arguments are fixed for this view.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.videoThumbnail, playerOverlayModelThumbnailUrlGet, null, null, 0, false, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playerOverlayModel != null
        boolean playerOverlayModelJavaLangObjectNull = false;
        // playerOverlayModel
        com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel playerOverlayModel = mPlayerOverlayModel;



        // The source id picks the model action: 1 seeks back, 2 toggles play/pause and 3 seeks
        // forward, matching the ids given in the constructor. With no model set, a click does
        // nothing, and any other id falls through the switch with no effect.
        playerOverlayModelJavaLangObjectNull = (playerOverlayModel) != (null);
        switch(sourceId) {
            case 1: {
                // runs if playerOverlayModel != null
                if (playerOverlayModelJavaLangObjectNull) {





                    playerOverlayModel.onSeekBwdClick();
                }
                break;
            }
            case 2: {
                // runs if playerOverlayModel != null
                if (playerOverlayModelJavaLangObjectNull) {





                    playerOverlayModel.onPlayPauseClick();
                }
                break;
            }
            case 3: {
                // runs if playerOverlayModel != null
                if (playerOverlayModelJavaLangObjectNull) {





                    playerOverlayModel.onSeekFwdClick();
                }
                break;
            }
        }
    }
    /**
     * Progress callback for the seek bar. The model is read once, so the null check and the call
     * use the same object.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // playerOverlayModel
        com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel playerOverlayModel = mPlayerOverlayModel;
        // playerOverlayModel != null
        boolean playerOverlayModelJavaLangObjectNull = false;



        playerOverlayModelJavaLangObjectNull = (playerOverlayModel) != (null);
        // runs if playerOverlayModel != null
        if (playerOverlayModelJavaLangObjectNull) {



            // fromUser
            if (callbackArg_2) {
                // Only changes made by the user reach onSeekTo, passing the seek bar's progress
                // value. Progress set from code reports fromUser as false and is dropped, so
                // programmatic progress updates do not turn into seek requests.
                playerOverlayModel.onSeekTo(callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerOverlayModel.controlsVisible
        flag 1 (0x2L): playerOverlayModel.matchEvents
        flag 2 (0x4L): playerOverlayModel.overlayVisible
        flag 3 (0x8L): playerOverlayModel.liveLabelVisible
        flag 4 (0x10L): playerOverlayModel.title
        flag 5 (0x20L): playerOverlayModel.isThumbnailVisible
        flag 6 (0x40L): playerOverlayModel.thumbnailUrl
        flag 7 (0x80L): playerOverlayModel.duration
        flag 8 (0x100L): playerOverlayModel.isPlaying
        flag 9 (0x200L): playerOverlayModel.seekBwdVisibility
        flag 10 (0x400L): playerOverlayModel.isLive
        flag 11 (0x800L): playerOverlayModel.isMatch
        flag 12 (0x1000L): playerOverlayModel.liveDelay
        flag 13 (0x2000L): playerOverlayModel.seekFwdVisibility
        flag 14 (0x4000L): playerOverlayModel.playbackPosition
        flag 15 (0x8000L): playerOverlayModel.isLoading
        flag 16 (0x10000L): playerOverlayModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): playerOverlayModel.isPlaying.get() is false
        flag 20 (0x100000L): playerOverlayModel.isPlaying.get() is true
        flag 21 (0x200000L): playerOverlayModel.isLive.get() is false (live label)
        flag 22 (0x400000L): playerOverlayModel.isLive.get() is true (live label)
        flag 23 (0x800000L): playerOverlayModel.isLive.get() is false (match events)
        flag 24 (0x1000000L): playerOverlayModel.isLive.get() is true (match events)
    flag mapping end*/
}
