/*
 * Fills a match event item from a MatchEvent and a focus flag. setItem sets bit 0x1 and setFocused
 * sets bit 0x2, and each requests a rebind. executeBindings takes and clears the flags, then
 * updates only the group of views whose inputs changed. An item change refreshes the icon, the
 * time text, the title, the subtitle and the team flag. A focus change refreshes the focused
 * background's visibility, the subtitle's visibility and the root's focus animation. The
 * full-rebind bit 0x4 triggers both groups.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent;
import com.bradara.uefatv.logic.dataaccess.middleware.model.Player;
import com.bradara.uefatv.tv.R;

public class ItemMatchEventBindingImpl extends ItemMatchEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // event_bg has no expression, so it is mapped into slot 7 by id rather than by tag.
        sViewsWithIds.put(R.id.event_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Time text, built from the item's minute, second and injury minute.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Title text, built from the whole item.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Subtitle text, built from the item and both players; it is visible only while focused.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ItemMatchEventBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1, 3 and 6 are texts, 2 the icon, 4 the focused background,
        // 5 the flag and 7 the background found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.eventIcon.setTag(null);
        this.focusedEventBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.teamFlag.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind flag, so both groups bind even if no
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the pending bits; both masks 0x5 and 0x6 include it.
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

    /**
     * Id 9 routes to setItem and id 7 to setFocused; any other id returns false. A value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((MatchEvent) variable);
        }
        else if (7 == variableId) {
            setFocused((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass skips the focus group unless another bit is also
     * pending.
     */
    @Override
    public void setItem(@Nullable MatchEvent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x2, so the next pass leaves the item texts and images as they are.
     */
    @Override
    public void setFocused(@Nullable Boolean Focused) {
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
            // Copying and clearing the flags under the lock means changes made during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent item = mItem;
        int androidUnboxItemInjuryMinute = 0;
        int itemMinute = 0;
        int itemSecond = 0;
        java.lang.Boolean focused = mFocused;
        boolean focusedItem = false;
        java.lang.Integer itemInjuryMinute = null;
        Player itemPlayerTo = null;
        Player itemPlayerFrom = null;

        // When item is null, the getters are skipped: the players stay null, minute and second
        // stay 0, and the null injury minute unboxes to 0. The binders below then receive a null
        // item.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.injuryMinute
                itemInjuryMinute = item.getInjuryMinute();
                // read item.playerFrom
                itemPlayerFrom = item.getPlayerFrom();
                // read item.minute
                itemMinute = item.getMinute();
                // read item.playerTo
                itemPlayerTo = item.getPlayerTo();
                // read item.second
                itemSecond = item.getSecond();
            }
                // read safeUnbox(item.injuryMinute)
                androidUnboxItemInjuryMinute = androidx.databinding.ViewDataBinding.safeUnbox(itemInjuryMinute);
        }
        // A null focused unboxes to false, which hides both focus-dependent views.
        if ((dirtyFlags & 0x6L) != 0) {



                // read focused.booleanValue()
                focusedItem = androidx.databinding.ViewDataBinding.safeUnbox(focused);
        }
        // Each binder receives the item itself, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindEventTypeIcon(this.eventIcon, item);
            // Receives primitives: with an item whose injury minute is null, the third number is
            // 0.
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindEventTypeTitle(this.mboundView1, itemMinute, itemSecond, androidUnboxItemInjuryMinute);
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindEventTypeTitle(this.mboundView3, item);
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindEventTypeSubTitle(this.mboundView6, item, itemPlayerFrom, itemPlayerTo);
            com.bradara.uefatv.tv.ui.player.binding.VideoPlayerBindingKt.bindEventTeamFlag(this.teamFlag, item);
        }
        // Example: after only setFocused(true), dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the item
        // group is skipped, while 0x2 & 0x6 is nonzero, so this group runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.focusedEventBg.setVisibility(VisibilityConverter.convertBooleanToVisibility(focusedItem));
            // The root animation receives the boxed focused value, which may be null, while the
            // two visibility calls use the unboxed flag.
            com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusAnimation(this.mboundView0, focused, 1.1f, 1.2f);
            this.mboundView6.setVisibility(VisibilityConverter.convertBooleanToVisibility(focusedItem));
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
