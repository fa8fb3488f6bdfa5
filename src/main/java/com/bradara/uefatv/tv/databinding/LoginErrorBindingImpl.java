/*
 * Keeps the login error screen in step with a LoginViewModel. Setting the model, or a change to
 * its retryCountdown or showRetryProgress observables, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views that depend
 * on them. Clicks on the retry button go through mCallback12 to _internalCallbackOnClick, which
 * forwards them to whatever model is current at click time. mDirtyFlags is read and written under
 * synchronized(this), so a change that lands while binding is running sets fresh bits for the next
 * pass.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.generated.callback.OnClickListener;

public class LoginErrorBindingImpl extends LoginErrorBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 4 to 15 of the bindings array that mapBindings fills. Slots 0 to
        // 3 hold the root, retry button, retry label and loading indicator; they have no entry
        // here and are found by the tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_error_teal_top, 4);
        sViewsWithIds.put(R.id.login_error_red_top, 5);
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.login_error_title, 7);
        sViewsWithIds.put(R.id.login_error_message, 8);
        sViewsWithIds.put(R.id.login_error_bottom_red, 9);
        sViewsWithIds.put(R.id.login_error_bottom_teal, 10);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_1, 11);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_2, 12);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_3, 13);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_4, 14);
        sViewsWithIds.put(R.id.login_error_bottom_sqr_5, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public LoginErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each view index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches: retryCountdown in slot 0 and
        // showRetryProgress in slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that were used to locate these views once mapping is done.
        this.loginErrorButton.setTag(null);
        this.loginErrorLoading.setTag(null);
        this.loginErrorRetryLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // The first invalidateAll sets flag 3, so the first executeBindings also attaches the
        // click listener, which later passes do not redo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both masks 0xd (binary 1101) and 0xe
                // (1110), since 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8. So this pass re-reads
                // everything and also sets the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable ID that setViewModel reports through notifyPropertyChanged. Any
        // other ID leaves state untouched and returns false, telling the caller it was not
        // handled.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel ViewModel) {
        // The model is stored before the flag is raised so the next binding pass reads the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the countdown text and the progress state are
            // both re-read. It is not in 0x8, so the click listener is not set again; the listener
            // reads mViewModel on each click, so it still reaches the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // retryCountdown and 1 for showRetryProgress. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryCountdown((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowRetryProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryCountdown(androidx.databinding.ObservableInt ViewModelRetryCountdown, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 falls only in mask 0xd (0x1 & 0xe = 0),
        // so the next pass rewrites just the retry label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryProgress(androidx.databinding.ObservableBoolean ViewModelShowRetryProgress, int fieldId) {
        // Bit 0x2 falls only in mask 0xe (0x2 & 0xd = 0), so the next pass refreshes only the
        // button state, the indicator and the label visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a change during this pass survive for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRetryCountdownJavaLangObjectNullViewModelRetryCountdownGetViewLoginErrorRetryLabelAndroidStringLoginErrorRetryInViewModelRetryCountdownGet = null;
        boolean viewModelShowRetryProgressBoolean = false;
        int viewModelRetryCountdownGet = 0;
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        boolean viewModelShowRetryProgressBooleanInvViewModelShowRetryProgressGetInvViewModelShowRetryProgressGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelShowRetryProgress = null;
        androidx.databinding.ObservableInt viewModelRetryCountdown = null;
        java.lang.String viewLoginErrorRetryLabelAndroidStringLoginErrorRetryInViewModelRetryCountdownGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines the countdown bit, the model bit and the initial flag.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.retryCountdown
                    viewModelRetryCountdown = (viewModel != null) ? viewModel.getRetryCountdown() : null;
                    // Registers slot 0 on the current retryCountdown observable, replacing any
                    // earlier one. With no model this is null and the count stays 0, so the label
                    // still gets login_error_retry_in formatted with 0.
                    updateRegistration(0, viewModelRetryCountdown);
                    if (viewModelRetryCountdown != null) {
                        // read viewModel.retryCountdown.get()
                        viewModelRetryCountdownGet = viewModelRetryCountdown.get();
                    }


                    // read @string/login_error_retry_in
                    viewLoginErrorRetryLabelAndroidStringLoginErrorRetryInViewModelRetryCountdownGet = loginErrorRetryLabel.getResources().getString(R.string.login_error_retry_in, viewModelRetryCountdownGet);
            }
            // Mask 0xe combines the showRetryProgress bit, the model bit and the initial flag.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.showRetryProgress
                    viewModelShowRetryProgress = (viewModel != null) ? viewModel.getShowRetryProgress() : null;
                    // Slot 1 watches showRetryProgress. A missing model or observable reads as
                    // false, meaning not in progress.
                    updateRegistration(1, viewModelShowRetryProgress);


                    // read viewModel.showRetryProgress.get()
                    viewModelShowRetryProgressBoolean = (viewModelShowRetryProgress != null) ? viewModelShowRetryProgress.get() : false;
                    // read !viewModel.showRetryProgress.get()
                    viewModelShowRetryProgressBooleanInvViewModelShowRetryProgressGetInvViewModelShowRetryProgressGetBoolean = !viewModelShowRetryProgressBoolean;
            }
        }
        // With progress true, the button is disabled, the indicator is set loading, and false goes
        // to the visibility converter for the label. With progress false, each of these is
        // reversed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.loginErrorButton.setEnabled(viewModelShowRetryProgressBooleanInvViewModelShowRetryProgressGetInvViewModelShowRetryProgressGetBoolean);
            this.loginErrorLoading.setLoading(viewModelShowRetryProgressBoolean);
            this.loginErrorRetryLabel.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelShowRetryProgressBooleanInvViewModelShowRetryProgressGetInvViewModelShowRetryProgressGetBoolean));
        }
        // Only the initial flag from invalidateAll reaches here, so the listener is attached once
        // per binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginErrorButton.setOnClickListener(mCallback12);
        }
        // Shares mask 0xd with the read above, so the string is always computed in the same pass
        // before it is written here.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginErrorRetryLabel, viewLoginErrorRetryLabelAndroidStringLoginErrorRetryInViewModelRetryCountdownGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time; sourceId is not checked because mCallback12 is the only
        // callback. A click while no model is set does nothing.
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRetryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryCountdown
        flag 1 (0x2L): viewModel.showRetryProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
