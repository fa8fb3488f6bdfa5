/*
 * Binds the login layout to a LoginViewModel. The model's loginScreen observable selects what the
 * ViewFlipper shows and the root background, and the model is also handed to five included layout
 * bindings. mDirtyFlags holds bits 0x1 to 0x20 for loginScreen and the included bindings, 0x40 for
 * the model and 0x80 for a full refresh. executeBindings consumes those bits and then always runs
 * each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan
 * out to the same five children.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count given to mapBindings. Slot 0 (the root) includes the
        // overlay at slot 6, and slot 1 (the flipper) includes the four screens at slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"login_pin_refresh_overlay"},
            new int[] {6},
            new int[] {com.bradara.uefatv.tv.R.layout.login_pin_refresh_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"login_landing", "login_pin_instruction", "login_error", "login_success"},
            new int[] {2, 3, 4, 5},
            new int[] {com.bradara.uefatv.tv.R.layout.login_landing,
                com.bradara.uefatv.tv.R.layout.login_pin_instruction,
                com.bradara.uefatv.tv.R.layout.login_error,
                com.bradara.uefatv.tv.R.layout.login_success});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no expression, so it is only stored, at slot 7.
        sViewsWithIds.put(R.id.guide_top, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, 0 to 5, as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.bradara.uefatv.tv.databinding.LoginErrorBinding) bindings[4]
            , (android.widget.ViewFlipper) bindings[1]
            , (com.bradara.uefatv.tv.databinding.LoginLandingBinding) bindings[2]
            , (com.bradara.uefatv.tv.databinding.LoginPinInstructionBinding) bindings[3]
            , (com.bradara.uefatv.tv.databinding.LoginSuccessBinding) bindings[5]
            , (com.bradara.uefatv.tv.databinding.LoginPinRefreshOverlayBinding) bindings[6]
            );
        // Each included binding is marked as contained by this one, so the children are tied to
        // this binding's rebind cycle.
        setContainedBinding(this.loginError);
        this.loginFlipper.setTag(null);
        setContainedBinding(this.loginLanding);
        setContainedBinding(this.loginPinInstruction);
        setContainedBinding(this.loginSuccess);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pinRefreshOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in both masks, 0xc2 and 0xc0, so the next pass rebinds the screen and
                // re-pushes the model. Each child is also fully invalidated.
                mDirtyFlags = 0x80L;
        }
        loginLanding.invalidateAll();
        loginPinInstruction.invalidateAll();
        loginError.invalidateAll();
        loginSuccess.invalidateAll();
        pinRefreshOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied work counts as pending here, even when this binding's own bits
        // are clear.
        if (loginLanding.hasPendingBindings()) {
            return true;
        }
        if (loginPinInstruction.hasPendingBindings()) {
            return true;
        }
        if (loginError.hasPendingBindings()) {
            return true;
        }
        if (loginSuccess.hasPendingBindings()) {
            return true;
        }
        if (pinRefreshOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one accepted, and it routes to setViewModel. Other ids return
        // false.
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
            // 0x40 falls in both masks, so a new model refreshes the screen and is handed to every
            // child.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loginLanding.setLifecycleOwner(lifecycleOwner);
        loginPinInstruction.setLifecycleOwner(lifecycleOwner);
        loginError.setLifecycleOwner(lifecycleOwner);
        loginSuccess.setLifecycleOwner(lifecycleOwner);
        pinRefreshOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the loginScreen field registered in executeBindings. The other ids set bits
        // (0x1, 0x4, 0x8, 0x10, 0x20) that appear in neither mask, so they only make
        // hasPendingBindings report true until the next pass clears them.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginSuccess((com.bradara.uefatv.tv.databinding.LoginSuccessBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoginScreen((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.LoginScreen>) object, fieldId);
            case 2 :
                return onChangeLoginPinInstruction((com.bradara.uefatv.tv.databinding.LoginPinInstructionBinding) object, fieldId);
            case 3 :
                return onChangePinRefreshOverlay((com.bradara.uefatv.tv.databinding.LoginPinRefreshOverlayBinding) object, fieldId);
            case 4 :
                return onChangeLoginError((com.bradara.uefatv.tv.databinding.LoginErrorBinding) object, fieldId);
            case 5 :
                return onChangeLoginLanding((com.bradara.uefatv.tv.databinding.LoginLandingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginSuccess(com.bradara.uefatv.tv.databinding.LoginSuccessBinding LoginSuccess, int fieldId) {
        // Field id 0 signals a change to the whole observed object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginScreen(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.LoginScreen> ViewModelLoginScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPinInstruction(com.bradara.uefatv.tv.databinding.LoginPinInstructionBinding LoginPinInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinRefreshOverlay(com.bradara.uefatv.tv.databinding.LoginPinRefreshOverlayBinding PinRefreshOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginError(com.bradara.uefatv.tv.databinding.LoginErrorBinding LoginError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLanding(com.bradara.uefatv.tv.databinding.LoginLandingBinding LoginLanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshot and cleared under lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.LoginScreen> viewModelLoginScreen = null;
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.LoginScreen viewModelLoginScreenGet = null;

        // 0xc2 = 0x80 | 0x40 | 0x2. A change to loginScreen alone gives 0x2: this block and the
        // screen bind run, but 0x2 & 0xc0 is 0, so the children are not handed the model again.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginScreen
                    viewModelLoginScreen = viewModel.getLoginScreen();
                }
                // Register before reading, so a later set() on this field reaches onFieldChange
                // with id 1.
                updateRegistration(1, viewModelLoginScreen);


                if (viewModelLoginScreen != null) {
                    // read viewModel.loginScreen.get()
                    viewModelLoginScreenGet = viewModelLoginScreen.get();
                }
        }
        // The children only need the model when it was replaced or everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.loginError.setViewModel(viewModel);
                this.loginLanding.setViewModel(viewModel);
                this.loginPinInstruction.setViewModel(viewModel);
                this.loginSuccess.setViewModel(viewModel);
                this.pinRefreshOverlay.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null model or null field passes a null screen to both adapters.
            com.bradara.uefatv.tv.ui.login.binding.LoginBindingsKt.bindLoginScreen(this.loginFlipper, viewModelLoginScreenGet);
            com.bradara.uefatv.tv.ui.login.binding.LoginBindingsKt.bindLoginScreenBackground(this.mboundView0, viewModelLoginScreenGet);
        }
        // The children run after receiving the model, so their pass in the same frame sees the new
        // model.
        executeBindingsOn(loginLanding);
        executeBindingsOn(loginPinInstruction);
        executeBindingsOn(loginError);
        executeBindingsOn(loginSuccess);
        executeBindingsOn(pinRefreshOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginSuccess
        flag 1 (0x2L): viewModel.loginScreen
        flag 2 (0x4L): loginPinInstruction
        flag 3 (0x8L): pinRefreshOverlay
        flag 4 (0x10L): loginError
        flag 5 (0x20L): loginLanding
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
