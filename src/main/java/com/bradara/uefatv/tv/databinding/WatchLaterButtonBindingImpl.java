/*
 * Drives one button from four bound values: whether it is shown, whether it is enabled, its click
 * listener, and whether the item is already saved, which picks its label and leading drawable.
 * Each setter stores its value, raises its own dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the button properties whose
 * bits are set, so a pass caused by one setter leaves the others untouched.
 */
package com.bradara.uefatv.tv.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;

public class WatchLaterButtonBindingImpl extends WatchLaterButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public WatchLaterButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped and there are no included layouts or extra id lookups, so the
        // bindings array holds only the root button at index zero.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WatchLaterButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[0]
            );
        this.videoDetailsWatchLater.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every property, with unset
        // values unboxed to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone matches every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18), so the next pass rewrites all five
                // button properties.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last executeBindings
            // took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id here is the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes no value or flag, while a value of the wrong type for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (1 == variableId) {
            setAddToWatchLaterEnabled((Boolean) variable);
        }
        else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAddedToWatchLater((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(Boolean Visibility) {
        // All four setters follow this order: store the value, set their own bit under the lock,
        // notify observers of the property, then request a rebind that will read the stored value.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAddToWatchLaterEnabled(Boolean AddToWatchLaterEnabled) {
        this.mAddToWatchLaterEnabled = AddToWatchLaterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAddedToWatchLater(Boolean AddedToWatchLater) {
        this.mAddedToWatchLater = AddedToWatchLater;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point sets its bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visibility = mVisibility;
        boolean visibilityBoolean = false;
        Boolean addToWatchLaterEnabled = mAddToWatchLaterEnabled;
        boolean addToWatchLaterEnabledBoolean = false;
        View.OnClickListener clickListener = mClickListener;
        Boolean addedToWatchLater = mAddedToWatchLater;
        String videoDetailsWatchLaterAndroidStringVideo_details_watch_later = null;
        Drawable videoDetailsWatchLaterDrawableStartAddedToWatchLaterVideoDetailsWatchLaterViewContextGetDrawableVideoDetailsWatchLaterDrawableVideoDetailsWatchLaterViewContextGetDrawableR_drawable_selector_watch_laterAndroidViewViewGetContextGetDrawableViewContextGetDrawableR_drawable_selector_added_to_watch_later = null;
        boolean addedToWatchLaterBoolean = false;

        // safeUnbox turns a null Boolean into false, so setVisibility(null) is treated the same as
        // false.
        if ((dirtyFlags & 0x11L) != 0) {
                // read visibility
                visibilityBoolean = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read addToWatchLaterEnabled
                addToWatchLaterEnabledBoolean = ViewDataBinding.safeUnbox(addToWatchLaterEnabled);
        }
        // Text and drawable both depend on addedToWatchLater, so they are computed together: true
        // loads the remove string and the added selector, false or null loads the plain string and
        // the plain selector.
        if ((dirtyFlags & 0x18L) != 0) {
                // read addedToWatchLater
                addedToWatchLaterBoolean = ViewDataBinding.safeUnbox(addedToWatchLater);
            if((dirtyFlags & 0x18L) != 0) {
                if(addedToWatchLaterBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read addedToWatchLater ? @string/video_details_watch_later_remove : @string/video_details_watch_later
                videoDetailsWatchLaterAndroidStringVideo_details_watch_later = ((addedToWatchLaterBoolean) ? (videoDetailsWatchLater.getResources().getString(R.string.video_details_watch_later_remove)) : (videoDetailsWatchLater.getResources().getString(R.string.video_details_watch_later)));

                // read addedToWatchLater ? @drawable/selector_added_to_watch_later : @drawable/selector_watch_later
                videoDetailsWatchLaterDrawableStartAddedToWatchLaterVideoDetailsWatchLaterViewContextGetDrawableVideoDetailsWatchLaterDrawableVideoDetailsWatchLaterViewContextGetDrawableR_drawable_selector_watch_laterAndroidViewViewGetContextGetDrawableViewContextGetDrawableR_drawable_selector_added_to_watch_later = ((addedToWatchLaterBoolean) ? (AppCompatResources.getDrawable(videoDetailsWatchLater.getContext(), R.drawable.selector_added_to_watch_later)) : (AppCompatResources.getDrawable(videoDetailsWatchLater.getContext(), R.drawable.selector_watch_later)));
        }
        // Worked case: after only setAddToWatchLaterEnabled the snapshot is 0x2; 0x2 & 0x12 is
        // non-zero so setEnabled runs, while 0x2 & 0x18, 0x2 & 0x14 and 0x2 & 0x11 are zero, so
        // text, drawable, listener and visibility keep their old values.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.videoDetailsWatchLater, videoDetailsWatchLaterDrawableStartAddedToWatchLaterVideoDetailsWatchLaterViewContextGetDrawableVideoDetailsWatchLaterDrawableVideoDetailsWatchLaterViewContextGetDrawableR_drawable_selector_watch_laterAndroidViewViewGetContextGetDrawableViewContextGetDrawableR_drawable_selector_added_to_watch_later);
            TextViewBindingAdapter.setText(this.videoDetailsWatchLater, videoDetailsWatchLaterAndroidStringVideo_details_watch_later);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.videoDetailsWatchLater.setEnabled(addToWatchLaterEnabledBoolean);
        }
        // When this bit is set a null clickListener is applied as given, which removes any earlier
        // listener from the button.
        if ((dirtyFlags & 0x14L) != 0) {

            this.videoDetailsWatchLater.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.videoDetailsWatchLater.setVisibility(VisibilityConverter.convertBooleanToVisibility(visibilityBoolean));
        }
    }
    // dirty flag: 0x1-0x8 one per variable, 0x10 full rebind, 0x20-0x100 addedToWatchLater branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
