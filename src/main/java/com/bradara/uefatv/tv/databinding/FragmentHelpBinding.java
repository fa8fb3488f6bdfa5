/*
 * Abstract binding for the help layout: it exposes the four text views as final fields, holds a
 * HelpViewModel that a subclass's setViewModel must store and bind, and offers inflate and bind
 * factories for the layout.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView helpEmail;
    @NonNull
    public final AppCompatTextView helpEmailTitle;
    @NonNull
    public final AppCompatTextView helpLink;
    @NonNull
    public final AppCompatTextView helpTitle;
    @Bindable
    protected HelpViewModel mViewModel;

    protected FragmentHelpBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView helpEmail,
            AppCompatTextView helpEmailTitle, AppCompatTextView helpLink,
            AppCompatTextView helpTitle) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.helpEmail = helpEmail;
        this.helpEmailTitle = helpEmailTitle;
        this.helpLink = helpLink;
        this.helpTitle = helpTitle;
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);

    @Nullable
    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, so callers need not pass one.
     */
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_help into root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This form never attaches the layout to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, null, false, component);
    }

    public static FragmentHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view, which must come from fragment_help.
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
