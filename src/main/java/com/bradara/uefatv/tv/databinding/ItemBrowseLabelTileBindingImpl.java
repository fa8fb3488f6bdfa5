/*
 * Binds one competition label tile: a CompetitionLabel item supplies the text of a TextView and an
 * ObservableBoolean isShown that is passed to bindInvisibility for the root ConstraintLayout.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Bit 0x1 marks an isShown change, 0x4 a new item and 0x8 a full invalidation.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class ItemBrowseLabelTileBindingImpl extends ItemBrowseLabelTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x8, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ItemBrowseLabelTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array: index 0 is the root
        // ConstraintLayout and index 1 the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBrowseLabelTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which executeBindings uses for the item's
        // isShown field.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.competitionLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every block, even while the item is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFocused((Boolean) variable);
        }
        else if (9 == variableId) {
            setItem((com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFocused(@Nullable Boolean Focused) {
        this.mFocused = Focused;
    }
    public void setItem(@Nullable com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both the label text and the isShown observable
            // of the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsShown(androidx.databinding.ObservableBoolean ItemIsShown, int fieldId) {
        // fieldId 0 means the whole value of the ObservableBoolean changed; only then is bit 0x1
        // set, so the next pass re-reads isShown without touching the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsShown = false;
        java.lang.String itemLabel = null;
        ObservableBoolean itemIsShownObservable = null;
        com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel item = mItem;

        // Mask 0xd is 0x1 | 0x4 | 0x8; a toggle of isShown alone sets 0x1, so this block runs
        // while the 0xc blocks below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.isShown
                    itemIsShownObservable = item.isShown();
                }
                // Moves the listener in slot 0 to the current item's observable; with a null item
                // the slot is cleared and itemIsShown stays false.
                updateRegistration(0, itemIsShownObservable);

                if (itemIsShownObservable != null) {
                    itemIsShown = itemIsShownObservable.get();
                }
        }
        // Mask 0xc is 0x4 | 0x8, so the label is re-read only for a new item or a full
        // invalidation; a null item yields null text.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionLabel, itemLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.bradara.uefatv.commonui.converters.VisibilityConverterKt.bindInvisibility(this.mboundView0, itemIsShown);
        }
    }
}
