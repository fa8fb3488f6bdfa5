/*
 * Binds a MainViewModel to the main activity's views: a logo, a navigation view, a plain view and
 * a content container inside a focus-intercepting frame. The view model's observable fields are
 * registered as local fields 0 to 5, and a change in any of them sets one bit in mDirtyFlags
 * through onFieldChange. setViewModel sets bit 6 and invalidateAll sets bit 7. executeBindings
 * later takes and clears those bits, re-reads only the properties whose mask contains a set bit,
 * and pushes the values into the views through visibility converters and navigation binding
 * adapters. Every access to the bits is synchronized on this instance.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container has an id but no bound expression, so mapBindings only locates it
        // and stores it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.contentContainer, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    /**
     * Walks the inflated tree once through mapBindings into a five-slot array (slots 0 to 4), then
     * hands that array to the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable local fields, matching ids 0 to 5 in
     * updateRegistration and onFieldChange; slots 4, 0, 2 and 3 become the base class view fields,
     * while slot 1 is kept here as mboundView1.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[4]
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (com.bradara.uefatv.tv.ui.navigation.NavigationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for application use.
        this.mainFocusInterceptor.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView.setTag(null);
        this.uefaLogo.setTag(null);
        // Links root to this instance, so a later bind or getBinding on that view returns this
        // binding.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass runs every block, even
        // when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits, including the all-ones value the field starts with, with
                // bit 7 alone; every mask in executeBindings contains 0x80, so this still forces
                // every block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the executeBindings pass that
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted and routed to setViewModel; any other id leaves the binding
     * untouched and returns false, so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 6, notifies property observers of this binding under id 16, and schedules a
     * rebind; the new view model's observables are registered only during that rebind, not here.
     */
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by the local field id that was passed to updateRegistration,
     * reaching a handler that sets the matching dirty bit; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNavigation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasUefaTvLogo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNavigationItems((androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings>>) object, fieldId);
            case 3 :
                return onChangeViewModelNavigationPosition((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.navigation.NavigationUpdateMessage>) object, fieldId);
            case 4 :
                return onChangeViewModelNavigationDefaultFocusPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHasNavigation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableBoolean, ObservableInt and ObservableField report when their
     * value is set, so only that case marks bit 0 and returns true to request a rebind; the
     * handlers below do the same for bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelShowNavigation(androidx.databinding.ObservableBoolean ViewModelShowNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUefaTvLogo(androidx.databinding.ObservableBoolean ViewModelHasUefaTvLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationItems(androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings>> ViewModelNavigationItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationPosition(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.navigation.NavigationUpdateMessage> ViewModelNavigationPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationDefaultFocusPosition(androidx.databinding.ObservableInt ViewModelNavigationDefaultFocusPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNavigation(androidx.databinding.ObservableBoolean ViewModelHasNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a change arriving while views are being
     * updated sets fresh bits and causes another pass instead of being lost. Each block tests its
     * own bit plus 0x40 and 0x80. For example, a change to navigationDefaultFocusPosition sets
     * 0x10, and 0x10 & 0xd4 is non-zero, so the navigation items and the default focus position
     * are both re-read and bindNavigationItems runs, while the other blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every getter is skipped, each registration is cleared by passing
        // null, and the views receive false, 0 or null.
        com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowNavigation = null;
        boolean viewModelHasNavigationGet = false;
        androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings>> viewModelNavigationItems = null;
        int viewModelNavigationDefaultFocusPositionGet = 0;
        java.util.List<com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings> viewModelNavigationItemsGet = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.navigation.NavigationUpdateMessage> viewModelNavigationPosition = null;
        boolean viewModelShowNavigationGet = false;
        com.bradara.uefatv.tv.ui.navigation.NavigationUpdateMessage viewModelNavigationPositionGet = null;
        androidx.databinding.ObservableBoolean viewModelHasUefaTvLogo = null;
        com.bradara.uefatv.tv.ui.navigation.NavigationViewEventHandler viewModelFocusChangeEventHandler = null;
        androidx.databinding.ObservableBoolean viewModelHasNavigation = null;
        boolean viewModelHasUefaTvLogoGet = false;
        androidx.databinding.ObservableInt viewModelNavigationDefaultFocusPosition = null;

        // 0xff covers all eight bits, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.showNavigation
                    viewModelShowNavigation = null;
                if (viewModel != null) {
                    // read viewModel.showNavigation
                    viewModelShowNavigation = viewModel.getShowNavigation();
                }
                // Re-registering under id 0 moves the listener to the current observable; passing
                // null drops any listener left on a previous view model's field.
                updateRegistration(0, viewModelShowNavigation);


                if (viewModelShowNavigation != null) {
                    // read viewModel.showNavigation.get()
                    viewModelShowNavigationGet = viewModelShowNavigation.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.hasUefaTvLogo
                    viewModelHasUefaTvLogo = null;
                if (viewModel != null) {
                    // read viewModel.hasUefaTvLogo
                    viewModelHasUefaTvLogo = viewModel.getHasUefaTvLogo();
                }
                updateRegistration(1, viewModelHasUefaTvLogo);


                if (viewModelHasUefaTvLogo != null) {
                    // read viewModel.hasUefaTvLogo.get()
                    viewModelHasUefaTvLogoGet = viewModelHasUefaTvLogo.get();
                }
            }
            // navigationItems and navigationDefaultFocusPosition share one mask (0xd4, which is
            // bits 2, 4, 6 and 7) because bindNavigationItems takes both values; a change to
            // either one re-reads both.
            if ((dirtyFlags & 0xd4L) != 0) {

                    // read viewModel.navigationItems
                    viewModelNavigationItems = null;
                    // read viewModel.navigationDefaultFocusPosition
                    viewModelNavigationDefaultFocusPosition = null;
                if (viewModel != null) {
                    // read viewModel.navigationItems
                    viewModelNavigationItems = viewModel.getNavigationItems();
                    // read viewModel.navigationDefaultFocusPosition
                    viewModelNavigationDefaultFocusPosition = viewModel.getNavigationDefaultFocusPosition();
                }
                updateRegistration(2, viewModelNavigationItems);
                updateRegistration(4, viewModelNavigationDefaultFocusPosition);


                if (viewModelNavigationItems != null) {
                    // read viewModel.navigationItems.get()
                    viewModelNavigationItemsGet = viewModelNavigationItems.get();
                }
                if (viewModelNavigationDefaultFocusPosition != null) {
                    // read viewModel.navigationDefaultFocusPosition.get()
                    viewModelNavigationDefaultFocusPositionGet = viewModelNavigationDefaultFocusPosition.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.navigationPosition
                    viewModelNavigationPosition = null;
                if (viewModel != null) {
                    // read viewModel.navigationPosition
                    viewModelNavigationPosition = viewModel.getNavigationPosition();
                }
                updateRegistration(3, viewModelNavigationPosition);


                if (viewModelNavigationPosition != null) {
                    // read viewModel.navigationPosition.get()
                    viewModelNavigationPositionGet = viewModelNavigationPosition.get();
                }
            }
            // The focus-change handler is not observable and gets no registration, so it is
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.focusChangeEventHandler
                    viewModelFocusChangeEventHandler = null;
                if (viewModel != null) {
                    // read viewModel.focusChangeEventHandler
                    viewModelFocusChangeEventHandler = viewModel.getFocusChangeEventHandler();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.hasNavigation
                    viewModelHasNavigation = null;
                if (viewModel != null) {
                    // read viewModel.hasNavigation
                    viewModelHasNavigation = viewModel.getHasNavigation();
                }
                updateRegistration(5, viewModelHasNavigation);


                if (viewModelHasNavigation != null) {
                    // read viewModel.hasNavigation.get()
                    viewModelHasNavigationGet = viewModelHasNavigation.get();
                }
            }
        }
        // hasNavigation drives two views from the same unwrapped boolean: mboundView1 through
        // VisibilityConverter and navigationView through bindInvisibility.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView1.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelHasNavigationGet));
            com.bradara.uefatv.commonui.converters.VisibilityConverterKt.bindInvisibility(this.navigationView, viewModelHasNavigationGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

             com.bradara.uefatv.tv.ui.main.binding.TopNavigationBindingAdapterKt.bindMenuItemSelectedCallback(this.navigationView, viewModelFocusChangeEventHandler);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

             com.bradara.uefatv.tv.ui.main.binding.TopNavigationBindingAdapterKt.bindMenuItemSelectedCallback(this.navigationView, viewModelShowNavigationGet);
        }
        // Forwards the navigation message whenever bit 3, 6 or 7 is set; the message is null when
        // the view model or its field is null.
        if ((dirtyFlags & 0xc8L) != 0) {

             com.bradara.uefatv.tv.ui.main.binding.TopNavigationBindingAdapterKt.bindNavigationPosition(this.navigationView, viewModelNavigationPositionGet);
        }
        // Passes the list and the default focus position together; the list may be null, and the
        // position falls back to 0.
        if ((dirtyFlags & 0xd4L) != 0) {

             com.bradara.uefatv.tv.ui.main.binding.TopNavigationBindingAdapterKt.bindNavigationItems(this.navigationView, viewModelNavigationItemsGet, viewModelNavigationDefaultFocusPositionGet);
        }
        // The logo's visibility follows hasUefaTvLogo and is re-evaluated on bit 1, 6 or 7.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.uefaLogo.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelHasUefaTvLogoGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNavigation
        flag 1 (0x2L): viewModel.hasUefaTvLogo
        flag 2 (0x4L): viewModel.navigationItems
        flag 3 (0x8L): viewModel.navigationPosition
        flag 4 (0x10L): viewModel.navigationDefaultFocusPosition
        flag 5 (0x20L): viewModel.hasNavigation
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
