/*
 * Keeps the PIN login instruction screen in step with a LoginViewModel: QR image, PIN code,
 * pairing-URL instruction text, expiration progress and a refreshing label. Six observable fields
 * of the model are watched in registration slots 0–5. A change in any of them, a new model, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-registers only the fields whose masks match, and pushes the
 * results to the views. Bits above 0x80 live only inside one pass and record which branch of the
 * expiration-supported condition was taken.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class LoginPinInstructionBindingImpl extends LoginPinInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Views in this table carry no binding expression and fill slots 7–15. Slots 1–6 hold the
        // bound views and slot 0 the root, for 16 slots in all.
        sViewsWithIds.put(R.id.guide_start, 7);
        sViewsWithIds.put(R.id.login_instruction_title, 8);
        sViewsWithIds.put(R.id.login_instructions_or, 9);
        sViewsWithIds.put(R.id.login_pin_qr_bg, 10);
        sViewsWithIds.put(R.id.login_pin_code_bg, 11);
        sViewsWithIds.put(R.id.login_landing_bottom_rect_2, 12);
        sViewsWithIds.put(R.id.login_landing_bottom_rect_1, 13);
        sViewsWithIds.put(R.id.login_landing_top_rect_1, 14);
        sViewsWithIds.put(R.id.login_landing_top_rect_2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginPinInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginPinInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, bottom
        // rectangle 1 gets slot 13 and bottom rectangle 2 gets slot 12. The 6 is the number of
        // observed view model fields, matching cases 0–5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (com.bradara.uefatv.commonui.view.CircleProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags on the six bound views and the root are cleared once mapped. setRootTag attaches
        // this binding to the root, and invalidateAll queues the first full pass.
        this.loginPinExpiration.setTag(null);
        this.loginPinInstruction.setTag(null);
        this.loginPinPincode.setTag(null);
        this.loginPinQr.setTag(null);
        this.loginPinRefreshing.setTag(null);
        this.loginScanQrInstruction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidateAll bit, and every field mask in executeBindings includes
                // it. The first pass therefore sets every view, including the QR instruction text,
                // which only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change notification or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is routed to setViewModel. Other ids return false, and a value of another type
        // fails the cast.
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
            // 0x40 is part of each of the six field masks in executeBindings. A new model, or
            // null, therefore makes the next pass re-read and re-register all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks watching the viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration during executeBindings, so each case
        // casts to the type registered in that slot. A true result tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPinPairingUrl((com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPinExpirationProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPinCode((com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQrCode((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPinExpirationSupported((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinRefreshing(androidx.databinding.ObservableBoolean ViewModelPinRefreshing, int fieldId) {
        // Only fieldId 0, the id these observables report when their value is set, marks the field
        // dirty; any other id returns false. Each handler below follows the same pattern with bit
        // 1 shifted left by its slot number, from 0x1 for slot 0 to 0x20 for slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinPairingUrl(com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> ViewModelPinPairingUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinExpirationProgress(androidx.databinding.ObservableInt ViewModelPinExpirationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinCode(com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> ViewModelPinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPinExpirationSupported(androidx.databinding.ObservableBoolean ViewModelIsPinExpirationSupported, int fieldId) {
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
        // Taking and clearing the flags under the lock lets notifications that arrive during the
        // view updates set bits for the next pass. All later tests use this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringPinCodeGet = null;
        java.lang.String stringResourcesGetStringLoginInstructionPin = null;
        androidx.databinding.ObservableBoolean viewModelPinRefreshing = null;
        android.graphics.Bitmap viewModelQrCodeGet = null;
        boolean viewModelIsPinExpirationSupportedGet = false;
        com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> viewModelPinPairingUrl = null;
    int convertBooleanToVisibilityViewModelPinRefreshingViewModelIsPinExpirationSupportedGetVisibilityGONEVISIBLE = 0;
        int convertBooleanToVisibilityViewModelIsPinExpirationSupportedGetVisibilityGONEVISIBLE = 0;
    boolean viewModelPinRefreshingGet = false;
    java.util.List<java.lang.String> listLoginLoginScanQrInstructionLoginInstructionQrHighlightToStringPreLoginInstructionPinHighlight = null;
        androidx.databinding.ObservableInt viewModelPinExpirationProgress = null;
        int viewModelPinExpirationProgressGet = 0;
    android.content.res.Resources loginScanQrInstructionResources = null;
        java.lang.String loginPinInstructionResourcesGetStringLoginInstructionPinHighlight = null;
        com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> viewModelPinCode = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelQrCode = null;
        java.lang.String viewModelPinPairingUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPinExpirationSupported = null;
        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;

        // 0xff covers the six field bits, the model bit 0x40 and the invalidateAll bit 0x80. When
        // none is set, none of the model reads below run.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is the field's own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40
            // | 0x1, so pinRefreshing is re-read when it changed, when the model changed, or on
            // invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinRefreshing
                        viewModelPinRefreshing = viewModel.getPinRefreshing();
                    }
                    // Moves the slot 0 listener onto the current observable and drops any from a
                    // previous model. A null observable leaves the slot unregistered.
                    updateRegistration(0, viewModelPinRefreshing);


                    // With a null model or observable the value stays false, so the screen is
                    // treated as not refreshing.
                    if (viewModelPinRefreshing != null) {
                        // read viewModel.pinRefreshing.get()
                        viewModelPinRefreshingGet = viewModelPinRefreshing.get();
                    }
            }
            // Builds the PIN instruction inputs: login_instruction_pin formatted with the URL, and
            // a two-entry highlight list holding the URL and the login_instruction_pin_highlight
            // string. Both are used by bindLoginInstructionsText later in the pass.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinPairingUrl
                        viewModelPinPairingUrl = viewModel.getPinPairingUrl();
                    }
                    updateRegistration(1, viewModelPinPairingUrl);




                    // A null observable leaves the URL null, and null is then passed both as the
                    // format argument and as the first highlight entry.
                    if (viewModelPinPairingUrl != null) {
                        // read viewModel.pinPairingUrl.get()
                        viewModelPinPairingUrlGet = viewModelPinPairingUrl.get();
                    }
                    // read @string/login_instruction_pin_highlight
                    loginPinInstructionResourcesGetStringLoginInstructionPinHighlight = loginPinInstruction.getResources().getString(R.string.login_instruction_pin_highlight);
                // read java.util.Arrays.asList(viewModel.pinPairingUrl.get(), @string/login_instruction_pin_highlight)
                listLoginLoginScanQrInstructionLoginInstructionQrHighlightToStringPreLoginInstructionPinHighlight = java.util.Arrays.<java.lang.String>asList(viewModelPinPairingUrlGet, loginPinInstructionResourcesGetStringLoginInstructionPinHighlight);
                    // read @string/login_instruction_pin
                    stringResourcesGetStringLoginInstructionPin = loginPinInstruction.getResources().getString(R.string.login_instruction_pin, viewModelPinPairingUrlGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinExpirationProgress
                        viewModelPinExpirationProgress = viewModel.getPinExpirationProgress();
                    }
                    updateRegistration(2, viewModelPinExpirationProgress);




                    // Stays 0 when the model or observable is null, so the progress is set to 0.
                    if (viewModelPinExpirationProgress != null) {
                        // read viewModel.pinExpirationProgress.get()
                        viewModelPinExpirationProgressGet = viewModelPinExpirationProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinCode
                        viewModelPinCode = viewModel.getPinCode();
                    }
                    updateRegistration(3, viewModelPinCode);


                    // A null model or observable leaves the code null, and null is passed on to
                    // setText.
                    if (viewModelPinCode != null) {
                        // read viewModel.pinCode.get()
                        stringPinCodeGet = viewModelPinCode.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.getQrCode();
                    }
                    updateRegistration(4, viewModelQrCode);


                    // A null observable leaves the bitmap null, and bindLoginQr receives it as is.
                    if (viewModelQrCode != null) {
                        // read viewModel.qrCode.get()
                        viewModelQrCodeGet = viewModelQrCode.get();
                    }
            }
            // 0xe1 adds the pinRefreshing bit 0x1 to 0x20 | 0x40 | 0x80, because both visibility
            // results below depend on both fields.
            if ((dirtyFlags & 0xe1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPinExpirationSupported
                        viewModelIsPinExpirationSupported = viewModel.isPinExpirationSupported();
                    }
                    updateRegistration(5, viewModelIsPinExpirationSupported);


                    if (viewModelIsPinExpirationSupported != null) {
                        // read viewModel.isPinExpirationSupported.get()
                        viewModelIsPinExpirationSupportedGet = viewModelIsPinExpirationSupported.get();
                    }
                // These bits are ORed only into the local copy, never into mDirtyFlags. 0x200 and
                // 0x800 are set only when expiration is supported, and they gate the second read
                // of pinRefreshing below.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelIsPinExpirationSupportedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // These three default to false, which is the result whenever expiration is unsupported.
        boolean viewModelPinRefreshingViewModelIsPinExpirationSupportedGet = false;
        boolean notViewModelPinRefreshingGet = false;
        boolean viewModelIsPinExpirationSupportedGetNotViewModelPinRefreshingGet = false;

        // 0xa00 = 0x800 | 0x200, so pinRefreshing is read here only when expiration is supported.
        // This covers passes where only 0x20 was dirty and the 0xc1 block did not run. Example:
        // dirty bits 0x20 with supported now true skip that block, set 0x200 and 0x800, and the
        // refreshing value is read here.
        if ((dirtyFlags & 0xa00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinRefreshing
                    viewModelPinRefreshing = viewModel.getPinRefreshing();
                }
                updateRegistration(0, viewModelPinRefreshing);


                if (viewModelPinRefreshing != null) {
                    // read viewModel.pinRefreshing.get()
                    viewModelPinRefreshingGet = viewModelPinRefreshing.get();
                }
            // The negation is needed only in the supported case, the only case in which the
            // ternary below uses it.
            if ((dirtyFlags & 0x200L) != 0) {
                    // read !viewModel.pinRefreshing.get()
                    notViewModelPinRefreshingGet = !viewModelPinRefreshingGet;
            }
        }
        // With supported true and refreshing false, the expiration indicator gets true and the
        // refreshing label false; with refreshing true the two swap. With supported false, both
        // get false whatever the refreshing value.
        if ((dirtyFlags & 0xe1L) != 0) {

            // read (viewModel.isPinExpirationSupported.get()) ? (!viewModel.pinRefreshing.get()) : (false)
            viewModelIsPinExpirationSupportedGetNotViewModelPinRefreshingGet = ((viewModelIsPinExpirationSupportedGet) ? (notViewModelPinRefreshingGet) : (false));
            // read (viewModel.isPinExpirationSupported.get()) ? (viewModel.pinRefreshing.get()) : (false)
            viewModelPinRefreshingViewModelIsPinExpirationSupportedGet = ((viewModelIsPinExpirationSupportedGet) ? (viewModelPinRefreshingGet) : (false));
            // VisibilityConverter turns each boolean into a visibility value for the setVisibility
            // calls below.
            convertBooleanToVisibilityViewModelPinRefreshingViewModelIsPinExpirationSupportedGetVisibilityGONEVISIBLE = com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelPinRefreshingViewModelIsPinExpirationSupportedGet);
            convertBooleanToVisibilityViewModelIsPinExpirationSupportedGetVisibilityGONEVISIBLE = com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(viewModelIsPinExpirationSupportedGetNotViewModelPinRefreshingGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.loginPinExpiration.setVisibility(convertBooleanToVisibilityViewModelIsPinExpirationSupportedGetVisibilityGONEVISIBLE);
            // bindFadeInOut also acts on loginPinRefreshing later in the same pass whenever 0x1,
            // 0x40 or 0x80 is dirty, so visibility is set first and the fade call follows.
            this.loginPinRefreshing.setVisibility(convertBooleanToVisibilityViewModelPinRefreshingViewModelIsPinExpirationSupportedGetVisibilityGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs when 0x4, 0x40 or 0x80 is dirty.
            this.loginPinExpiration.setProgress(viewModelPinExpirationProgressGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The PIN text, its highlight list and a single-entry colour list are applied together
            // when the URL, the model or invalidateAll is dirty.
            com.bradara.uefatv.tv.ui.login.binding.LoginBindingsKt.bindLoginInstructionsText(this.loginPinInstruction, stringResourcesGetStringLoginInstructionPin, listLoginLoginScanQrInstructionLoginInstructionQrHighlightToStringPreLoginInstructionPinHighlight, java.util.Arrays.<java.lang.String>asList("#1fc8f9"));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPinPincode, stringPinCodeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bradara.uefatv.tv.ui.login.binding.LoginBindingsKt.bindLoginQr(this.loginPinQr, viewModelQrCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindFadeInOut(this.loginPinRefreshing, viewModelPinRefreshingGet, 0);
        }
        // Only invalidateAll sets 0x80. The QR scan instruction, built from string resources
        // alone, is therefore set on full invalidation and not on model changes.
        if ((dirtyFlags & 0x80L) != 0) {

                // read loginScanQrInstruction resources
                loginScanQrInstructionResources = this.loginScanQrInstruction.getResources();
            // The highlight list holds only the login_instruction_qr_highlight string and the
            // colour list is null, unlike the PIN text, which passes one colour.
            com.bradara.uefatv.tv.ui.login.binding.LoginBindingsKt.bindLoginInstructionsText(this.loginScanQrInstruction, loginScanQrInstructionResources.getString(R.string.login_instruction_qr), java.util.Arrays.<java.lang.String>asList(loginScanQrInstructionResources.getString(R.string.login_instruction_qr_highlight)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinRefreshing
        flag 1 (0x2L): viewModel.pinPairingUrl
        flag 2 (0x4L): viewModel.pinExpirationProgress
        flag 3 (0x8L): viewModel.pinCode
        flag 4 (0x10L): viewModel.qrCode
        flag 5 (0x20L): viewModel.isPinExpirationSupported
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.isPinExpirationSupported.get() is false
        flag 9 (0x200L): viewModel.isPinExpirationSupported.get() is true
        flag 10 (0x400L): viewModel.isPinExpirationSupported.get() is false
        flag 11 (0x800L): viewModel.isPinExpirationSupported.get() is true
    flag mapping end*/
}
