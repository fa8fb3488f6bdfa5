/*
 * Concrete binding for the login success screen, which shows a countdown text built from the view
 * model's successCountdown observable and sends skip-button clicks to the view model. setViewModel
 * and setVariable set bit 0x2 in mDirtyFlags, a change of the observable sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes those bits under the lock and formats the
 * countdown whenever any bit is set. It attaches the skip listener only for 0x4. The click handler
 * reads mViewModel at click time, so swapping the view model needs no new listener.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

public class LoginSuccessBindingImpl extends LoginSuccessBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id into slots 3 to 18; slot 0 is the
        // root, slot 1 the skip button and slot 2 the countdown text.
        sViewsWithIds.put(R.id.guide_start, 3);
        sViewsWithIds.put(R.id.login_success_title, 4);
        sViewsWithIds.put(R.id.login_success_message, 5);
        sViewsWithIds.put(R.id.login_success_watch_later_icon, 6);
        sViewsWithIds.put(R.id.login_success_watch_later, 7);
        sViewsWithIds.put(R.id.login_success_resume_icon, 8);
        sViewsWithIds.put(R.id.login_success_resume, 9);
        sViewsWithIds.put(R.id.login_success_start_label, 10);
        sViewsWithIds.put(R.id.login_success_bottom_red, 11);
        sViewsWithIds.put(R.id.login_success_top_teal, 12);
        sViewsWithIds.put(R.id.login_success_top_red, 13);
        sViewsWithIds.put(R.id.login_success_teal_sqr_1, 14);
        sViewsWithIds.put(R.id.login_success_teal_sqr_2, 15);
        sViewsWithIds.put(R.id.login_success_teal_sqr_3, 16);
        sViewsWithIds.put(R.id.login_success_teal_sqr_4, 17);
        sViewsWithIds.put(R.id.login_success_teal_sqr_5, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public LoginSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: the root, the two marked views and the sixteen
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to fit the base constructor's parameters, for example slot
        // 11 goes to loginSuccessBottomRed and slot 1 to loginSuccessSkip.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.loginSuccessSkip.setTag(null);
        // Only the skip button, the countdown text and the root have their binding markers
        // cleared; the id-mapped views are left as they are.
        this.loginSuccessStartCountdown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
        // Triggers the first bind and replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges; 0x4 alone still makes executeBindings redo both
                // the countdown and the listener.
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
        // Id 16 is the only accepted variable; any other id returns false so the caller knows it
        // was not consumed.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags a new view model so the next bind registers its successCountdown, or clears
            // the registration when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the successCountdown ObservableInt registered in executeBindings.
                return onChangeViewModelSuccessCountdown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccessCountdown(androidx.databinding.ObservableInt ViewModelSuccessCountdown, int fieldId) {
        // Field id 0 is what an ObservableInt reports when set; only that sets 0x1 and asks for a
        // rebind.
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
            // Swapping out the flags under the lock lets changes made during the bind set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSuccessCountdownJavaLangObjectNullLoginSuccessStartCountdownAndroidStringLoginSuccessCountdownViewModelSuccessCountdownGet = null;
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSuccessCountdown = null;
        // Stays 0 when the view model or its observable is null, so the countdown text is still
        // formatted.
        int viewModelSuccessCountdownGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successCountdown
                    viewModelSuccessCountdown = viewModel.getSuccessCountdown();
                }
                // Passing null here detaches the listener from any previously tracked observable,
                // so an old model no longer triggers rebinds.
                updateRegistration(0, viewModelSuccessCountdown);


                if (viewModelSuccessCountdown != null) {
                    // read viewModel.successCountdown.get()
                    viewModelSuccessCountdownGet = viewModelSuccessCountdown.get();
                }


                // read android.view.View.getResources(loginSuccessStartCountdown.getResources()).getString(R.string.login_success_countdown, viewModel.successCountdown.get())
                viewModelSuccessCountdownJavaLangObjectNullLoginSuccessStartCountdownAndroidStringLoginSuccessCountdownViewModelSuccessCountdownGet = loginSuccessStartCountdown.getResources().getString(R.string.login_success_countdown, viewModelSuccessCountdownGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the same callback object stays on the button
            // afterwards.
            this.loginSuccessSkip.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if successCountdown holds 5, the text is R.string.login_success_countdown
            // formatted with 5; with no view model it is formatted with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSuccessStartCountdown, viewModelSuccessCountdownJavaLangObjectNullLoginSuccessStartCountdownAndroidStringLoginSuccessCountdownViewModelSuccessCountdownGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



        // A skip click with no view model set does nothing; sourceId is not checked because only
        // one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSkipSuccessClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
