/*
 * Holds the views of the item_top_navigation layout for direct access, without variables or
 * rebinding. inflate inflates the layout, attaches it to the parent only on request, and hands the
 * root to bind. bind looks up the menu label by id and reuses the root as the wrapper, so both
 * fields reference views already in the tree.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradara.uefatv.tv.R;

public final class ItemTopNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView menuItem;

  @NonNull
  public final ConstraintLayout topNavigationItemWrapper;

  private ItemTopNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuItem, @NonNull ConstraintLayout topNavigationItemWrapper) {
    this.rootView = rootView;
    this.menuItem = menuItem;
    this.topNavigationItemWrapper = topNavigationItemWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the same ConstraintLayout that is exposed as topNavigationItemWrapper.
    return rootView;
  }

  @NonNull
  public static ItemTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind sees the layout's own root; it is added to
    // the parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a missing view: a break skips the return and
    // falls through to the exception that names the id.
    missingId: {
      id = R.id.menu_item;
      AppCompatTextView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      // The wrapper is the root itself, so the cast fails when the root is not a ConstraintLayout.
      ConstraintLayout topNavigationItemWrapper = (ConstraintLayout) rootView;

      return new ItemTopNavigationBinding((ConstraintLayout) rootView, menuItem,
          topNavigationItemWrapper);
    }
    // The numeric id is turned into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
