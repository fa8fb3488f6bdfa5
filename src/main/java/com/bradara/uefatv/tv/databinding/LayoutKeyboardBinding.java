/*
 * Binds the keyboard layout's views to fields. inflate adds the layout's views straight into the
 * given parent and then binds that parent, so the parent itself becomes the root. bind looks up
 * four required child views by ID. If any is absent it throws a NullPointerException naming the
 * first one missing, checked in the order key_7, key_z, keyboard_actions, keyboard_keys.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradara.uefatv.tv.R;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton key7;

  @NonNull
  public final AppCompatButton keyZ;

  @NonNull
  public final LinearLayout keyboardActions;

  @NonNull
  public final GridLayout keyboardKeys;

  private LayoutKeyboardBinding(@NonNull View rootView, @NonNull AppCompatButton key7,
      @NonNull AppCompatButton keyZ, @NonNull LinearLayout keyboardActions,
      @NonNull GridLayout keyboardKeys) {
    this.rootView = rootView;
    this.key7 = key7;
    this.keyZ = keyZ;
    this.keyboardActions = keyboardActions;
    this.keyboardKeys = keyboardKeys;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is always the attach target and the bind root, so a null parent is rejected here
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found. The code after the block turns that ID into its resource name for the
    // exception message.
    missingId: {
      id = R.id.key_7;
      AppCompatButton key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_z;
      AppCompatButton keyZ = ViewBindings.findChildViewById(rootView, id);
      if (keyZ == null) {
        break missingId;
      }

      id = R.id.keyboard_actions;
      LinearLayout keyboardActions = ViewBindings.findChildViewById(rootView, id);
      if (keyboardActions == null) {
        break missingId;
      }

      id = R.id.keyboard_keys;
      GridLayout keyboardKeys = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeys == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new LayoutKeyboardBinding(rootView, key7, keyZ, keyboardActions, keyboardKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
