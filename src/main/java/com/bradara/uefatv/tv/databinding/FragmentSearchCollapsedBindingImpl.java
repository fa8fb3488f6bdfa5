/*
 * Keeps the views of the collapsed search screen in sync with a SearchViewModel, in both
 * directions. Setting the view model, or a change in its observable search input or search
 * results, sets a bit in a dirty mask and requests a rebind; executeBindings later takes and
 * clears that mask and updates only the views tied to the set bits. Bit 0x1 means the input
 * changed, 0x2 the results, 0x4 a new view model, and 0x8 a full invalidation. Text typed into the
 * input field goes back into the view model through an inverse listener.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.uefatv.tv.R;

public class FragmentSearchCollapsedBindingImpl extends FragmentSearchCollapsedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no bound expression get indexes 4 to 7 in the bindings array;
        // indexes 0 to 3 are the tagged views that carry bindings.
        sViewsWithIds.put(R.id.decor, 4);
        sViewsWithIds.put(R.id.keyboard, 5);
        sViewsWithIds.put(R.id.search_results, 6);
        sViewsWithIds.put(R.id.loading_indicator, 7);
    }

    /**
     * Two-way half of the input binding: reads the edit text's current string and stores it in
     * viewModel.searchInput. If the view model or its field is null, the typed text is simply not
     * stored.
     */
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput.get()
            //         is viewModel.searchInput.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInput
            com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> viewModelSearchInput = null;
            // viewModel.searchInput != null
            boolean viewModelSearchInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInput = viewModel.getSearchInput();

                viewModelSearchInputJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {




                    viewModelSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentSearchCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each index 0 to 7 used in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.bradara.uefatv.tv.ui.search.ui.KeyboardView) bindings[5]
            , (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.bradara.uefatv.tv.ui.search.ui.FadingEdgeVerticalGridView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.constraintRoot.setTag(null);
        this.searchInput.setTag(null);
        this.searchResultsTitle.setTag(null);
        this.searchSuggestions.setTag(null);
        setRootTag(root);
        // Schedules the first bind; 0x8 makes it a full pass that also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone falls inside every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8), so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rebinds the input, title and
            // results, but does not reattach the text watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateRegistration calls in executeBindings and the field count
        // of 2 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchInput((com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResults((androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>> ViewModelSearchResults, int fieldId) {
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
            // Takes and clears the mask under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSearchInputGetIsEmptyViewRStringSearchResultsViewRStringPopularSearches = 0;
        com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> viewModelSearchInput = null;
        boolean viewModelSearchInputGetIsEmpty = false;
        androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>> viewModelSearchResults = null;
        java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem> viewModelSearchResultsGet = null;
        android.content.res.Resources viewModelSearchInputGetIsEmptyViewRStringSearchResultsViewRStringPopularSearchesGetResources = null;
        com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchInputGet = null;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.logic.dataaccess.search.SearchListItem> viewModelSearchResultEventHandler = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is input (0x1), new view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.getSearchInput();
                }
                // Moves the slot 0 listener to the current field, or removes it when the field is
                // null, so later edits to the old field no longer trigger rebinds.
                updateRegistration(0, viewModelSearchInput);


                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.get()
                    viewModelSearchInputGet = viewModelSearchInput.get();
                }


                // A null string leaves isEmpty false, so the title falls back to the
                // search-results text.
                if (viewModelSearchInputGet != null) {
                    // read viewModel.searchInput.get().isEmpty()
                    viewModelSearchInputGetIsEmpty = viewModelSearchInputGet.isEmpty();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSearchInputGetIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.searchInput.get().isEmpty() ? @string/popular_searches : @string/search_results
                viewModelSearchInputGetIsEmptyViewRStringSearchResultsViewRStringPopularSearches = ((viewModelSearchInputGetIsEmpty) ? (R.string.popular_searches) : (R.string.search_results));
                // read searchResultsTitle.getResources()
                viewModelSearchInputGetIsEmptyViewRStringSearchResultsViewRStringPopularSearchesGetResources = searchResultsTitle.getResources();
            }
            // 0xe is results (0x2), new view model (0x4) or full invalidation (0x8); the event
            // handler is read only here, so a change to the input alone does not fetch it again.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchResultEventHandler
                        viewModelSearchResultEventHandler = viewModel.getSearchResultEventHandler();
                        // read viewModel.searchResults
                        viewModelSearchResults = viewModel.getSearchResults();
                    }
                // Same as slot 0: follows the current results field, so each new list triggers
                // onChangeViewModelSearchResults.
                updateRegistration(1, viewModelSearchResults);


                if (viewModelSearchResults != null) {
                    // read viewModel.searchResults.get()
                    viewModelSearchResultsGet = viewModelSearchResults.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchInputGet);
            // The resources object is non-null here because the 0xd branch above always sets it,
            // even when the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultsTitle, viewModelSearchInputGetIsEmptyViewRStringSearchResultsViewRStringPopularSearchesGetResources.getString(viewModelSearchInputGetIsEmptyViewRStringSearchResultsViewRStringPopularSearches));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation; the watcher feeds edits to
            // searchInputandroidTextAttrChanged and stays attached across later view-model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model is null, the list and the handler are both passed as null; each
            // row uses item_search_result.
            com.bradara.uefatv.tv.ui.search.binding.SearchResultBindingKt.bindSearchResultList(this.searchSuggestions, viewModelSearchResultsGet, viewModelSearchResultEventHandler, R.layout.item_search_result, null, 0, null);
        }
    }
}
