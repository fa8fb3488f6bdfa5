/*
 * Drives a non-competition browse tile: a NonCompetitionTile supplies observable title and image
 * strings, and a focused flag drives a focus animation and an included focus_border_view binding.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears them, updates only the views whose bits are set, then runs the included
 * binding's pending work. Bits are 0x1 title observable, 0x2 image observable, 0x4 focused, 0x8
 * new tile and 0x10 full invalidation, and the included binding is kept in step for invalidation,
 * pending checks and lifecycle owner.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class ItemBrowseNonCompetitionTileBindingImpl extends ItemBrowseNonCompetitionTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; setIncludes places the included focus_border_view at index 3 inside
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"focus_border_view"}
            , new int[] {3}
            , new int[] {R.layout.focus_border_view});
        sViewsWithIds = new SparseIntArray();
        // The wrapper has no expressions but is still collected, at index 4, so it can be exposed
        // as a field.
        sViewsWithIds.put(R.id.top_navigation_item_wrapper, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final FocusBorderViewBinding mboundView01;

    private long mDirtyFlags = -1L;

    public ItemBrowseNonCompetitionTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrowseNonCompetitionTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 covers the title and image observables; bindings 1, 2 and 4 are the image,
        // title and wrapper views.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FocusBorderViewBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.tileImage.setTag(null);
        this.tileTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is kept; every mask in executeBindings includes it, so all views
            // refresh.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since these bits do not cover its own state.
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
        // Pending work in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 15 map to focused and tile; other ids return false.
        if (7 == variableId) {
            setFocused((Boolean) variable);
        }
        else if (15 == variableId) {
            setTile((com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFocused(@Nullable Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the focus animation and the border binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTile(@Nullable com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both observables of the new tile.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title observable and slot 1 the image observable, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTileTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTileTitle(androidx.databinding.ObservableField<java.lang.String> TileTitle, int fieldId) {
        // fieldId 0 means the whole value changed; bit 0x1 then refreshes only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTileImage(androidx.databinding.ObservableField<java.lang.String> TileImage, int fieldId) {
        // fieldId 0 means the whole value changed; bit 0x2 then refreshes only the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tileTitle = null;
        boolean focused = false;
        com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile tile = mTile;
        java.lang.String tileImage = null;
        androidx.databinding.ObservableField<java.lang.String> tileImageGet = null;
        java.lang.Boolean focused1 = mFocused;
        androidx.databinding.ObservableField<java.lang.String> tileTitleGet = null;

        // Mask 0x14 is 0x4 | 0x10; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x14L) != 0) {
        // read focused
                focused = androidx.databinding.ViewDataBinding.safeUnbox(focused1);
        }
        // Mask 0x1b gathers every bit that needs either observable: title, image, new tile and
        // full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 is 0x1 | 0x8 | 0x10, so an image change alone does not re-read the title.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (tile != null) {
                        // read tile.title
                        tileTitleGet = tile.getTitle();
                    }
                    // Moves slot 0 to the current tile's title observable; a null tile clears the
                    // slot and leaves the text null.
                    updateRegistration(0, tileTitleGet);


                if (tileTitleGet != null) {
                    // read tile.title.get()
                    tileTitle = tileTitleGet.get();
                }
            }
            // Mask 0x1a is 0x2 | 0x8 | 0x10; an image change sets 0x2, which passes this test but
            // fails 0x19, so only the image reloads.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (tile != null) {
                        // read tile.image
                        tileImageGet = tile.getImage();
                    }
                    updateRegistration(1, tileImageGet);


                if (tileImageGet != null) {
                    // read tile.image.get()
                    tileImage = tileImageGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.bradara.uefatv.tv.ui.browse.binding.BrowseBindingAdapterKt.bindFocusAnimation(this.mboundView0, focused, true);
            // The border binding receives the boxed value, so it sees null rather than false when
            // focused is unset.
            this.mboundView01.setFocused(focused1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A placeholder drawable is resolved from the image view's context on every image
            // update and passed along with the image string.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImageWithPlaceholderWhenNull(this.tileImage, tileImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tileImage.getContext(), R.drawable.ic_browse_non_competition_placeholder), true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tileTitle, tileTitle);
        }
        // Runs the included binding's own pending updates after this binding's views are set.
        executeBindingsOn(mboundView01);
    }
}
