/*
 * Declares the typed handle for the fragment_browse layout: three public view references, a
 * bindable BrowseViewModel field, and static factories that inflate the layout or bind an existing
 * view and return an instance of the concrete subclass. Subclasses implement setViewModel, while
 * getViewModel returns whatever was last stored, which is null until a model is set.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel;

public abstract class FragmentBrowseBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalGridView browseCompetitionCarousel;

    @NonNull
    public final HorizontalGridView browseNonCompetitionCarousel;

    @NonNull
    public final FrameLayout competitionLabels;

    @Bindable
    protected BrowseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * views are taken from the subclass's mapped bindings array.
     */
    protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalGridView browseCompetitionCarousel, HorizontalGridView browseNonCompetitionCarousel, FrameLayout competitionLabels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseCompetitionCarousel = browseCompetitionCarousel;
        this.browseNonCompetitionCarousel = browseNonCompetitionCarousel;
        this.competitionLabels = competitionLabels;
    }

    public abstract void setViewModel(@Nullable BrowseViewModel viewModel);

    @Nullable
    public BrowseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and passes root and attachToRoot straight through to
     * layout inflation.
     */
    @NonNull
    public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_browse layout; the result is cast to this
     * type.
     */
    @NonNull
    public static FragmentBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
    }
}
