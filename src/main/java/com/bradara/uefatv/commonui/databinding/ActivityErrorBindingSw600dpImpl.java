package com.bradara.uefatv.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the layout-sw600dp variant of the layout. It holds the same views and expressions as
 * the default layout, so it binds them the same way.
 */
public class ActivityErrorBindingSw600dpImpl extends ActivityErrorBindingImpl {

    public ActivityErrorBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
