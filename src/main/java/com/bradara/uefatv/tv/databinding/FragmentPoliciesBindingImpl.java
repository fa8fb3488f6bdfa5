/*
 * Shows a PoliciesViewModel's two observable URL strings in two text views, tracking what changed
 * with a four-bit mask. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings registers each URL observable under its own slot and writes its text. A later
 * change to either observable comes back through onFieldChange and sets only that URL's bit, so
 * only its text view is rewritten.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

/**
 *
 * <p>This is an automatically generated class using the Data Binding Library
 * to handle much of the boilerplate necessary to implement bindings.
 */
@SuppressWarnings("ALL")
public class FragmentPoliciesBindingImpl extends FragmentPoliciesBinding {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two label views carry ids but no expressions; mapBindings finds them by id and puts
        // them in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policies_tnc_label, 3);
        sViewsWithIds.put(R.id.policies_pp_label, 4);
    }
    /**
     * Root layout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the terms and privacy URL views at 1 and 2, and the labels at
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the terms URL and 1 for the privacy URL, matching the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policiesPp.setTag(null);
        this.policiesTnc.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8. Both write masks include that bit, so the
        // first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots used in executeBindings: 0 for terms, 1 for privacy.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsAndConditionsUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyPolicyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditionsUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTermsAndConditionsUrl, int fieldId) {
        // Acts only on fieldId 0, the id ObservableField reports on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicyUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivacyPolicyUrl, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTermsAndConditionsUrlGet = null;
        com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivacyPolicyUrl = null;
        java.lang.String viewModelPrivacyPolicyUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTermsAndConditionsUrl = null;

        // 0xf covers every bit, so any dirty bit enters the read section, and each branch then
        // narrows it.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. A change to the privacy URL alone (0x2) fails this test, so
            // the terms text is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAndConditionsUrl
                        viewModelTermsAndConditionsUrl = viewModel.getTermsAndConditionsUrl();
                    }
                // Passing null when there is no view model drops the old registration, so the
                // previous model's URL stops triggering rebinds.
                updateRegistration(0, viewModelTermsAndConditionsUrl);


                    if (viewModelTermsAndConditionsUrl != null) {
                        // read viewModel.termsAndConditionsUrl.get()
                        viewModelTermsAndConditionsUrlGet = viewModelTermsAndConditionsUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyPolicyUrl
                        viewModelPrivacyPolicyUrl = viewModel.getPrivacyPolicyUrl();
                    }
                updateRegistration(1, viewModelPrivacyPolicyUrl);


                    if (viewModelPrivacyPolicyUrl != null) {
                        // read viewModel.privacyPolicyUrl.get()
                        viewModelPrivacyPolicyUrlGet = viewModelPrivacyPolicyUrl.get();
                    }
            }
        }
        // A null view model or URL writes null text and clears the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policiesPp, viewModelPrivacyPolicyUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policiesTnc, viewModelTermsAndConditionsUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.termsAndConditionsUrl
        flag 1 (0x2L): viewModel.privacyPolicyUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
