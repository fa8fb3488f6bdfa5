/*
 * Keeps the search screen's views in step with a SearchViewModel. Each watched observable of the
 * model owns one bit of mDirtyFlags, and its change callback sets that bit. executeBindings then
 * reads only the model values behind the set bits and pushes them into the views. Typing in the
 * search field flows the other way: an inverse listener writes the text back into the model, which
 * marks the search input bit for the next pass. Derived bits set during a pass pick the title text
 * and colour of the results list, based on whether the input and the results list are empty.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradara.uefatv.logic.helper.NonNullObservableField;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * The layout has no include tags, so there are no included-layout bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only decor is found by its view id, at slot 7 of the bindings array; the other seven
        // views fill slots 0 to 6 and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decor, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the text now in searchInput and stores it in the model's searchInput field. If no
        // model is set, or the model returns a null field, the edit is dropped. If the field
        // reports the change, its callback marks bit 0x8, so the next pass rebuilds the title from
        // the new text.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchInput
            java.lang.String searchInputText = TextViewBindingAdapter.getTextString(searchInput);
            SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                NonNullObservableField<java.lang.String> viewModelSearchInput = viewModel.getSearchInput();
                if (viewModelSearchInput != null) {
                    viewModelSearchInput.set(searchInputText);
                }
            }
        }
    };

    /**
     * Maps the 8 views of the inflated root into an array indexed the way the private constructor
     * expects.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * 7 is the number of watched model observables, matching local field ids 0 to 6 in
     * onFieldChange and updateRegistration.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.bradara.uefatv.tv.ui.search.ui.KeyboardView) bindings[2]
            , (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.bradara.uefatv.tv.ui.search.ui.FadingEdgeVerticalGridView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            );
        // Clears the binding tags that were used to locate these views while mapping.
        this.constraintRoot.setTag(null);
        this.keyboard.setTag(null);
        this.loadingIndicator.setTag(null);
        this.searchInput.setTag(null);
        this.searchResults.setTag(null);
        this.searchResultsTitle.setTag(null);
        this.searchSuggestions.setTag(null);
        // Marks the root with this binding, so a later lookup of the binding on the same view
        // finds it.
        setRootTag(root);
        // Schedules the first full pass; nothing is written into the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x100 alone. Every mask tested in executeBindings includes
     * 0x100, so the next pass recomputes every view. Only such a pass installs the keyboard link
     * and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a new model or invalidateAll, means a pass is
     * still due.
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
     * Only variable id 16 is accepted; any other id leaves the binding untouched and returns
     * false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every mask in executeBindings. Swapping the model therefore rereads all
     * of its observables and moves each listener registration from the old model's fields to the
     * new one's. With a null model every read falls back to null or false.
     */
    @Override
    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes a change from watched observable localFieldId (0 to 6, as registered in
     * executeBindings) to its handler. A true result makes the base class schedule a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestoreSearchFocus((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyboardCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFilterTypes((androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchInput((com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyboardClipboard((com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSearchResults((androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape. A fieldId of 0 signals that the observable's whole
     * value changed, so the handler sets its own bit and returns true; any other property id is
     * ignored. This handler's bit is 0x1.
     */
    private boolean onChangeViewModelRestoreSearchFocus(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.search.SearchListItem> ViewModelRestoreSearchFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardCollapsed(androidx.databinding.ObservableBoolean ViewModelKeyboardCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTypes(androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType>> ViewModelFilterTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardClipboard(com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> ViewModelKeyboardClipboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoaded(androidx.databinding.ObservableBoolean ViewModelIsDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>> ViewModelSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass from model to views. Order matters, because the title step reads values derived in
     * earlier blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass works on the same model.
        com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel viewModel = mViewModel;
        java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType> viewModelFilterTypesGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadedGet = false;
        boolean viewModelKeyboardCollapsedGet = false;
        java.lang.String viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle = null;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.logic.dataaccess.search.SearchListItem> viewModelSearchResultEventHandler = null;
        com.bradara.uefatv.commonui.adapter.BindingListEventHandler<com.bradara.uefatv.tv.ui.search.ui.KeyboardView.Key> viewModelKeyboardEventHandler = null;
        androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.search.SearchListItem> viewModelRestoreSearchFocus = null;
        java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem> viewModelSearchResultsGet = null;
        int viewModelSearchInputGetIsEmptyColorHintColorWhite = 0;
        java.lang.String viewModelKeyboardClipboardGet = null;
        java.lang.String viewModelSearchInputGet1 = null;
        boolean viewModelSearchInputGetIsEmpty = false;
        androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType>> viewModelFilterTypes = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadedGetLOADING = false;
        androidx.databinding.ObservableBoolean viewModelKeyboardCollapsed = null;
        androidx.databinding.ObservableField<java.util.List<com.bradara.uefatv.logic.dataaccess.search.SearchListItem>> viewModelSearchResults = null;
        com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> viewModelSearchInput = null;
        com.bradara.uefatv.logic.helper.NonNullObservableField<java.lang.String> viewModelKeyboardClipboard = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoaded = null;
        com.bradara.uefatv.logic.dataaccess.search.SearchListItem viewModelRestoreSearchFocusGet = null;
        boolean viewModelSearchResultsIsEmpty = false;

        // 0x1ff covers the seven field bits, the model bit and the full-invalidate bit; the reads
        // below run only if at least one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Inputs of the two result grids: restore focus (0x1), filter types (0x4) and results
            // (0x40), together with the model and full-invalidate bits.
            if ((dirtyFlags & 0x1c5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restoreSearchFocus
                        viewModelRestoreSearchFocus = viewModel.getRestoreSearchFocus();
                        // read viewModel.searchResultEventHandler
                        viewModelSearchResultEventHandler = viewModel.getSearchResultEventHandler();
                        // read viewModel.filterTypes
                        viewModelFilterTypes = viewModel.getFilterTypes();
                        // read viewModel.searchResults
                        viewModelSearchResults = viewModel.getSearchResults();
                    }
                    // Registering whatever was read, null included, moves the listeners for ids 0,
                    // 2 and 6 onto the current model's observables; later changes to them arrive
                    // in onFieldChange under these ids.
                    updateRegistration(0, viewModelRestoreSearchFocus);
                    updateRegistration(2, viewModelFilterTypes);
                    updateRegistration(6, viewModelSearchResults);


                    if (viewModelRestoreSearchFocus != null) {
                        // read viewModel.restoreSearchFocus.get()
                        viewModelRestoreSearchFocusGet = viewModelRestoreSearchFocus.get();
                    }
                    if (viewModelFilterTypes != null) {
                        // read viewModel.filterTypes.get()
                        viewModelFilterTypesGet = viewModelFilterTypes.get();
                    }
                    if (viewModelSearchResults != null) {
                        // read viewModel.searchResults.get()
                        viewModelSearchResultsGet = viewModelSearchResults.get();
                    }
            }
            // Keyboard collapse state (0x2); a missing model or field leaves it false.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyboardCollapsed
                        viewModelKeyboardCollapsed = viewModel.getKeyboardCollapsed();
                    }
                    updateRegistration(1, viewModelKeyboardCollapsed);


                    if (viewModelKeyboardCollapsed != null) {
                        // read viewModel.keyboardCollapsed.get()
                        viewModelKeyboardCollapsedGet = viewModelKeyboardCollapsed.get();
                    }
            }
            // The keyboard event handler is not observable, so it is refreshed only when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.keyboardEventHandler
                        viewModelKeyboardEventHandler = viewModel.getKeyboardEventHandler();
                    }
            }
            // 0x1c8 also contains the results bit 0x40, because the title built from the input
            // depends on the results list as well.
            if ((dirtyFlags & 0x1c8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInput
                        viewModelSearchInput = viewModel.getSearchInput();
                    }
                    updateRegistration(3, viewModelSearchInput);


                    if (viewModelSearchInput != null) {
                        // read viewModel.searchInput.get()
                        viewModelSearchInputGet1 = viewModelSearchInput.get();
                    }


                    // read viewModel.searchInput.get().isEmpty()
                    viewModelSearchInputGetIsEmpty = viewModelSearchInputGet1 != null ? viewModelSearchInputGet1.isEmpty() : false;
                // A null input counts as not empty. Empty input sets 0x400 and 0x4000; otherwise
                // 0x200 and 0x2000 are set, choosing the title branches below. For example, input
                // "ab" sets 0x200 and 0x2000, so the results list is checked next.
                if((dirtyFlags & 0x1c8L) != 0) {
                    if(viewModelSearchInputGetIsEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Clipboard text (0x10), later passed to both the keyboard and the suggestions grid.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyboardClipboard
                        viewModelKeyboardClipboard = viewModel.getKeyboardClipboard();
                    }
                    updateRegistration(4, viewModelKeyboardClipboard);


                    if (viewModelKeyboardClipboard != null) {
                        // read viewModel.keyboardClipboard.get()
                        viewModelKeyboardClipboardGet = viewModelKeyboardClipboard.get();
                    }
            }
            // isDataLoaded (0x20) is unboxed and inverted into a loading flag. A null model or
            // field unboxes to false, so the indicator then shows loading.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoaded
                        viewModelIsDataLoaded = viewModel.isDataLoaded();
                    }
                    updateRegistration(5, viewModelIsDataLoaded);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoaded.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataLoaded != null ? viewModelIsDataLoaded.get() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoaded.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadedGetLOADING = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadedGet);
            }
        }
        // Runs only when this pass found non-empty input (0x200 or 0x2000). It reads the results
        // list again because the earlier block is skipped when, for example, only the input
        // changed; a null list counts as not empty.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchResults
                    viewModelSearchResults = viewModel.getSearchResults();
                }
                updateRegistration(6, viewModelSearchResults);


                if (viewModelSearchResults != null) {
                    // read viewModel.searchResults.get()
                    viewModelSearchResultsGet = viewModelSearchResults.get();
                }


                // read viewModel.searchResults.get().isEmpty()
                viewModelSearchResultsIsEmpty = viewModelSearchResultsGet != null ? viewModelSearchResultsGet.isEmpty() : false;
            // Records whether the results are empty: 0x1000 or 0x800 for the colour branch, and
            // 0x10000 or 0x8000 for the title branch.
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelSearchResultsIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelSearchResultsIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // With non-empty input, empty results give a white title, and non-empty or null
            // results give the hint colour.
            if((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.searchResults.get().isEmpty() ? @color/colorWhite : @color/colorHint
                viewModelSearchInputGetIsEmptyColorHintColorWhite = ((viewModelSearchResultsIsEmpty) ? (getColorFromResource(searchResultsTitle, R.color.colorWhite)) : (getColorFromResource(searchResultsTitle, R.color.colorHint)));
            }
        }
        // Reached only for non-empty input with empty results: formats R.string.no_result with the
        // current input, so input "xyz" with no hits passes "xyz" into the string.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.getSearchInput();
                }
                updateRegistration(3, viewModelSearchInput);


                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.get()
                    viewModelSearchInputGet1 = viewModelSearchInput.get();
                }


                // read getResources().getString(R.string.no_result, viewModel.searchInput.get())
                viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle = searchResultsTitle.getResources().getString(R.string.no_result, viewModelSearchInputGet1);
        }
        // With non-empty input, the title is the no-result text for empty results and
        // R.string.search_results otherwise. With empty input it starts as null and is replaced in
        // the next step.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.searchResults.get().isEmpty() ? getResources().getString(R.string.no_result, viewModel.searchInput.get()) : getResources().getString(R.string.search_results)
                viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle = ((viewModelSearchResultsIsEmpty) ? (viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle) : (searchResultsTitle.getResources().getString(R.string.search_results)));
        }
        else {
                viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle = null;
        }
        // Empty input always wins, giving R.string.popular_searches in the hint colour. Otherwise
        // the values picked above stand: input "ab" with two results gives R.string.search_results
        // in hint colour, and with none it gives the no-result text in white. Outside this mask
        // the title is not written, so the zeroed values are never used.
        if ((dirtyFlags & 0x1c8L) != 0) {

                // read viewModel.searchInput.get().isEmpty() ? @color/colorHint : (viewModel.searchResults.get().isEmpty() ? @color/colorWhite : @color/colorHint)
                viewModelSearchInputGetIsEmptyColorHintColorWhite = ((viewModelSearchInputGetIsEmpty) ? (getColorFromResource(searchResultsTitle, R.color.colorHint)) : (viewModelSearchInputGetIsEmptyColorHintColorWhite));
                // read viewModel.searchInput.get().isEmpty() ? getResources().getString(R.string.popular_searches) : the search results title
                viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle = ((viewModelSearchInputGetIsEmpty) ? (searchResultsTitle.getResources().getString(R.string.popular_searches)) : (viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle));
        }
        else {
                viewModelSearchInputGetIsEmptyColorHintColorWhite = 0;
                viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle = null;
        }

        // Each write below runs only when its mask overlaps this pass's bits, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x182L) != 0) {

            com.bradara.uefatv.tv.ui.search.binding.KeyboardBindingKt.bindKeyboardCollapsed(this.constraintRoot, viewModelKeyboardCollapsedGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.keyboard.setEventHandler(viewModelKeyboardEventHandler);
        }
        // The same clipboard value feeds both the keyboard and the suggestions grid; it is null
        // when the model or field is missing.
        if ((dirtyFlags & 0x190L) != 0) {

            com.bradara.uefatv.tv.ui.search.binding.KeyboardBindingKt.bindReplaceQuery(this.keyboard, viewModelKeyboardClipboardGet);
            com.bradara.uefatv.tv.ui.search.binding.SearchResultBindingKt.bindRequestFocusOnQuery(this.searchSuggestions, viewModelKeyboardClipboardGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.loadingIndicator.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadedGetLOADING);
        }
        // Pushes the model's text into the field; a user edit written back through the inverse
        // listener returns here as bit 0x8.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchInputGet1);
        }
        // Runs only on full invalidation. It links the field with the keyboard and installs a text
        // watcher that calls searchInputandroidTextAttrChanged when the text changes, so each of
        // these is done once per invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x100L) != 0) {

            com.bradara.uefatv.tv.ui.search.binding.KeyboardBindingKt.bindLinkWithKeyboard(this.searchInput, this.keyboard);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // The main results grid gets the model's filter types and the value 3, along with the item
        // to restore focus to.
        if ((dirtyFlags & 0x1c5L) != 0) {

            com.bradara.uefatv.tv.ui.search.binding.SearchResultBindingKt.bindSearchResultList(this.searchResults, viewModelSearchResultsGet, viewModelSearchResultEventHandler, R.layout.item_search_result, viewModelFilterTypesGet, 3, viewModelRestoreSearchFocusGet);
        }
        // Title text and colour are written together, from the values combined above.
        if ((dirtyFlags & 0x1c8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultsTitle, viewModelSearchInputAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchInputIsEmptyViewModelPopularSearchesViewModelSearchResultsTitle);
            this.searchResultsTitle.setTextColor(viewModelSearchInputGetIsEmptyColorHintColorWhite);
        }
        // The suggestions grid gets the same results list with a fixed type list of suggestion
        // items and category headers and the value 1. It ignores the filter types bit 0x4.
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.bradara.uefatv.tv.ui.search.binding.SearchResultBindingKt.bindSearchResultList(this.searchSuggestions, viewModelSearchResultsGet, viewModelSearchResultEventHandler, R.layout.item_search_result, java.util.Arrays.asList(new com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType[]{com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType.SUGGESTION_ITEM, com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType.CATEGORY_HEADER}), 1, viewModelRestoreSearchFocusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.restoreSearchFocus
        0x2L: viewModel.keyboardCollapsed
        0x4L: viewModel.filterTypes
        0x8L: viewModel.searchInput
        0x10L: viewModel.keyboardClipboard
        0x20L: viewModel.isDataLoaded
        0x40L: viewModel.searchResults
        0x80L: viewModel
        0x100L: invalidate all
        0x200L / 0x400L: search input not empty / empty (title)
        0x2000L / 0x4000L: search input not empty / empty (title color)
        0x800L / 0x1000L: search results not empty / empty (title color)
        0x8000L / 0x10000L: search results not empty / empty (title)
    flag mapping end*/
}
