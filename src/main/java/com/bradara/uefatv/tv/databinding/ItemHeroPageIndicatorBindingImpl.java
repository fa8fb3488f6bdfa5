/*
 * Keeps the hero page indicator image in step with its three bindable values. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the flags in one locked step, unboxes
 * focused and selected, and passes them with the item to bindHeroPageIndicatorImage. Because the
 * check mask 0xf covers every flag, a change to any one value redraws the image with all three
 * current values.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData;

public class ItemHeroPageIndicatorBindingImpl extends ItemHeroPageIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHeroPageIndicatorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: slot 0 is the FrameLayout root and slot 1 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeroPageIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags once the views are mapped, since the tags served only to locate them.
        this.heroPageIndicator.setTag(null);
        this.heroPageIndicatorRoot.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that the image is drawn once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It replaces any pending bits rather than adding to
                // them, and that loses nothing because the 0xf test treats every bit alike.
                mDirtyFlags = 0x8L;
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
     * Routes a value by id to the setter that reports the same id in notifyPropertyChanged: 7 to
     * focused, 9 to item and 14 to selected. Any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFocused((Boolean) variable);
        }
        else if (9 == variableId) {
            setItem((HeroData) variable);
        }
        else if (14 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFocused(@Nullable Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable HeroData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean focusedItem = false;
        java.lang.Boolean focused = mFocused;
        com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData item = mItem;
        java.lang.Boolean selected = mSelected;
        boolean selectedItem = false;

        // A null focused or selected unboxes to false, so the image binder always receives
        // primitives. For example, if setSelected(true) is the only call after a pass, dirtyFlags
        // is 0x4 and 0x4 & 0xf is nonzero, so the image is rebound with focused false (never set),
        // selected true and whatever item is stored, possibly null.
        if ((dirtyFlags & 0xfL) != 0) {



                // read focused.booleanValue()
                focusedItem = androidx.databinding.ViewDataBinding.safeUnbox(focused);
                // read safeUnbox(selected)
                selectedItem = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // The item is passed boxed and may be null; only the two flags are unboxed.
        if ((dirtyFlags & 0xfL) != 0) {

            com.bradara.uefatv.tv.ui.section.binding.CollectionListBindingKt.bindHeroPageIndicatorImage(this.heroPageIndicator, item, focusedItem, selectedItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): focused
        flag 1 (0x2L): item
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
