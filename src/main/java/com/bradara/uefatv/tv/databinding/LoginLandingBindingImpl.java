/*
 * Binds the login landing layout to a LoginViewModel through the AndroidX data binding base class.
 * Construction maps the inflated view tree into a 13-slot array, passes the typed views to the
 * LoginLandingBinding superclass, and queues one rebind. The only view work in executeBindings is
 * attaching one click listener to the create-account button. That listener calls back into
 * _internalCallbackOnClick, which reads the current view model at click time. Setting a view model
 * marks a dirty bit and notifies observers but changes no view.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.generated.callback.OnClickListener;

public class LoginLandingBindingImpl extends LoginLandingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array handed to the private
        // constructor. Slot 0 is the root and slot 1 is the button, which has no entry here.
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.login_landing_title, 3);
        sViewsWithIds.put(R.id.login_landing_subtitle, 4);
        sViewsWithIds.put(R.id.login_landing_bottom_rect_2, 5);
        sViewsWithIds.put(R.id.login_landing_bottom_rect_1, 6);
        sViewsWithIds.put(R.id.login_landing_top_rect_1, 7);
        sViewsWithIds.put(R.id.login_landing_top_rect_2, 8);
        sViewsWithIds.put(R.id.login_landing_bottom_sqr_1, 9);
        sViewsWithIds.put(R.id.login_landing_bottom_sqr_2, 10);
        sViewsWithIds.put(R.id.login_landing_bottom_sqr_3, 11);
        sViewsWithIds.put(R.id.login_landing_bottom_sqr_4, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public LoginLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length: the root, the button and the 11 views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Tags on the button and root are cleared once the views are mapped, and setRootTag then
        // attaches this binding to the root view.
        this.loginLandingCreateAccount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Sets the dirty bit and requests the first rebind, so the click listener is attached on
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setViewModel, which
            // executeBindings clears without acting on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is routed to setViewModel. Any other id returns false so the caller
        // learns this layout has no such variable, and a value of another type fails the cast with
        // ClassCastException.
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
            // Bit 0x1 records the model change but executeBindings never tests it, so no view is
            // updated. The click handler still sees the new model because it reads mViewModel when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the viewModel property changed before a rebind
        // is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The constructor passes a local field count of 0, so no observable is registered and
            // every change notification is reported as unhandled.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during the
            // view updates set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        // The listener instance is created once in the constructor and reused each time this bit
        // is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginLandingCreateAccount.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



        // A null view model makes the click do nothing. sourceId is not checked because this
        // binding creates a single callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLoginOrCreateAccountClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.onLoginOrCreateAccountClicked() -> _internalCallbackOnClick
    flag mapping end*/
}
