/*
 * Pushes a SearchListItem's title and subtitle into the category header's two text views.
 * Construction maps the layout's views into slots, clears their tags and calls invalidateAll.
 * setItem and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the views if any bit is set.
 * mDirtyFlags is the only state the setters and the bind pass share.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item's title, a repository type such as "VOD_VIDEO", as the category label and its
 * subtitle as the hit count.
 */
public class ItemSearchCategoryBindingImpl extends ItemSearchCategoryBinding {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the hit count at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags used to locate bound views are cleared once the views are captured; setRootTag
        // then stores this binding on the root so bind can return it later.
        this.categoryHitCount.setTag(null);
        this.categoryLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones initial value with just the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Only id 9 (item) is accepted. Other ids return false.
        if (9 == variableId) {
            setItem((com.bradara.uefatv.logic.dataaccess.search.SearchListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bradara.uefatv.logic.dataaccess.search.SearchListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step; a setItem that arrives during the bind
        // sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubTitle = null;
        com.bradara.uefatv.logic.dataaccess.search.SearchListItem item = mItem;

        // Mask 0x3 is item or full rebind; right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the first pass binds.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both views are bound with null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryHitCount, itemSubTitle);
            com.bradara.uefatv.tv.ui.search.binding.SearchResultBindingKt.bindCategoryName(this.categoryLabel, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
