/*
 * Binds a competition tile's image and focus state to its views. setFocused and setTile set dirty
 * bits and request a rebind, and executeBindings reads those bits to reload the image or update
 * the focus visuals. The tile's image is an observable string watched through listener slot 0, so
 * a new value reloads the image without setting the tile again. The root also holds an included
 * focus-border layout. Its binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package com.bradara.uefatv.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradara.uefatv.tv.R;

public class ItemBrowseCompetitionTileBindingImpl extends ItemBrowseCompetitionTileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three binding slots. Slot 0, the root, includes focus_border_view, whose binding
    // is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"focus_border_view"},
            new int[] {2},
            new int[] {R.layout.focus_border_view});
    sViewsWithIds = null;
  }
  // views
  @Nullable
  private final com.bradara.uefatv.tv.databinding.FocusBorderViewBinding mboundView0;

  public ItemBrowseCompetitionTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBrowseCompetitionTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image and slot 0 the root wrapper; the 1 gives a single listener slot, which
    // tile.image uses.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.competitionTileImage.setTag(null);
    this.mboundView0 = (com.bradara.uefatv.tv.databinding.FocusBorderViewBinding) bindings[2];
    // Marking the include as contained sends its rebind requests through this binding.
    setContainedBinding(this.mboundView0);
    this.topNavigationItemWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks used by executeBindings, so the next pass redraws the image and the
        // focus. The include keeps its own flags, so it is invalidated separately.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts too, because the include is executed from this binding's
    // pass.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 and 15 are the ids that setFocused and setTile announce; any other id returns false.
    if (7 == variableId) {
      setFocused((java.lang.Boolean) variable);
    }
    else if (15 == variableId) {
      setTile((com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFocused(@Nullable Boolean Focused) {
    this.mFocused = Focused;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setTile(@Nullable com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile Tile) {
    this.mTile = Tile;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the image dirty (0x1); other ids return false, so no rebind follows.
   */
  private boolean onChangeTileImage(androidx.databinding.ObservableField<java.lang.String> TileImage, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean focused = mFocused;
    java.lang.String tileImageGet = null;
    com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile tile = mTile;
    androidx.databinding.ObservableField<java.lang.String> tileImage = null;

    // Bits are 0x1 image value, 0x2 focused, 0x4 tile and 0x8 all. The mask 0xd covers the image,
    // the tile and all, so a focus change alone skips the image read and the reload.
    if ((dirtyFlags & 0xdL) != 0) {
        if (tile != null) {
            // read tile.image
            tileImage = tile.getImage();
        }
        // Re-registering follows tile swaps. With a null tile or image the slot is cleared and
        // bindImage receives null.
        updateRegistration(0, tileImage);

        if (tileImage != null) {
            // read tile.image.get()
            tileImageGet = tileImage.get();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Only the URL varies; every other argument is a fixed constant.
        com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.competitionTileImage, tileImageGet, null, null, 0, false, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Example: focused true is passed to the border include and to bindFocusAnimation with a
        // scale of 1.2 on both axes. A null focus is passed through unchanged.
        this.mboundView0.setFocused(focused);
        com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusAnimation(this.topNavigationItemWrapper, focused, 1.2f, 1.2f);
    }
    // Runs the include's pending bindings after its focus was set above, so it applies the new
    // value in this same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
