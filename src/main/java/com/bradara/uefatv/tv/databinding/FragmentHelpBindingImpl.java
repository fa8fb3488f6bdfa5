/*
 * Keeps a help screen's two text views in step with a HelpViewModel that exposes two
 * ObservableField<String> values, emailUrl and faqUrl. The state shared across the class is the
 * mDirtyFlags bit set: setViewModel sets 0x4, a change to either observed field sets 0x1 or 0x2
 * through onFieldChange, and invalidateAll resets it to 0x8. executeBindings takes and clears
 * those bits, then re-reads, re-registers and re-applies only the values whose masks they hit. The
 * constructor ends with invalidateAll, so the first pass always fills both texts.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two ids own bindings slots 3 and 4, so mapBindings stores them there as plain view
        // references with no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_title, 3);
        sViewsWithIds.put(R.id.help_email_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, and 3 and 4 come from sViewsWithIds; slots 1 and 2 are
        // cast to text views and have their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sizes the observer slots that updateRegistration uses: id 0 for emailUrl and
        // id 1 for faqUrl.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.helpEmail.setTag(null);
        this.helpLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits. 0x8 is inside both masks
                // 0xd and 0xe, so the next pass rewrites both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts here, so pending work is just an unconsumed dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it goes to setViewModel. Any other id returns false
        // and leaves the binding untouched.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks in executeBindings, so a new model, or null, re-reads both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for emailUrl and 1 for
        // faqUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFaqUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailUrl, int fieldId) {
        // An ObservableField reports a change to its value with field id 0. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFaqUrl, int fieldId) {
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
            // The bits are copied and cleared under the same lock the setters use, so a change
            // that arrives mid-pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailUrlGet = null;
        java.lang.String viewModelFaqUrlGet = null;
        com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaqUrl = null;

        // 0xd = 0x8 | 0x4 | 0x1. If only faqUrl changed, dirtyFlags is 0x2: 0x2 & 0xd is 0, so
        // this block is skipped, while 0x2 & 0xe is 2, so only the link text is rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailUrl
                    viewModelEmailUrl = viewModel.getEmailUrl();
                }
                // Registration runs even when the field is null, so observation of a field from an
                // earlier model is replaced or dropped before the value is read.
                updateRegistration(0, viewModelEmailUrl);


                if (viewModelEmailUrl != null) {
                    // read viewModel.emailUrl.get()
                    viewModelEmailUrlGet = viewModelEmailUrl.get();
                }
        }
        // 0xe = 0x8 | 0x4 | 0x2, the faqUrl counterpart of the email mask above.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.faqUrl
                    viewModelFaqUrl = viewModel.getFaqUrl();
                }
                updateRegistration(1, viewModelFaqUrl);


                if (viewModelFaqUrl != null) {
                    // read viewModel.faqUrl.get()
                    viewModelFaqUrlGet = viewModelFaqUrl.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpEmail, viewModelEmailUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpLink, viewModelFaqUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailUrl
        flag 1 (0x2L): viewModel.faqUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
