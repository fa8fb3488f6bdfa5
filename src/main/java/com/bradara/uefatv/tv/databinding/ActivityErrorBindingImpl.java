/*
 * Concrete error-screen binding that keeps its views in step with an ErrorScreenViewModel. Each of
 * four observable model fields owns one bit in mDirtyFlags: retry visibility, title, description
 * and back visibility. The model itself owns a fifth bit, and bit 0x20 forces a full rebind.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits, re-reads just the dirty fields, moves observer registrations and writes texts,
 * visibilities and click listeners. Retry and back clicks return through _internalCallbackOnClick,
 * which calls the current model.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.BR;
import com.bradara.uefatv.tv.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views with ids but no expressions their slots 5 to 14 in the array filled by
        // mapBindings; slots 0 to 4 hold the root and the four views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_error_teal_top, 5);
        sViewsWithIds.put(R.id.login_error_red_top, 6);
        sViewsWithIds.put(R.id.guide_start, 7);
        sViewsWithIds.put(R.id.login_error_bottom_red, 8);
        sViewsWithIds.put(R.id.login_error_bottom_teal, 9);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_1, 10);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_2, 11);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_3, 12);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_4, 13);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_5, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 1 (retry) and mCallback7 source id 2 (back); both end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size: slots 0 to 14, matching the indexes read by the private
        // constructor and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 means observed-object slots 0 to 3, the ids later given to updateRegistration. Array
        // slots match the parent's parameters by position: bindings[4] is the back button,
        // bindings[3] the retry button, bindings[2] and bindings[1] the message and title.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags that mapBindings used to find the bound views are cleared once resolved;
        // setRootTag then records this binding on the root view.
        this.errorviewBack.setTag(null);
        this.errorviewRetry.setTag(null);
        this.loginErrorMessage.setTag(null);
        this.loginErrorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags' initializer set every bit, and this call overwrites that with 0x20, which
        // still makes the first executeBindings read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is in every mask executeBindings tests
                // (0x31, 0x32, 0x34, 0x38 and 0x20). It alone forces all four fields to be re-read
                // and the click listeners to be attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; reading under the lock writers use
            // gives a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new model, even null, makes executeBindings
            // re-read every field and move each observer registration to the new model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one bind pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 retry visibility, 1 title, 2
        // description, 3 back visibility. Returning true makes the base class request a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRetryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGoBackVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRetryVisible(androidx.databinding.ObservableBoolean ViewModelIsRetryVisible, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other fieldId is ignored and returns
        // false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeViewModelIsGoBackVisible(androidx.databinding.ObservableBoolean ViewModelIsGoBackVisible, int fieldId) {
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
        // Copying and clearing in one locked step means a change arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsRetryVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsGoBackVisible = null;
        int viewModelIsRetryVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription1 = null;
        boolean viewModelIsGoBackVisibleGet = false;
        java.lang.String viewModelDescription = null;
        androidx.databinding.ObservableBoolean viewModelIsRetryVisible1 = null;
        int ViewModelIsGoBackVisibleViewVISIBLEViewGONE = 0;


        // Read once so every field below comes from the same model even if setViewModel runs
        // meanwhile.
        com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, but only bits 0 to 3 and the model and full-rebind bits lead
        // to reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Taken when retry visibility (0x1), the model (0x10) or a full rebind (0x20) is
            // dirty.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRetryVisible()
                        viewModelIsRetryVisible1 = viewModel.isRetryVisible();
                    }
                    // Runs even with null, so the observable from a previous model is dropped from
                    // slot 0; with no model or no field, the boolean stays false.
                    updateRegistration(0, viewModelIsRetryVisible1);


                    if (viewModelIsRetryVisible1 != null) {
                        // read viewModel.isRetryVisible().get()
                        viewModelIsRetryVisibleGet = viewModelIsRetryVisible1.get();
                    }
                    // convert to a view visibility
                    viewModelIsRetryVisible = com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelIsRetryVisibleGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle1);


                    // A missing model or title leaves viewModelTitle null, and that null is passed
                    // on to setText.
                    if (viewModelTitle1 != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelDescription1 = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelDescription1);


                    if (viewModelDescription1 != null) {
                        // read viewModel.getDescription().get()
                        viewModelDescription = viewModelDescription1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoBackVisible()
                        viewModelIsGoBackVisible = viewModel.isGoBackVisible();
                    }
                    updateRegistration(3, viewModelIsGoBackVisible);


                    if (viewModelIsGoBackVisible != null) {
                        // read viewModel.isGoBackVisible().get()
                        viewModelIsGoBackVisibleGet = viewModelIsGoBackVisible.get();
                    }
                    // convert to a view visibility
                    ViewModelIsGoBackVisibleViewVISIBLEViewGONE = com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelIsGoBackVisibleGet);
            }
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so a
        // new model does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.errorviewBack.setOnClickListener(mCallback7);
            this.errorviewRetry.setOnClickListener(mCallback6);
        }
        // Each write uses the same mask as its read above, because otherwise the local still holds
        // its default (0 or null) and writing it would overwrite a valid view state.
        if ((dirtyFlags & 0x38L) != 0) {

            this.errorviewBack.setVisibility(ViewModelIsGoBackVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.errorviewRetry.setVisibility(viewModelIsRetryVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginErrorMessage, viewModelDescription);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginErrorTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The source ids are those given to mCallback6 and mCallback7: 1 calls retryClick and 2
        // calls backClick. A click with no model set is dropped, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.retryClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.backClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRetryVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.isGoBackVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
