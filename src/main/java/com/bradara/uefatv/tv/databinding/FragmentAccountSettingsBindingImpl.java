/*
 * Connects the account settings layout to an AccountSettingsViewModel, showing either the login
 * button or the logout button according to the view model's isUserLoggedIn observable and sending
 * clicks on them to the view model. Setting the view model, or a change in the observable, marks
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The observable is read and registered twice, under
 * local fields 0 and 1, and each copy feeds one button's visibility. Both click listeners are
 * created once in the constructor and call back into _internalCallbackOnClick, which tells them
 * apart by source id.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.generated.callback.OnClickListener;

/**
 * Implements the click Listener itself, so both buttons' OnClickListener wrappers forward to
 * _internalCallbackOnClick on this object.
 */
public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The account name view has an id but no bound expression, so it is only looked up and
        // stored at index 3 of the bindings array.
        sViewsWithIds.put(R.id.settings_account_name, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Bits: 0x1
     * is the first isUserLoggedIn registration, 0x2 the second, 0x4 a new view model and 0x8 a
     * full rebind, which is the only bit that sets the click listeners.
     */
    private long mDirtyFlags = -1L;
    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root at 0, the two buttons at 1 and 2, and the
        // account name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settignsAccountLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; 0x8 lies inside every
                // mask executeBindings checks, so every view is still recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id that setViewModel notifies; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not handled.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both buttons' visibility
            // but does not set the listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserLoggedIn1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserLoggedIn(androidx.databinding.ObservableBoolean ViewModelIsUserLoggedIn, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserLoggedIn1(androidx.databinding.ObservableBoolean ViewModelIsUserLoggedIn1, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedIn1Get = false;
        com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsUserLoggedIn1 = null;
        androidx.databinding.ObservableBoolean viewModelIsUserLoggedIn = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so this runs for its own observable, a new view model or a
            // full rebind; for example, a lone 0x1 passes here but fails the 0xe test below, so
            // only the login button is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsUserLoggedIn = viewModel.isUserLoggedIn();
                }
                // Registering the freshly read observable moves the change listener off any
                // earlier one; passing null when there is no view model removes it.
                updateRegistration(0, viewModelIsUserLoggedIn);

                // With no view model or no observable the value stays false, so the login button
                // receives the converter's result for true and the logout button its result for
                // false.
                if (viewModelIsUserLoggedIn != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGet = viewModelIsUserLoggedIn.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsUserLoggedIn1 = viewModel.isUserLoggedIn();
                }
                updateRegistration(1, viewModelIsUserLoggedIn1);

                if (viewModelIsUserLoggedIn1 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedIn1Get = viewModelIsUserLoggedIn1.get();
                }
            }
        }
        // The callbacks are final fields, so setting them on a full rebind is enough; a new view
        // model is picked up at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback8);
            this.settignsAccountLogout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the login button is shown only while the user is logged out

            this.btnLogin.setVisibility(VisibilityConverter.convertBooleanToVisibility(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.settignsAccountLogout.setVisibility(VisibilityConverter.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedIn1Get));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local once, so the null check and the call use the same
        // object; a click while no view model is set does nothing.
        switch(sourceId) {
            // Case 1 comes from mCallback8 on btnLogin and calls onCreateAccountClicked; case 2
            // comes from mCallback9 on the logout button.
            case 1: {
                // viewModel.onCreateAccountClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onLogoutClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClicked();
                }
                break;
            }
        }
    }
}
