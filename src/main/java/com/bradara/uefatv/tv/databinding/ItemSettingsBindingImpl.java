/*
 * Binds a settings menu row: the SettingsItem supplies the title resource and the selected flag
 * drives the checked state. The setters OR in bit 0x1 for the item or 0x2 for selected, notify the
 * property and request a rebind, and invalidateAll sets 0x4 for a full pass. executeBindings reads
 * and clears the bits under the lock, updates the checked state when the mask 0x6 matches and the
 * text when 0x5 matches, so each change touches only its own view. No observable fields are
 * watched.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsBindingImpl extends ItemSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views; the two bound views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the checked text view and slot 0 is the root wrapper.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.menuItem.setTag(null);
        this.topNavigationItemWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is kept, and it falls inside both masks, so both the
                // text and the checked state are written.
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
        // Id 9 sets the item and 14 the selected flag; any other id returns false.
        if (9 == variableId) {
            setItem((com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem) variable);
        }
        else if (14 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Example: calling only this with true leaves dirty bits 0x2; 0x2 & 0x6 is non-zero, so
     * setChecked(true) runs, while 0x2 & 0x5 is zero, so the text stays as it was.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing under the lock keeps setter calls made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem item = mItem;
        int itemTitleRes = 0;
        java.lang.Boolean selected = mSelected;
        boolean selectedGetValue = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titleRes
                    itemTitleRes = item.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null selected value leaves selectedGetValue false, so the row is shown
                // unchecked.
                if (selected != null) {
                    // read selected.getValue()
                    selectedGetValue = selected.booleanValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs before the text update; the two writes touch different properties of the same
            // view.
            this.menuItem.setChecked(selectedGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.menuItem.setText(itemTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
