/*
 * Wraps the root LinearLayout of R.layout.fragment_other with plain view binding, with no
 * variables or observers. Every inflate path ends in bind, which casts the root.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.uefatv.tv.R;

public final class FragmentOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentOtherBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so layout params still come from parent; the view is added by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_other, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so the check runs explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws a ClassCastException.
        return new FragmentOtherBinding((LinearLayout) rootView);
    }
}
