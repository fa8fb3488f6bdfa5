/*
 * Binds a pin-refresh overlay layout to a LoginViewModel: it follows the view model's
 * showPinRefreshOverlay observable and forwards clicks on the refresh button to the view model.
 * Three calls set a bit in mDirtyFlags: setViewModel and setVariable set 0x2, and onFieldChange
 * sets 0x1. Later, executeBindings takes and clears those bits under the object lock and pushes
 * the current flag to the views. invalidateAll sets 0x4, and only that bit attaches the click
 * listener, while any of the three bits refreshes the overlay state.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

public class LoginPinRefreshOverlayBindingImpl extends LoginPinRefreshOverlayBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression, so it is looked up by id into slot 2 of the
        // bindings array; slot 0 is the root and slot 1 the refresh button.
        sViewsWithIds.put(R.id.pin_refresh_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public LoginPinRefreshOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled by scanning the view tree under root: the root layout, the
        // refresh button and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginPinRefreshOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker the layout placed on these views, so their tags are free
        // afterwards.
        this.mboundView0.setTag(null);
        this.pinRefreshButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; this replaces the all-ones initial value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // already makes executeBindings redo everything.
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
        // Id 16 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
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
            // Marks a view-model change so the next bind re-reads showPinRefreshOverlay from the
            // new model, or uses false when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot filled by updateRegistration in executeBindings; no other
                // index is registered.
                return onChangeViewModelShowPinRefreshOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPinRefreshOverlay(androidx.databinding.ObservableBoolean ViewModelShowPinRefreshOverlay, int fieldId) {
        // Only field id 0, the id an ObservableBoolean reports when its value is set, marks the
        // binding dirty; returning true asks for a rebind.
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
            // Taking and clearing the flags in one locked step means changes arriving during the
            // bind set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowPinRefreshOverlay = null;
        boolean viewModelShowPinRefreshOverlayGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPinRefreshOverlay
                    viewModelShowPinRefreshOverlay = viewModel.getShowPinRefreshOverlay();
                }
                // Registering even a null observable drops the listener on the previously tracked
                // one, so an old view model stops triggering rebinds.
                updateRegistration(0, viewModelShowPinRefreshOverlay);


                if (viewModelShowPinRefreshOverlay != null) {
                    // read viewModel.showPinRefreshOverlay.get()
                    viewModelShowPinRefreshOverlayGet = viewModelShowPinRefreshOverlay.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit. Example: setting a view model whose flag holds true sets
            // 0x2, and this call then receives true; with no view model it receives false.
            com.bradara.uefatv.tv.ui.login.binding.LoginBindingsKt.bindShowPinOverlay(this.mboundView0, viewModelShowPinRefreshOverlayGet, this.pinRefreshButton);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation and stays in place after
            // view-model swaps, because the callback reads mViewModel at click time.
            this.pinRefreshButton.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set is ignored; sourceId is not checked because this
        // binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPinRefreshClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
