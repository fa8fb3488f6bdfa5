/*
 * Binds a competition search tile: the item's medium square tile URL goes to an image view along
 * with a placeholder drawable, and the focus flag goes to a focus adapter on the root. Three dirty
 * bits track item, focused and a full rebind. Setters and invalidateAll set them under a lock and
 * request a rebind, and executeBindings takes and clears them, then runs only the adapters whose
 * inputs changed. Construction captures the root and image views, clears their tags and triggers
 * the first full bind.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

/**
 * Shows the competition's tile image and scales the tile up while it has focus.
 */
public class ItemSearchCompetitionBindingImpl extends ItemSearchCompetitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root receives the focus adapter and the image view receives the tile; both come from the
     * mapBindings slots.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemSearchCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tile image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind, 0x1 is item and 0x2 is focused.
                mDirtyFlags = 0x4L;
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
        // Id 9 is item and id 7 is focused. Any other id returns false and changes nothing.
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

    public void setItem(@Nullable com.bradara.uefatv.logic.dataaccess.search.SearchListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item and focus use separate bits, so a change to one does not rerun the other's
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFocused(@Nullable java.lang.Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a setter running during the bind
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.logic.dataaccess.search.SearchListItem item = mItem;
        java.lang.Boolean focused = mFocused;
        com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData itemCompetitionData = null;
        java.lang.String itemCompetitionDataMediumSquareTile = null;

        // Mask 0x5 is item or full rebind. For example, after only setFocused the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.competitionData
                    itemCompetitionData = item.getCompetitionData();
                }
                // A null item or null competitionData leaves the URL null, and bindImage is still
                // called with it.
                if (itemCompetitionData != null) {
                    // read item.competitionData.mediumSquareTile
                    itemCompetitionDataMediumSquareTile = itemCompetitionData.getMediumSquareTile();
                }
        }
        // Mask 0x6 is focused or full rebind; with flags 0x2, 0x2 & 0x6 = 2, so only the focus
        // adapter runs. A null focused is passed through as null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusAnimation(this.mboundView0, focused, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder is resolved from the image view's own context on every item change.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.mboundView1, itemCompetitionDataMediumSquareTile,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.bg_placeholder_tile),
                    null, 0, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): focused
        flag 2 (0x4L): null
    flag mapping end*/
}
