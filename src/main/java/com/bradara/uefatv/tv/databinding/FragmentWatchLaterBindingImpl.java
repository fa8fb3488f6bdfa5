/*
 * Keeps the watch-later screen in step with a WatchLaterViewModel. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later reads those
 * bits to decide which model values to read and which views to rewrite. Three observables are
 * tracked: the item list, the login flag and the loaded flag. Each is re-registered on every pass
 * that reads it, so a swapped instance replaces the old listener. From these values it chooses
 * between the loading indicator, the not-signed-in group, the empty-list group and the item grid.
 * The create-account button's click goes back to the view model through one callback.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;

public class FragmentWatchLaterBindingImpl extends FragmentWatchLaterBinding implements com.bradara.uefatv.tv.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only these three views are found by ID and fill slots 6 to 8 of the bindings array; slots 0
    // to 5 are views tagged in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.watch_later_title_logged_off, 6);
    sViewsWithIds.put(R.id.watch_later_empty_title, 7);
    sViewsWithIds.put(R.id.watch_later_empty_message, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.bradara.uefatv.commonui.view.LoadingIndicatorView mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback5;

  public FragmentWatchLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a nine-slot array from the layout, and because sIncludes is null no
    // included layouts are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentWatchLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 sets up listener slots 0, 1 and 2, which executeBindings uses for watchLaterItems,
    // isUserLoggedIn and isDataLoaded.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.bradara.uefatv.tv.ui.search.ui.FadingEdgeVerticalGridView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView5 = (com.bradara.uefatv.commonui.view.LoadingIndicatorView) bindings[5];
    this.mboundView5.setTag(null);
    this.watchLaterCreateAccount.setTag(null);
    this.watchLaterEmptyList.setTag(null);
    this.watchLaterList.setTag(null);
    this.watchLaterNotSignedIn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.bradara.uefatv.tv.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones initial flags with 0x10 before the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x10, so the pass after this rewrites
        // every binding. That includes the click listener, which only 0x10 sets.
        mDirtyFlags = 0x10L;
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
    // 16 is the id that setViewModel announces through notifyPropertyChanged. Any other id leaves
    // this binding untouched and returns false.
    if (16 == variableId) {
      setViewModel((com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 makes the next pass re-read everything that depends on the model, but not the click
      // listener, which stays attached across model swaps.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration in executeBindings: 0 for the
    // items, 1 for the login flag, 2 for the loaded flag.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWatchLaterItems((androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelIsUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWatchLaterItems(androidx.databinding.ObservableArrayList<com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel> ViewModelWatchLaterItems, int fieldId) {
    // Only field id 0 marks the item list dirty (0x1); other ids return false, so no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUserLoggedIn(androidx.databinding.ObservableBoolean ViewModelIsUserLoggedIn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDataLoaded(androidx.databinding.ObservableBoolean ViewModelIsDataLoaded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel viewModel = mViewModel;
    BindingListEventHandler<CollectionItemViewModel> viewModelGetEventHandler = null;
    ObservableArrayList<CollectionItemViewModel> viewModelWatchLaterItems = null;
    boolean viewModelWatchLaterItemsIsEmpty = false;
    boolean viewModelWatchLaterItemsNotEmpty = false;
    ObservableBoolean viewModelIsDataLoaded = null;
    boolean viewModelIsDataLoadedGet = false;
    boolean viewModelIsDataLoadedNot = false;
    ObservableBoolean viewModelIsUserLoggedIn1 = null;
    boolean viewModelIsUserLoggedIn = false;
    boolean showNotSignedIn = false;
    boolean showEmptyList = false;

    // The low bits mean 0x1 items, 0x2 login, 0x4 loaded, 0x8 model and 0x10 all. Bits 0x20 to
    // 0x400 are set only inside this pass, to carry branch results forward.
    if ((dirtyFlags & 0x1fL) != 0) {
        // The items and event handler are re-read only when the list, the model or everything is
        // dirty. A change of login or loaded state alone skips this block and leaves
        // watchLaterList untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.eventHandler
                viewModelGetEventHandler = viewModel.getEventHandler();
                // read viewModel.watchLaterItems
                viewModelWatchLaterItems = viewModel.getWatchLaterItems();
            }
            // Registering null drops the listener in slot 0. When there is no list, isEmpty stays
            // false.
            updateRegistration(0, viewModelWatchLaterItems);
            if (viewModelWatchLaterItems != null) {
                // read viewModel.watchLaterItems.isEmpty()
                viewModelWatchLaterItemsIsEmpty = viewModelWatchLaterItems.isEmpty();
            }
            viewModelWatchLaterItemsNotEmpty = !viewModelWatchLaterItemsIsEmpty;
        }

        // The loaded flag is read on every dirty pass, because the overlay groups and the login
        // read all depend on it.
        if (viewModel != null) {
            // read viewModel.isDataLoaded
            viewModelIsDataLoaded = viewModel.isDataLoaded();
        }
        updateRegistration(2, viewModelIsDataLoaded);
        if (viewModelIsDataLoaded != null) {
            // read viewModel.isDataLoaded.get()
            viewModelIsDataLoadedGet = viewModelIsDataLoaded.get();
        }
        // 0x100 (loaded) and 0x80 (not loaded) record the outcome for the not-signed-in group.
        // That group only updates when the login flag, the loaded flag, the model or everything is
        // dirty.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModelIsDataLoadedGet) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // 0x400 and 0x200 record the same outcome on any dirty pass. Either 0x100 or 0x400 being
        // set means the data is loaded, which is what the 0x500 test below checks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModelIsDataLoadedGet) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read !viewModel.isDataLoaded.get()
            viewModelIsDataLoadedNot = !viewModelIsDataLoadedGet;
        }
    }

    // the login state is only read once the data has been loaded
    if ((dirtyFlags & 0x500L) != 0) {
        if (viewModel != null) {
            // read viewModel.isUserLoggedIn
            viewModelIsUserLoggedIn1 = viewModel.isUserLoggedIn();
        }
        updateRegistration(1, viewModelIsUserLoggedIn1);
        if (viewModelIsUserLoggedIn1 != null) {
            // read viewModel.isUserLoggedIn.get()
            viewModelIsUserLoggedIn = viewModelIsUserLoggedIn1.get();
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: loaded true with logged-in false gives showNotSignedIn true; logged-in true
            // gives false.
            showNotSignedIn = !viewModelIsUserLoggedIn;
        }
    }
    // If no relevant bit changed or the data is still loading, the not-signed-in group is hidden.
    if ((dirtyFlags & 0x1eL) == 0 || !viewModelIsDataLoadedGet) {
        showNotSignedIn = false;
    }

    // from here on viewModelIsUserLoggedIn means: data loaded and user logged in
    if ((dirtyFlags & 0x1fL) != 0) {
        if (!viewModelIsDataLoadedGet) {
            viewModelIsUserLoggedIn = false;
        }
        if (viewModelIsUserLoggedIn) {
            // 0x40 tells the empty-list check to read the items even when the list itself was not
            // dirty, for example after only the login flag changed.
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
    }
    else {
        viewModelIsUserLoggedIn = false;
    }

    if ((dirtyFlags & 0x40L) != 0) {
        if (viewModel != null) {
            // read viewModel.watchLaterItems
            viewModelWatchLaterItems = viewModel.getWatchLaterItems();
        }
        // Registering the same list again in slot 0 leaves its single listener in place when both
        // item reads run in one pass.
        updateRegistration(0, viewModelWatchLaterItems);
        if (viewModelWatchLaterItems != null) {
            // read viewModel.watchLaterItems.isEmpty()
            viewModelWatchLaterItemsIsEmpty = viewModelWatchLaterItems.isEmpty();
        }
    }
    if ((dirtyFlags & 0x1fL) != 0 && viewModelIsUserLoggedIn) {
        // Example: loaded, logged in and an empty list give showEmptyList true. If the data is
        // loading or the user is logged out, it stays false and the empty group is hidden.
        showEmptyList = viewModelWatchLaterItemsIsEmpty;
    }

    if ((dirtyFlags & 0x1cL) != 0) {
        // The loading indicator shows while isDataLoaded is false; it follows only changes to the
        // loaded flag, the model or everything.
        this.mboundView5.setLoading(viewModelIsDataLoadedNot);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.watchLaterCreateAccount.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        this.watchLaterEmptyList.setVisibility(VisibilityConverter.convertBooleanToVisibility(showEmptyList));
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The grid is visible whenever the list is non-empty, regardless of login or loading.
        // bindWatchLaterItems receives the list and event handler read in this pass, and both are
        // null when there is no model.
        this.watchLaterList.setVisibility(VisibilityConverter.convertBooleanToVisibility(viewModelWatchLaterItemsNotEmpty));
        com.bradara.uefatv.tv.ui.watch_later.binding.WatchLaterBindingsKt.bindWatchLaterItems(this.watchLaterList, viewModelWatchLaterItems, viewModelGetEventHandler);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        // Uses the not-signed-in result above, so this group shows only when the data is loaded
        // and the user is not logged in.
        this.watchLaterNotSignedIn.setVisibility(VisibilityConverter.convertBooleanToVisibility(showNotSignedIn));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
      // mViewModel is read at click time, so a model set after binding still receives the click;
      // with no model the click is dropped.
      com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          viewModel.onCreateAccountClicked();
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
