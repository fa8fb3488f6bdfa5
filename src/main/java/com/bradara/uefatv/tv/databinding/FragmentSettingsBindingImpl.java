/*
 * Keeps a settings screen's views in step with a SettingsViewModel. The settings list and the
 * selected item are watched observables, and a change to either, or a new view model, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock. It reads the list, the selected item, the event handler and the router, and
 * passes them to bindSettingsItems, bindSettingsContent and the section title. The bits decide
 * which views are touched: a change to the list alone rebinds only the item grid.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * No layouts are included into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding tag but have an id are found by id; settings_guide goes to slot
     * 4 of the five-slot bindings array, after the four tagged views in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_guide, 4);
    }

    /**
     * Bits: 0x1 means the settings list changed, 0x2 the selected item changed, 0x4 the view model
     * was replaced, and 0x8 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration indices
        // used in executeBindings; the slots are cast in the order the parent constructor's
        // parameters expect.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the marker tags by which mapBindings located these views; the guideline was found
        // by id and is not touched.
        this.settingsContent.setTag(null);
        this.settingsItems.setTag(null);
        this.settingsRoot.setTag(null);
        this.settingsSection.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model set yet, that pass binds null values and a
        // title resource of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xe and 0xf masks in executeBindings, so every view is
                // rebound.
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

    /**
     * Returns false for any id other than 16, so a caller can tell the variable is not handled
     * here; a value for id 16 that is not a SettingsViewModel fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies inside both masks, so a new view model rebinds all views and moves the
            // listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the settings list and 1 the
        // selected item, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsItems((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsItems(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem> ViewModelSettingsItems, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks the list; returning true
        // asks for a rebind, which here touches only the item grid.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem> ViewModelSelectedItem, int fieldId) {
        // 0x2 lies inside 0xe, so a new selection redraws the content area, the section title and
        // the item grid.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem> androidxDatabindingObservableArrayListViewModelSettingsItems = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem> viewModelSelectedItem = null;
        com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem viewModelSelectedItemGet = null;
        com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel viewModel = mViewModel;
        int settingsSectionAndroidStringViewModelSelectedItemGetTitleRes = 0;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem> viewModelEventHandler = null;

        // 0xf covers every bit, so any pending change rereads the view model; with viewModel null
        // every value stays null or 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingsItems
                    androidxDatabindingObservableArrayListViewModelSettingsItems = viewModel.getSettingsItems();
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.getSelectedItem();
                    // read viewModel.eventHandler
                    viewModelEventHandler = viewModel.getEventHandler();
                }


                // Registration runs even when the values are null, which drops listeners left on
                // an earlier view model's observables.
                updateRegistration(0, androidxDatabindingObservableArrayListViewModelSettingsItems);
                updateRegistration(1, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.get()
                    viewModelSelectedItemGet = viewModelSelectedItem.get();
                }


                // The title resource is needed only when 0x2, 0x4 or 0x8 is set; for a list-only
                // change, dirtyFlags 0x1 gives 0x1 & 0xe = 0 and this read is skipped.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedItemGet != null) {
                        // read viewModel.selectedItem.get().getTitleRes()
                        settingsSectionAndroidStringViewModelSelectedItemGetTitleRes = viewModelSelectedItemGet.getTitleRes();
                    }
                }
        }
        // Example: dirtyFlags 0x1 fails this test, so only the grid below is rebound, while 0x2
        // passes both tests. The router is read directly, not watched, so it is refreshed only on
        // passes that pass this mask.
        if ((dirtyFlags & 0xeL) != 0) {

            com.bradara.uefatv.tv.ui.settings.binding.SettingsBindingsKt.bindSettingsContent(this.settingsContent, viewModelSelectedItemGet, (((dirtyFlags & 0xeL) != 0) ? (viewModel != null) ? viewModel.getRouter() : null : null));
            this.settingsSection.setText(settingsSectionAndroidStringViewModelSelectedItemGetTitleRes);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The grid is also given the selected item, which is why it is rebound on every
            // selection change and not only on list changes.
            com.bradara.uefatv.tv.ui.settings.binding.SettingsBindingsKt.bindSettingsItems(this.settingsItems, androidxDatabindingObservableArrayListViewModelSettingsItems, viewModelEventHandler, viewModelSelectedItemGet);
        }
    }
}
