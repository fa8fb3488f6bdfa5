/*
 * Binds one search-result tile to a SearchListItem and a focus flag, deciding which logos, brand
 * lines, corner branding and image frame to show for playlist and VOD entries. The setters only
 * record what changed as bits in mDirtyFlags and ask for a rebind; executeBindings later reads and
 * clears those bits and writes only the views that depend on them. Bit 0x1 marks the item, 0x2 the
 * focus flag and 0x4 a full refresh. The included focus border binding is kept in step: it is
 * invalidated, checked for pending work, given the lifecycle owner and the focus value, and then
 * executed.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt;
import com.bradara.uefatv.commonui.binding.BrandingBindingKt;
import com.bradara.uefatv.commonui.binding.GlideBindingKt;
import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding;
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData;
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem;
import com.bradara.uefatv.tv.R;

import java.util.List;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots in all; the focus_border_view layout is included inside the root (slot
        // 0), and its binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"focus_border_view"},
            new int[] {10},
            new int[] {R.layout.focus_border_view});
        // image_wrap has an id but no expression; mapping it to slot 11 lets mapBindings find it
        // so the superclass receives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_wrap, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final FocusBorderViewBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemSearchResultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clearing the tags leaves each bound view with a null tag once it has been placed in its
        // slot.
        this.collectionItemBottomBrandLine.setTag(null);
        this.collectionItemDuration.setTag(null);
        this.collectionItemImage.setTag(null);
        this.collectionItemTitle.setTag(null);
        this.collectionItemTopBrandLine.setTag(null);
        this.competitionLogo.setTag(null);
        this.competitionLogoPlaylist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FocusBorderViewBinding) bindings[10];
        // Links the included focus border binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds every view even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the full-refresh bit remains, and it is covered by
                // every mask checked in executeBindings (0x5, 0x6 and 0x7).
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included focus border also counts, because executeBindings always
        // ends by running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the item and 7 the focus flag; any other id returns false to signal that
        // this layout has no such variable. A value of the wrong type fails at the cast.
        if (9 == variableId) {
            setItem((com.bradara.uefatv.logic.dataaccess.search.SearchListItem) variable);
        }
        else if (7 == variableId) {
            setFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the item and sets bit 0x1; views change on the next executeBindings. Several
     * calls before that merge into one pass because the bit is ORed.
     */
    public void setItem(@Nullable com.bradara.uefatv.logic.dataaccess.search.SearchListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone touches only the top brand line visibility, the focus animation and the focus
     * border; the item-driven views are left as they are.
     */
    public void setFocused(@Nullable java.lang.Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded by hand so the included binding uses the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.logic.dataaccess.search.SearchListItem item = mItem;
        java.lang.Boolean focused = mFocused;
        java.lang.String itemImageUrl = null;
        CompetitionData itemCompetitionData = null;
        java.lang.String itemTitle = null;
        SearchListItem.AdapterType itemAdapterType = null;
        java.lang.String itemSubTitle = null;
        boolean isPlaylistItem = false;
        boolean isVodItem = false;
        Branding competitionDataBranding = null;
        java.lang.String competitionDataSmallRectLogo = null;
        List<String> brandingLineColors1 = null;
        List<String> brandingLineColors2 = null;
        boolean hasSmallRectLogo = false;
        boolean notFocused = false;
        boolean showImageFrame = false;
        java.lang.String brandingBackgroundLight = null;
        java.lang.String cornerBranding = null;
        boolean showTopBrandLine = false;

        // Runs for an item change or a full refresh. With a null item every value below stays null
        // or false, so text and images are cleared and both competition logos are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    itemCompetitionData = item.getCompetitionData();
                    itemTitle = item.getTitle();
                    itemAdapterType = item.getAdapterType();
                    itemSubTitle = item.getSubTitle();
                }
                // A null adapter type makes both flags false, so neither kind of logo is shown.
                isPlaylistItem = itemAdapterType == SearchListItem.AdapterType.PLAYLIST_ITEM;
                isVodItem = itemAdapterType == SearchListItem.AdapterType.VOD_ITEM;
                if ((dirtyFlags & 0x5L) != 0) {
                    // Of these two branch bits, only 0x8 (not a playlist) is read later, to decide
                    // whether the branding background is fetched.
                    if (isPlaylistItem) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if (itemCompetitionData != null) {
                    competitionDataBranding = itemCompetitionData.getBranding();
                    competitionDataSmallRectLogo = itemCompetitionData.getSmallRectLogo();
                }
                if (competitionDataBranding != null) {
                    brandingLineColors1 = competitionDataBranding.getLineColors1();
                    brandingLineColors2 = competitionDataBranding.getLineColors2();
                }
                // Only null counts as missing: any non-null logo string, even an empty one, sets
                // this flag and so shows the image frame.
                hasSmallRectLogo = competitionDataSmallRectLogo != null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasSmallRectLogo) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null focus value into false, so a tile whose focus was never
                // set is treated as not focused.
                notFocused = !ViewDataBinding.safeUnbox(focused);
                if ((dirtyFlags & 0x7L) != 0) {
                    // Bit 0x100 is read below. When only focus changed, the item block was skipped
                    // and the adapter type is still null, so the unfocused path reads it again.
                    if (notFocused) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
        }
        // the top brand line needs the adapter type whenever the item is not focused
        if ((dirtyFlags & 0x100L) != 0) {
                if (item != null) {
                    itemAdapterType = item.getAdapterType();
                }
                isVodItem = itemAdapterType == SearchListItem.AdapterType.VOD_ITEM;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a VOD item with no small logo gives false || false, so the frame is
                // hidden; a playlist item, or any item with a small logo, shows it.
                showImageFrame = hasSmallRectLogo ? true : isPlaylistItem;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (competitionDataBranding != null) {
                    brandingBackgroundLight = competitionDataBranding.getBackgroundLight();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Playlist items never get corner branding; other items get the background colour
                // read under bit 0x8, or null when branding is absent.
                cornerBranding = isPlaylistItem ? null : brandingBackgroundLight;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a VOD item that is not focused shows the top line; once focused it
                // hides, whatever the item type.
                showTopBrandLine = notFocused ? isVodItem : false;
        }
        // Item-driven writes. The bottom brand line and the competition logo follow isVodItem,
        // while the playlist logo follows isPlaylistItem.
        if ((dirtyFlags & 0x5L) != 0) {
            this.collectionItemBottomBrandLine.setVisibility(VisibilityConverter.convertBooleanToVisibility(isVodItem));
            BrandingBindingKt.bindLineBranding(this.collectionItemBottomBrandLine, brandingLineColors2, 6, "brandColor2", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionItemDuration, itemSubTitle);
            // bg_placeholder_tile is resolved from the image view's own context and passed as the
            // placeholder drawable.
            GlideBindingKt.bindImage(this.collectionItemImage, itemImageUrl,
                    AppCompatResources.getDrawable(this.collectionItemImage.getContext(), R.drawable.bg_placeholder_tile),
                    null, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionItemTitle, itemTitle);
            BrandingBindingKt.bindLineBranding(this.collectionItemTopBrandLine, brandingLineColors1, 16, "brandColor1", false);
            this.competitionLogo.setVisibility(VisibilityConverter.convertBooleanToVisibility(isVodItem));
            GlideBindingKt.bindImage(this.competitionLogo, competitionDataSmallRectLogo, null, false, 100, false, null);
            this.competitionLogoPlaylist.setVisibility(VisibilityConverter.convertBooleanToVisibility(isPlaylistItem));
            this.mboundView2.setVisibility(VisibilityConverter.convertBooleanToVisibility(showImageFrame));
            BrandingBindingKt.bindCornerBranding(this.mboundView3, cornerBranding);
        }
        // Checked on any bit, because the top line's visibility depends on both the item type and
        // the focus flag.
        if ((dirtyFlags & 0x7L) != 0) {
            this.collectionItemTopBrandLine.setVisibility(VisibilityConverter.convertBooleanToVisibility(showTopBrandLine));
        }
        // The same focus value drives this tile's focus animation and the included border's own
        // focused variable.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingFocusAdapterKt.bindFocusAnimation(this.mboundView0, focused, 0.0f, 0.0f);
            this.mboundView01.setFocused(focused);
        }
        // Runs after setFocused, so the border's pending change is bound within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
