/*
 * Drives the back-to-live item's background from focus. setFocused stores the value, sets bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags, sets the background
 * alpha to 1.0 when focused and 0.19 otherwise, and hands the boxed focused value to
 * bindFocusAnimation. The icon has no binding expressions and is reached only by its id.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class ItemMatchBackToLiveBindingImpl extends ItemMatchBackToLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // event_icon has an id but no expression, so it is mapped into slot 2 by id rather than by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMatchBackToLiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the background and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMatchBackToLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only views that carry binding tags are cleared; the icon was found by id and is not
        // touched here.
        this.eventBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind flag; the constructor relies on it to apply the initial alpha.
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
        if (7 == variableId) {
            // Id 7 is the only accepted variable; other ids return false.
            setFocused((Boolean) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setFocused call during the
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidFloatEventBgEventBgFalse19Float10 = 0f;
        java.lang.Boolean focused = mFocused;
        boolean focusedItem = false;

        // The mask 0x3 covers the focused bit and the full-rebind bit. Examples: focused null
        // unboxes to false, which gives alpha 0.19; focused true gives 1.0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read focused.booleanValue()
        focusedItem = androidx.databinding.ViewDataBinding.safeUnbox(focused);
                // read focused.booleanValue() ? 1.0 : 0.19
        androidFloatEventBgEventBgFalse19Float10 = (focusedItem) ? 1.0f : 0.19f;


                }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip the alpha change but
            // still run the focus animation.
            if(getBuildSdkInt() >= 11) {

                    this.eventBg.setAlpha(androidFloatEventBgEventBgFalse19Float10);
            }
                    // Receives the boxed focused value, which may be null, not the unboxed flag
                    // used for the alpha.
                    com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusAnimation(this.eventBg, focused, 1.1f, 1.2f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): focused
        flag 1 (0x2L): null
    flag mapping end*/
}
