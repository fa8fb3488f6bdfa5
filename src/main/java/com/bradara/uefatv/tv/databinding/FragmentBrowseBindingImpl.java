/*
 * Keeps the browse screen's views in step with a BrowseViewModel: a focused position, three
 * observable lists (non-competition tiles, competition tiles, competition labels) and a flag for
 * whether non-competition content exists. Each observable is registered under its own local field
 * and owns one bit of mDirtyFlags, while setViewModel and invalidateAll each set a shared bit.
 * executeBindings clears the flags, re-reads only the properties whose own bit or a shared bit is
 * set, then hands the values to BrowseBindingAdapterKt adapters and the visibility converter. The
 * grid at index 1 receives both the focused position and the competition labels.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // competition_labels has an id but no bound expression, so it only fills slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.competition_labels, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed grid from slot 1; executeBindings passes it both the focused position and the
     * competition labels.
     */
    @NonNull
    private final androidx.leanback.widget.HorizontalGridView mboundView1;

    /**
     * Bits: 0x1 focusedPosition, 0x2 nonCompetitionTiles, 0x4 competitionLabels, 0x8
     * competitionTiles, 0x10 hasNonCompetition, 0x20 new view model, 0x40 full rebind. Every bit
     * is set at first, until the constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the unnamed grid at 1, the competition carousel at 2, the
        // non-competition carousel at 3 and the label frame at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches registration ids 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            , (androidx.leanback.widget.HorizontalGridView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.browseCompetitionCarousel.setTag(null);
        this.browseNonCompetitionCarousel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.leanback.widget.HorizontalGridView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but 0x40 is inside every mask in
                // executeBindings, so all views are refreshed anyway.
                mDirtyFlags = 0x40L;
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
        // 16 is the id that setViewModel notifies; any other id is ignored and reported as not
        // set.
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each property's mask, so a new view model re-reads all five
            // properties and rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration ids in executeBindings; an unknown id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFocusedPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNonCompetitionTiles((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile>) object, fieldId);
            case 2 :
                return onChangeViewModelCompetitionLabels((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel>) object, fieldId);
            case 3 :
                return onChangeViewModelCompetitionTiles((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile>) object, fieldId);
            case 4 :
                return onChangeViewModelHasNonCompetition((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFocusedPosition(androidx.databinding.ObservableInt ViewModelFocusedPosition, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false, so no rebind follows. The four
        // handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNonCompetitionTiles(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile> ViewModelNonCompetitionTiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionLabels(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel> ViewModelCompetitionLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTiles(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile> ViewModelCompetitionTiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNonCompetition(androidx.databinding.ObservableBoolean ViewModelHasNonCompetition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.databinding.ObservableInt viewModelFocusedPosition = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile> viewModelNonCompetitionTiles = null;
        int viewModelFocusedPositionInt0 = 0;
        boolean viewModelHasNonCompetitionGet = false;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel> viewModelCompetitionLabels = null;
        androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile> viewModelCompetitionTiles = null;
        androidx.databinding.ObservableBoolean viewModelHasNonCompetition = null;
        BindingListEventHandler<com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile> viewModelCompetitionEventHandler = null;
        BindingListEventHandler<com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile> viewModelNonCompetitionEventHandler = null;
        com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel viewModel = mViewModel;

        // 0x7f covers every bit; each inner mask is one property's bit plus 0x20 and 0x40, for
        // example 0x61 = 0x1 | 0x20 | 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusedPosition
                        viewModelFocusedPosition = viewModel.getFocusedPosition();
                    }
                    // Registering the freshly read observable moves the change listener off any
                    // earlier one; null removes it.
                    updateRegistration(0, viewModelFocusedPosition);


                    // With no view model or no observable the position passed on stays 0. For
                    // example, setting the ObservableInt to 3 sets only 0x1, which matches 0x61
                    // alone, so only bindPosition(mboundView1, 3) runs and the carousels are left
                    // untouched.
                    if (viewModelFocusedPosition != null) {
                        // read viewModel.focusedPosition.get()
                        viewModelFocusedPositionInt0 = viewModelFocusedPosition.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // The event handler is read together with the tile list but is not observed,
                    // so a new handler is picked up only when 0x2, 0x20 or 0x40 triggers this
                    // block.
                    if (viewModel != null) {
                        // read viewModel.nonCompetitionTiles
                        viewModelNonCompetitionTiles = viewModel.getNonCompetitionTiles();
                        // read viewModel.nonCompetitionEventHandler
                        viewModelNonCompetitionEventHandler = viewModel.getNonCompetitionEventHandler();
                    }
                    updateRegistration(1, viewModelNonCompetitionTiles);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionLabels
                        viewModelCompetitionLabels = viewModel.getCompetitionLabels();
                    }
                    updateRegistration(2, viewModelCompetitionLabels);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionEventHandler
                        viewModelCompetitionEventHandler = viewModel.getCompetitionEventHandler();
                        // read viewModel.competitionTiles
                        viewModelCompetitionTiles = viewModel.getCompetitionTiles();
                    }
                    updateRegistration(3, viewModelCompetitionTiles);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNonCompetition
                        viewModelHasNonCompetition = viewModel.getHasNonCompetition();
                    }
                    updateRegistration(4, viewModelHasNonCompetition);


                    // With no view model or no flag the value stays false, so the non-competition
                    // carousel receives the converter's result for false.
                    if (viewModelHasNonCompetition != null) {
                        // read viewModel.hasNonCompetition.get()
                        viewModelHasNonCompetitionGet = viewModelHasNonCompetition.get();
                    }
            }
        }
        // When the view model is null the adapters receive null lists and null handlers.
        if ((dirtyFlags & 0x68L) != 0) {

            com.bradara.uefatv.tv.ui.browse.binding.BrowseBindingAdapterKt.bindBottomRecyclerView(this.browseCompetitionCarousel, viewModelCompetitionTiles, viewModelCompetitionEventHandler);
        }
        // Visibility is set before bindTopRecyclerView fills the same carousel when both masks
        // match in one pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.browseNonCompetitionCarousel.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelHasNonCompetitionGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bradara.uefatv.tv.ui.browse.binding.BrowseBindingAdapterKt.bindTopRecyclerView(this.browseNonCompetitionCarousel, viewModelNonCompetitionTiles, viewModelNonCompetitionEventHandler);
        }
        // When both 0x1 and 0x4 are pending, mboundView1 receives the position first and then the
        // labels.
        if ((dirtyFlags & 0x61L) != 0) {

            com.bradara.uefatv.tv.ui.browse.binding.BrowseBindingAdapterKt.bindPosition(this.mboundView1, viewModelFocusedPositionInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.bradara.uefatv.tv.ui.browse.binding.BrowseBindingAdapterKt.bindCompetitionLabels(this.mboundView1, viewModelCompetitionLabels);
        }
    }
}
