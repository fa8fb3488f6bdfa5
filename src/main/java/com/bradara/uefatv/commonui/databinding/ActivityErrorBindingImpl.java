/*
 * Keeps the error screen in step with its ErrorScreenViewModel through a bit mask of dirty flags.
 * Setting the view model, or a change in one of its four observables, sets a flag and requests a
 * rebind. executeBindings later copies and clears the mask, re-registers the observables and
 * writes only the views whose flags are set. A click on the retry button comes back through
 * callback 1 into _internalCallbackOnClick.
 */
package com.bradara.uefatv.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.BR;

/**
 * Binds the view model's icon, title, description and retry visibility to the error screen. A
 * retry click is routed to the view model.
 */
public class ActivityErrorBindingImpl extends ActivityErrorBinding implements com.bradara.uefatv.commonui.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so every
     * bound view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then icon, title, message and retry at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow tag order, not the superclass's parameter order, so the message comes from slot
     * 3 and the title from slot 2.
     */
    private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observables, localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags are cleared once the views are mapped, so they do not stay on the
        // views.
        this.errorviewIcon.setTag(null);
        this.errorviewMessage.setTag(null);
        this.errorviewRetry.setTag(null);
        this.errorviewTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bradara.uefatv.commonui.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings write every view and attach the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x31, 0x32, 0x34, 0x38 and 0x20 all contain 0x20, so
                // this one bit passes every test in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it, so flags set close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones mask the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel ViewModel) {
        // The field is written before the flag, so the rebind this triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four expression masks, so a new view model re-reads every
            // observable and moves the registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 icon, 1
        // title, 2 description, 3 retry visibility. Returning true makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRetryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
        // Only a whole-object change (BR._all) marks the icon dirty. ObservableInt.set reports its
        // changes that way, so every new value counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRetryVisible(androidx.databinding.ObservableBoolean ViewModelIsRetryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelIconRes = null;
        int viewModelIconResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelIsRetryVisible = null;
        boolean viewModelIsRetryVisibleGet = false;
        int viewModelIsRetryVisibleViewVISIBLEViewGONE = 0;
        com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel viewModel = mViewModel;

        // 0x3f covers all six flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the observable's own bit plus 0x10 (view model) and 0x20 (all), e.g.
            // 0x31 = 0x1 + 0x10 + 0x20 for the icon.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getIconRes();
                    }
                    // Registering a null observable still drops the listener from the one read
                    // last time, so a replaced view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelIconRes);


                    // A null view model or field leaves the defaults: icon 0, null texts and retry
                    // false.
                    if (viewModelIconRes != null) {
                        // read viewModel.iconRes.get()
                        viewModelIconResGet = viewModelIconRes.get();
                    }
            }
            // E.g. a title set() sets only 0x2, so only this block and the title write run, and
            // the other views are left as they are.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRetryVisible
                        viewModelIsRetryVisible = viewModel.isRetryVisible();
                    }
                    updateRegistration(3, viewModelIsRetryVisible);


                    // A missing isRetryVisible counts as false before it is converted to a
                    // visibility.
                    if (viewModelIsRetryVisible != null) {
                        // read viewModel.isRetryVisible.get()
                        viewModelIsRetryVisibleGet = viewModelIsRetryVisible.get();
                    }
                    // convert to a view visibility
                    viewModelIsRetryVisibleViewVISIBLEViewGONE = com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelIsRetryVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.bradara.uefatv.commonui.adapter.ImageViewBindingAdaptersKt.bindDrawableRes(this.errorviewIcon, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorviewMessage, viewModelDescriptionGet);
        }
        // The click listener depends on no expression, so it is set only when 0x20 is set, and
        // only invalidateAll sets that bit.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.errorviewRetry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.errorviewRetry.setVisibility(viewModelIsRetryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorviewTitle, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A retry click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.retryClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.isRetryVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
