/*
 * Binds a bucket row view model onto a layout with a title text, a logo image, a horizontal grid
 * of content items and a root container. Setters and observable callbacks only record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * then pushes only the affected values to the views. Observables read from the item
 * (hasSmallVerticalLogo, title, logo, contents) are registered in local field slots 0 to 3. Their
 * changes return through onFieldChange, each sets one bit, and each triggers a narrower rebind
 * than replacing the whole item.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel;

public class ItemBucketBindingImpl extends ItemBucketBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id-only view table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Public entry point: collects the layout's four bound views into an array, then hands it to
     * the private constructor.
     */
    public ItemBucketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The array order is fixed by the layout: index 0 is the root ConstraintLayout, 1 the logo, 2
     * the title and 3 the item grid, matching the superclass parameter order after the casts.
     */
    private ItemBucketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.leanback.widget.HorizontalGridView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are reset once the views are held in the fields; setRootTag then attaches this
        // binding to the root view so it can be looked up from that view later.
        this.bucketItems.setTag(null);
        this.bucketLogo.setTag(null);
        this.bucketRoot.setTag(null);
        this.bucketTitle.setTag(null);
        setRootTag(root);
        // Marks everything as needing a first bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and every mask in executeBindings includes it, so
                // one pass refreshes all views; it also replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial invalidate bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its numeric id: 9 to the item, 3 to the bucket handler, 5 to the
        // collection handler. Any other id returns false so the caller knows it was not taken, and
        // a value of the wrong class fails the cast with ClassCastException.
        if (9 == variableId) {
            setItem((com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel) variable);
        }
        else if (3 == variableId) {
            setBucketEventHandler((BindingListEventHandler<BucketDataViewModel>) variable);
        }
        else if (5 == variableId) {
            setCollectionEventHandler((BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel Item) {
        // Bit 0x10 is in every branch mask of executeBindings, so a new item rereads the logo
        // flag, logo visibility, title, logo URL and contents, and moves each observer slot onto
        // the new item's observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBucketEventHandler(@Nullable com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel> BucketEventHandler) {
        this.mBucketEventHandler = BucketEventHandler;
    }
    @Override
    public void setCollectionEventHandler(@Nullable com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> CollectionEventHandler) {
        // Bit 0x40 appears only in the 0xdf and 0xd8 masks, so a new handler rebinds just the
        // content grid and leaves the title and logo untouched.
        this.mCollectionEventHandler = CollectionEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in slot localFieldId changes; slot numbers match
        // the updateRegistration calls in executeBindings. Returning true requests a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHasSmallVerticalLogo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemContents((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four change handlers sets one bit (0x1 logo flag, 0x2 title, 0x4 logo, 0x8
     * contents). Only fieldId 0 counts; any other id returns false and triggers no rebind.
     */
    private boolean onChangeItemHasSmallVerticalLogo(androidx.databinding.ObservableBoolean Item_hasSmallVerticalLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title bit 0x2 is only in the 0x92 mask besides 0xdf, so a title change reruns just the title
     * read and setText.
     */
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> Item_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogo(androidx.databinding.ObservableField<java.lang.String> Item_logo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Contents bit 0x8 falls only in the 0xd8 mask, so a list update rebinds the grid and nothing
     * else.
     */
    private boolean onChangeItemContents(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> Item_contents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null, false or 0 defaults when the item or an observable is null, so a
        // null item binds null title text and the zero padding dimension.
        androidx.databinding.ObservableBoolean itemHasSmallVerticalLogo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHasSmallVerticalLogo = false;
        float bucketTitlePaddingStartAndroidDimenBucketTitlePaddingWLogoBucketTitlePaddin = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLogosVisible = false;
        // Item and handler fields are read once into locals so the whole pass works on one
        // consistent pair.
        com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel item = mItem;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> collectionEventHandler = mCollectionEventHandler;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemLogo = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> itemContents = null;

        // 0xdf is every tracked bit except 0x20, the bucket handler bit; values are only read when
        // some bound input changed.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Runs for a logo-flag change (0x1), a new item (0x10) or invalidate-all (0x80).
                if ((dirtyFlags & 0x91L) != 0) {
                        if (item != null) {
                            // read item.hasSmallVerticalLogo
                            itemHasSmallVerticalLogo = item.getHasSmallVerticalLogo();
                        }
                        // Called even when the item is null, so slot 0 always follows the current
                        // item's observable.
                        updateRegistration(0, itemHasSmallVerticalLogo);


                        // With no observable the flag stays false and the padding becomes the zero
                        // dimension. Example: a true flag selects bucket_title_padding_w_logo as
                        // the title's start padding.
                        if (itemHasSmallVerticalLogo != null) {
                            // read item.hasSmallVerticalLogo.get()
                            boolean itemHasSmallVerticalLogoGet = itemHasSmallVerticalLogo.get();
                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.hasSmallVerticalLogo.get())
                            androidxDatabindingViewDataBindingSafeUnboxItemHasSmallVerticalLogo = androidx.databinding.ViewDataBinding.safeUnbox(itemHasSmallVerticalLogoGet);
                        }
                    if((dirtyFlags & 0x91L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxItemHasSmallVerticalLogo) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(item.hasSmallVerticalLogo.get()) ? @dimen/bucket_title_padding_w_logo : @dimen/zero
                        bucketTitlePaddingStartAndroidDimenBucketTitlePaddingWLogoBucketTitlePaddin = ((androidxDatabindingViewDataBindingSafeUnboxItemHasSmallVerticalLogo) ? (bucketTitle.getResources().getDimension(R.dimen.bucket_title_padding_w_logo)) : (bucketTitle.getResources().getDimension(R.dimen.zero)));
                }
            // logosVisible is a plain getter, not an observable, so it is reread only when the
            // item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x90L) != 0) {


                    if (item != null) {
                        // read item.logosVisible
                        androidxDatabindingViewDataBindingSafeUnboxItemLogosVisible = item.getLogosVisible();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {


                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Slot 1 tracks the title observable so text updates return as bit 0x2.
                    updateRegistration(1, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {


                    if (item != null) {
                        // read item.logo
                        itemLogo = item.getLogo();
                    }
                    // Slot 2 tracks the logo observable so URL updates return as bit 0x4.
                    updateRegistration(2, itemLogo);


                    if (itemLogo != null) {
                        // read item.logo.get()
                        itemLogoGet = itemLogo.get();
                    }
            }
            // Contents are also reread for a new collection handler (0x40), because
            // bindContentList below takes both the list and the handler in one call.
            if ((dirtyFlags & 0xd8L) != 0) {


                    if (item != null) {
                        // read item.contents
                        itemContents = item.getContents();
                    }
                    // Slot 3 watches the list itself, so additions or removals return as bit 0x8.
                    updateRegistration(3, itemContents);



            }
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The grid receives the item, its contents and the collection handler together; the
            // last argument is passed as null.
            com.bradara.uefatv.tv.ui.section.binding.CollectionListBindingKt.bindContentList(this.bucketItems, item, itemContents, collectionEventHandler, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Visibility follows logosVisible through the shared converter; a null item gives
            // false.
            this.bucketLogo.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxItemLogosVisible));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The logo URL string, possibly null, goes through the Glide binding helper into the
            // image view, with the remaining arguments fixed.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.bucketLogo, itemLogoGet, null, null, 0, true, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The start padding is applied only when the logo flag, the item or invalidate-all
            // changed, in the same pass that computed it.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.bucketTitle, bucketTitlePaddingStartAndroidDimenBucketTitlePaddingWLogoBucketTitlePaddin);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bucketTitle, itemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hasSmallVerticalLogo
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.logo
        flag 3 (0x8L): item.contents
        flag 4 (0x10L): item
        flag 5 (0x20L): bucketEventHandler
        flag 6 (0x40L): collectionEventHandler
        flag 7 (0x80L): null
        flag 8 (0x100L): item.hasSmallVerticalLogo.get() ? @dimen/bucket_title_padding_w_logo : @dimen/zero
        flag 9 (0x200L): item.hasSmallVerticalLogo.get() ? @dimen/bucket_title_padding_w_logo : @dimen/zero
    flag mapping end*/
}
