/*
 * Binds one collection tile's views to a CollectionItemViewModel and a boxed focus flag. Setters
 * and observable-field listeners only OR bits into the shared mDirtyFlags word and ask for a
 * rebind. executeBindings later takes and clears that word under the lock, reads only the model
 * values whose bits are set, adds branch bits derived from those values, and writes the results
 * into the views. The focus-border layout included at the root is held as a contained binding that
 * shares this binding's focus value, lifecycle owner and invalidation, and it is executed at the
 * end of every pass. The constructor calls invalidateAll so that the first pass runs every update
 * block.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every view reference and model value flows through one long dirty-bit word. Bits 0x1 to 0x800
 * belong to the twelve observable model fields, 0x1000 to the item, 0x8000 to the focus flag and
 * 0x10000 to full invalidation. Bits above 0x10000 exist only inside a single executeBindings
 * pass, where they record which side of a branch was taken.
 */
public class ItemCollectionBindingImpl extends ItemCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 17 matches the 17-slot array that mapBindings fills. The include is
        // declared on slot 0, the root layout, and its binding object is stored in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"focus_border_view"},
            new int[] {15},
            new int[] {com.bradara.uefatv.tv.R.layout.focus_border_view});
        // image_wrap is found by its id, not by a binding tag, and lands in slot 16. The
        // constructor passes it to the superclass cast as a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradara.uefatv.tv.R.id.image_wrap, 16);
    }
    // views
    @NonNull
    private final com.bradara.uefatv.tv.databinding.FocusBorderViewBinding mboundView0;
    /**
     * Slots 4, 5, 9 and 14 have no id-based field in the superclass, so this class keeps its own
     * typed references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It maps the inflated tree once and hands the resulting array to the
     * private constructor.
     */
    public ItemCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[17] in which each index
        // is a slot number from the layout's tags or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of local observable ids, and it must match cases 0 to 11 in
        // onFieldChange. The slot indices given here must line up with the layout's tag numbering,
        // or the casts below will fail.
        super(bindingComponent, root, 12
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags served only to locate views during mapBindings, so they are cleared once each view
        // is held in a field.
        this.collectionItemBottomBrandLine.setTag(null);
        this.collectionItemDuration.setTag(null);
        this.collectionItemImage.setTag(null);
        this.collectionItemPlaylistVideos.setTag(null);
        this.collectionItemTitle.setTag(null);
        this.collectionItemTopBrandLine.setTag(null);
        this.collectionItemUpcomingDate.setTag(null);
        this.collectionItemUpcomingTime.setTag(null);
        this.competitionLogo.setTag(null);
        this.competitionLogoPlaylist.setTag(null);
        this.itemCollectionRoot.setTag(null);
        // Slot 15 holds the include's binding, not a View. setContainedBinding attaches it to this
        // binding, so its rebind requests go through this one.
        this.mboundView0 = (com.bradara.uefatv.tv.databinding.FocusBorderViewBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // This links the root view to the binding, so that DataBindingUtil.getBinding(root) can
        // later return it.
        setRootTag(root);
        // This must come last in the constructor, after every view field is assigned, because it
        // schedules a pass that touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x10000 is part of every update mask
                // in executeBindings, so any other pending bit is already covered by the full
                // pass.
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the focus
        // border.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this tile as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the property ids passed to notifyPropertyChanged in the setters: 9
        // for item and 7 for focused. A false return tells the caller that this layout has no
        // variable with that id.
        if (9 == variableId) {
            setItem((com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel) variable);
        }
        else if (5 == variableId) {
            setCollectionEventHandler((com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) variable);
        }
        else if (13 == variableId) {
            setRequestFocus((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1000 is part of every item-dependent mask. For example, the title mask 0x11040
            // is 0x10000 or 0x1000 or 0x40, so swapping the item rereads the title, and the same
            // holds for every other field.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        // This only schedules the pass. The views change later, when executeBindings runs on the
        // frame callback.
        super.requestRebind();
    }
    @Override
    public void setCollectionEventHandler(@Nullable com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> CollectionEventHandler) {
        this.mCollectionEventHandler = CollectionEventHandler;
    }
    @Override
    public void setRequestFocus(@Nullable java.lang.Boolean RequestFocus) {
        this.mRequestFocus = RequestFocus;
    }
    @Override
    public void setFocused(@Nullable java.lang.Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            // Bit 0x8000 appears only in masks 0x18000 and 0x11fff's complement path, so a focus
            // change skips all model reads and runs only the focus block.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so that the included focus-border binding observes lifecycle-aware
        // data against the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for each
        // observable. Each case turns that index into the bit 1 << index; for example, id 6
        // (title) gives 0x40. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUpcomingDateTimeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemDisplayUpcomingDateTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemUpcomingEventDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemUpcomingEventTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemBottomBrandLineColors((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemHasMediumRectLogo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemTopBrandLineColors((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeItemLightBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemMediumRectLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUpcomingDateTimeColor(androidx.databinding.ObservableField<java.lang.Integer> ItemUpcomingDateTimeColor, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set and
        // ObservableBoolean.set report. Any other field id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayUpcomingDateTime(androidx.databinding.ObservableBoolean ItemDisplayUpcomingDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUpcomingEventDate(androidx.databinding.ObservableField<java.lang.String> ItemUpcomingEventDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUpcomingEventTime(androidx.databinding.ObservableField<java.lang.String> ItemUpcomingEventTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImage(androidx.databinding.ObservableField<java.lang.String> ItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBottomBrandLineColors(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ItemBottomBrandLineColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLive(androidx.databinding.ObservableBoolean ItemIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHasMediumRectLogo(androidx.databinding.ObservableBoolean ItemHasMediumRectLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopBrandLineColors(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ItemTopBrandLineColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLightBackground(androidx.databinding.ObservableField<java.lang.String> ItemLightBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMediumRectLogo(androidx.databinding.ObservableField<java.lang.String> ItemMediumRectLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock before any view work. Anything set by
        // another thread while this pass runs lands in the fresh word and causes another pass,
        // instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are snapshotted into locals, so a setter called mid-pass cannot mix an old item
        // with a new one within a single pass.
        com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel item = mItem;
        java.lang.Boolean focused = mFocused;
        // These defaults stand whenever item or a field is null, or a block is skipped. For
        // example, a null image URL is passed to bindImage, and a null duration becomes 0 through
        // safeUnbox.
        boolean itemDataDurationNotNull = false;
        boolean itemIsLive = false;
        boolean itemHasMediumRectLogo = false;
        java.lang.String itemUpcomingEventDate = null;
        int itemDataDurationUnboxed = 0;
        boolean itemMediumRectLogoNotNull = false;
        java.lang.String itemMediumRectLogo = null;
        java.lang.String itemImage = null;
        java.util.List<java.lang.String> itemTopBrandLineColors = null;
        java.lang.String playlistVideosQuantity = null;
        boolean itemSectionLink = false;
        int itemUpcomingDateTimeColor = 0;
        java.util.List<java.lang.String> itemBottomBrandLineColors = null;
        boolean itemDataIsPlaylist = false;
        java.lang.Integer itemDataDuration = null;
        boolean notItemDataIsPlaylist = false;
        java.lang.String itemUpcomingEventTime = null;
        java.lang.String itemLightBackground = null;
        androidx.databinding.ObservableBoolean itemDisplayUpcomingDateTime = null;
        boolean itemDisplayUpcomingDateTimeGet = false;

        // The mask 0x11fff covers full invalidation, the item and all twelve field bits. A pass
        // triggered only by focus (0x8000) therefore reads nothing from the model.
        if ((dirtyFlags & 0x11fffL) != 0) {
            if ((dirtyFlags & 0x11001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemUpcomingDateTimeColorField = null;
                if (item != null) {
                    // read item.upcomingDateTimeColor
                    itemUpcomingDateTimeColorField = item.getUpcomingDateTimeColor();
                }
                // The listener is registered before the value is read, so replacing the item moves
                // observation from the old item's field to the new one.
                updateRegistration(0, itemUpcomingDateTimeColorField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.upcomingDateTimeColor.get())
                itemUpcomingDateTimeColor = androidx.databinding.ViewDataBinding.safeUnbox(itemUpcomingDateTimeColorField != null ? itemUpcomingDateTimeColorField.get() : null);
            }
            // sectionLink is a plain boolean with no observable of its own. It is reread only on a
            // full refresh, an item change or a title change, because those are the cases where
            // the title text must be recomputed.
            if((dirtyFlags & 0x11040L) != 0) {

                    if (item != null) {
                        // read item.sectionLink
                        itemSectionLink = item.isSectionLink();
                    }
                if((dirtyFlags & 0x11040L) != 0) {
                    // The branch bit picks the text source for later. Bit 0x40000 means the fixed
                    // watch_all string, and bit 0x20000 means the title field must be read.
                    if(itemSectionLink) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if((dirtyFlags & 0x11002L) != 0) {

                    if (item != null) {
                        // read item.displayUpcomingDateTime
                        itemDisplayUpcomingDateTime = item.getDisplayUpcomingDateTime();
                    }
                // Local id 1 is registered here. It is also reregistered later when the logo
                // branch is taken, so both paths watch the same observable.
                updateRegistration(1, itemDisplayUpcomingDateTime);

                if (itemDisplayUpcomingDateTime != null) {
                    // read item.displayUpcomingDateTime.get()
                    itemDisplayUpcomingDateTimeGet = itemDisplayUpcomingDateTime.get();
                }
            }
            if((dirtyFlags & 0x11004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemUpcomingEventDateField = null;
                    if (item != null) {
                        // read item.upcomingEventDate
                        itemUpcomingEventDateField = item.getUpcomingEventDate();
                    }
                updateRegistration(2, itemUpcomingEventDateField);
                    if (itemUpcomingEventDateField != null) {
                        // read item.upcomingEventDate.get()
                        itemUpcomingEventDate = itemUpcomingEventDateField.get();
                    }
            }
            // item.data and its playlist, count and duration values are not observable. They
            // refresh only on an item change or a full invalidation.
            if((dirtyFlags & 0x11000L) != 0) {
                com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem itemData = null;
                int itemDataVodCount = 0;

                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }

                if (itemData != null) {
                    // read item.data.isPlaylist, item.data.vodCount, item.data.duration
                    itemDataIsPlaylist = itemData.isPlaylist();
                    itemDataVodCount = itemData.getVodCount();
                    itemDataDuration = itemData.getDuration();
                }
            if((dirtyFlags & 0x11000L) != 0) {
                // Bit 0x1000000 (playlist) permits the video-count label. Bit 0x800000 (not a
                // playlist) adds no further work in this pass.
                if(itemDataIsPlaylist) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read !item.data.isPlaylist
                notItemDataIsPlaylist = !itemDataIsPlaylist;
                // The plural form is chosen from the count, and the count is also the format
                // argument. For example, a vodCount of 1 and a vodCount of 5 get different forms
                // of playlist_videos. The string is built even when data is null, using a count of
                // 0.
                playlistVideosQuantity = this.collectionItemPlaylistVideos.getResources().getQuantityString(com.bradara.uefatv.tv.R.plurals.playlist_videos, itemDataVodCount, java.lang.Integer.valueOf(itemDataVodCount));
                // read item.data.duration != null
                itemDataDurationNotNull = itemDataDuration != null;
                // A null duration unboxes to 0. The duration view is then hidden through
                // itemDataDurationNotNull, so the 0 is never shown.
                itemDataDurationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemDataDuration);
            }
            if((dirtyFlags & 0x11008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemUpcomingEventTimeField = null;

                    if (item != null) {
                        // read item.upcomingEventTime
                        itemUpcomingEventTimeField = item.getUpcomingEventTime();
                    }
                    updateRegistration(3, itemUpcomingEventTimeField);

                if (itemUpcomingEventTimeField != null) {
                    // read item.upcomingEventTime.get()
                    itemUpcomingEventTime = itemUpcomingEventTimeField.get();
                }
            }
            if((dirtyFlags & 0x11010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemImageField = null;

                    if (item != null) {
                        // read item.image
                        itemImageField = item.getImage();
                    }
                updateRegistration(4, itemImageField);

                if (itemImageField != null) {
                    // read item.image.get()
                    itemImage = itemImageField.get();
                }
            }
            if((dirtyFlags & 0x11020L) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> itemBottomBrandLineColorsField = null;

                    if (item != null) {
                        // read item.bottomBrandLineColors
                        itemBottomBrandLineColorsField = item.getBottomBrandLineColors();
                    }
                updateRegistration(5, itemBottomBrandLineColorsField);

                if (itemBottomBrandLineColorsField != null) {
                    // read item.bottomBrandLineColors.get()
                    itemBottomBrandLineColors = itemBottomBrandLineColorsField.get();
                }
            }
            if((dirtyFlags & 0x11080L) != 0) {
                androidx.databinding.ObservableBoolean itemIsLiveField = null;

                    if (item != null) {
                        // read item.isLive
                        itemIsLiveField = item.isLive();
                    }
                updateRegistration(7, itemIsLiveField);

                if (itemIsLiveField != null) {
                    // read item.isLive.get()
                    itemIsLive = itemIsLiveField.get();
                }
            }
            // The mask includes bit 0x2, so a change to displayUpcomingDateTime reruns the logo
            // decision as well as the upcoming group.
            if((dirtyFlags & 0x11102L) != 0) {
                androidx.databinding.ObservableBoolean itemHasMediumRectLogoField = null;

                    if (item != null) {
                        // read item.hasMediumRectLogo
                        itemHasMediumRectLogoField = item.getHasMediumRectLogo();
                    }
                updateRegistration(8, itemHasMediumRectLogoField);

                if (itemHasMediumRectLogoField != null) {
                    // read item.hasMediumRectLogo.get()
                    itemHasMediumRectLogo = itemHasMediumRectLogoField.get();
                }
                if((dirtyFlags & 0x11102L) != 0) {
                    // Bit 0x100000 allows logoVisible to be read further down. Bit 0x80000 leaves
                    // itemShowLogo false.
                    if(itemHasMediumRectLogo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if((dirtyFlags & 0x11200L) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> itemTopBrandLineColorsField = null;

                    if (item != null) {
                        // read item.topBrandLineColors
                        itemTopBrandLineColorsField = item.getTopBrandLineColors();
                    }
                updateRegistration(9, itemTopBrandLineColorsField);

                if (itemTopBrandLineColorsField != null) {
                    // read item.topBrandLineColors.get()
                    itemTopBrandLineColors = itemTopBrandLineColorsField.get();
                }
            }
            if((dirtyFlags & 0x11400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemLightBackgroundField = null;

                    if (item != null) {
                        // read item.lightBackground
                        itemLightBackgroundField = item.getLightBackground();
                    }
                updateRegistration(10, itemLightBackgroundField);

                if (itemLightBackgroundField != null) {
                    // read item.lightBackground.get()
                    itemLightBackground = itemLightBackgroundField.get();
                }
            }
            if((dirtyFlags & 0x11800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemMediumRectLogoField = null;

                    if (item != null) {
                        // read item.mediumRectLogo
                        itemMediumRectLogoField = item.getMediumRectLogo();
                    }
                updateRegistration(11, itemMediumRectLogoField);

                if (itemMediumRectLogoField != null) {
                    // read item.mediumRectLogo.get()
                    itemMediumRectLogo = itemMediumRectLogoField.get();
                }
                // read item.mediumRectLogo.get() != null
                itemMediumRectLogoNotNull = itemMediumRectLogo != null;
            }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(focused)
        boolean focusedBoolean = ((dirtyFlags & 0x18000L) != 0) ? androidx.databinding.ViewDataBinding.safeUnbox(focused) : false;

        boolean itemShowLogo = false;
        // logoVisible is read only when hasMediumRectLogo was true in this pass, so a missing
        // medium logo never consults it.
        if(((dirtyFlags & 0x100000L) != 0) && item != null) {
                // read item.logoVisible
                itemShowLogo = item.getLogoVisible();
        }
        // playlist videos are shown only for playlists without a duration
        boolean showPlaylistVideosVisible = ((dirtyFlags & 0x1000000L) != 0) && itemDataDuration == null;

        java.lang.String itemTitle = null;
        // The title field is read and observed only on the non-section-link branch. For example,
        // when sectionLink is true, the title view shows the watch_all resource instead of
        // item.title.
        if((dirtyFlags & 0x20000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemTitleField = null;
                if (item != null) {
                    // read item.title
                    itemTitleField = item.getTitle();
                }
                updateRegistration(6, itemTitleField);
                if (itemTitleField != null) {
                    // read item.title.get()
                    itemTitle = itemTitleField.get();
                }
        }
        // read item.sectionLink ? @string/watch_all : item.title.get()
        java.lang.String itemTitleFinal = ((dirtyFlags & 0x11040L) != 0)
                ? (itemSectionLink ? this.collectionItemTitle.getResources().getString(com.bradara.uefatv.tv.R.string.watch_all) : itemTitle)
                : null;

        // This makes itemShowLogo equal to hasMediumRectLogo and logoVisible together. Example:
        // has true and visible true gives 0x400000, while has false gives 0x200000 whatever
        // logoVisible is.
        if ((dirtyFlags & 0x11102L) != 0) {
            // read item.hasMediumRectLogo.get() && item.logoVisible
            if (!itemHasMediumRectLogo) {
                itemShowLogo = false;
            }
            if ((dirtyFlags & 0x11102L) != 0) {
                if(itemShowLogo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            itemShowLogo = false;
        }
        // This clears the flag again unless the item block ran and found a playlist, so stale
        // values from a focus-only pass never make the label visible.
        if ((dirtyFlags & 0x11000L) == 0 || !itemDataIsPlaylist) {
            showPlaylistVideosVisible = false;
        }

        boolean showLogoContainer = false;
        // Example: with the logo shown and displayUpcomingDateTime false, showLogoContainer
        // becomes true and mboundView4 appears. If that flag is true, the container hides and the
        // upcoming date and time group in mboundView14 shows instead, so the two never appear
        // together.
        if((dirtyFlags & 0x400000L) != 0) {
                if (item != null) {
                    // read item.displayUpcomingDateTime
                    itemDisplayUpcomingDateTime = item.getDisplayUpcomingDateTime();
                }
                updateRegistration(1, itemDisplayUpcomingDateTime);
                if (itemDisplayUpcomingDateTime != null) {
                    // read item.displayUpcomingDateTime.get()
                    itemDisplayUpcomingDateTimeGet = itemDisplayUpcomingDateTime.get();
                }
                // read !item.displayUpcomingDateTime.get()
                showLogoContainer = !itemDisplayUpcomingDateTimeGet;
        }
        // This forces the container hidden whenever the logo inputs were not evaluated in this
        // pass, or the logo is not shown.
        if ((dirtyFlags & 0x11102L) == 0 || !itemShowLogo) {
            showLogoContainer = false;
        }

        // Playlist status toggles two sets of views. A non-playlist shows both brand lines and
        // hides competitionLogoPlaylist, and a playlist does the reverse.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.collectionItemBottomBrandLine.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(notItemDataIsPlaylist));
            this.collectionItemDuration.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(itemDataDurationNotNull));
            com.bradara.uefatv.commonui.shared.common.CommonBindingAdaptersKt.bindDuration(this.collectionItemDuration, itemDataDurationUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionItemPlaylistVideos, playlistVideosQuantity);
            this.collectionItemPlaylistVideos.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(showPlaylistVideosVisible));
            this.collectionItemTopBrandLine.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(notItemDataIsPlaylist));
            this.competitionLogoPlaylist.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(itemDataIsPlaylist));
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            com.bradara.uefatv.commonui.binding.BrandingBindingKt.bindLineBranding(this.collectionItemBottomBrandLine, itemBottomBrandLineColors, 6, "brandColor2", false);
        }
        // The placeholder background depends on no variable, so it is set only on full
        // invalidation, such as the pass after construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collectionItemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(collectionItemImage.getContext(), com.bradara.uefatv.tv.R.drawable.bg_placeholder_tile));
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.collectionItemImage, itemImage, null, null, 0, true, null);
        }
        if ((dirtyFlags & 0x11040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionItemTitle, itemTitleFinal);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            com.bradara.uefatv.commonui.binding.BrandingBindingKt.bindLineBranding(this.collectionItemTopBrandLine, itemTopBrandLineColors, 12, "brandColor1", false);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionItemUpcomingDate, itemUpcomingEventDate);
        }
        // Both labels share one colour. A null colour field reaches setTextColor as 0 through
        // safeUnbox.
        if ((dirtyFlags & 0x11001L) != 0) {
            this.collectionItemUpcomingDate.setTextColor(itemUpcomingDateTimeColor);
            this.collectionItemUpcomingTime.setTextColor(itemUpcomingDateTimeColor);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionItemUpcomingTime, itemUpcomingEventTime);
        }
        if ((dirtyFlags & 0x11800L) != 0) {
            this.competitionLogo.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(itemMediumRectLogoNotNull));
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.competitionLogo, itemMediumRectLogo, null, false, 100, false, null);
        }
        // bindRequestFocus receives the unboxed value, where null becomes false.
        // bindFocusAnimation and the included border receive the boxed value unchanged, null
        // included.
        if ((dirtyFlags & 0x18000L) != 0) {
            com.bradara.uefatv.tv.ui.section.binding.CollectionListBindingKt.bindRequestFocus(this.itemCollectionRoot, focusedBoolean);
            com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusAnimation(this.itemCollectionRoot, focused, 1.1F, 1.1F);
            this.mboundView0.setFocused(focused);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            // The upcoming-date group follows displayUpcomingDateTime directly, independent of the
            // logo branch.
            this.mboundView14.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(itemDisplayUpcomingDateTimeGet));
        }
        if ((dirtyFlags & 0x11102L) != 0) {
            this.mboundView4.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(showLogoContainer));
        }
        if ((dirtyFlags & 0x11400L) != 0) {
            com.bradara.uefatv.commonui.binding.BrandingBindingKt.bindCornerBranding(this.mboundView5, itemLightBackground);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            this.mboundView9.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(itemIsLive));
        }
        // This runs last, so the included border applies the focused value set above within this
        // same pass.
        executeBindingsOn(mboundView0);
    }

}
