/*
 * Keeps the splash loading indicator in step with SplashViewModel.extraLoading through a three-bit
 * dirty mask. A new view model, or a change in that observable, sets a bit and requests a rebind.
 * executeBindings then clears the mask, re-registers the observable in slot 0 and passes its value
 * to the indicator's setLoading.
 */
package com.bradara.uefatv.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.BR;
import com.bradara.uefatv.commonui.R;

/**
 * Shows the loading indicator while the view model's extraLoading is true. The animation itself
 * is driven by SplashActivity, not by an expression.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The animation has no binding expression and so no binding tag; looking up its id is how
        // mapBindings finds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bradara.uefatv.commonui.view.LoadingIndicatorView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the loading indicator at 1 and the animation, found by id, at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, viewModel.extraLoading, under id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // The root and the indicator carried binding tags, which are cleared once they are mapped.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // The initial 0x4 flag makes the first pass bind the indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since the only test in executeBindings is against 0x7,
                // which contains it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new model re-reads extraLoading and moves the registration
            // to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one given to updateRegistration below; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtraLoading(androidx.databinding.ObservableBoolean ViewModelExtraLoading, int fieldId) {
        // ObservableBoolean.set reports through BR._all, so every change of value marks the flag.
        if (fieldId == BR._all) {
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
            // The mask is copied and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelExtraLoading = null;
        boolean viewModelExtraLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.extraLoading
                    viewModelExtraLoading = viewModel.getExtraLoading();
                }
                // Passing null when no model is set removes the listener from the previous model's
                // field.
                updateRegistration(0, viewModelExtraLoading);


                // A missing model or field passes false to setLoading.
                if (viewModelExtraLoading != null) {
                    // read viewModel.extraLoading.get()
                    viewModelExtraLoadingGet = viewModelExtraLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setLoading(viewModelExtraLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.extraLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
