/*
 * Declares the typed handle for the fragment_end_card layout: thirteen public references to its
 * views, among them two horizontal grids, image and text views, a Guideline, a Barrier and two
 * Space views, plus a bindable EndCardViewModel field. Static inflate and bind overloads return an
 * instance of the concrete subclass for this layout, and that subclass implements setViewModel.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel;

public abstract class FragmentEndCardBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the lifetime of the binding.
     */
    @NonNull
    public final HorizontalGridView bucketGrid;

    @NonNull
    public final ImageView controlLogo;

    @NonNull
    public final AppCompatImageView darkAngle;

    /**
     * Guideline, like the Barrier below, is a ConstraintLayout helper that positions other views
     * and draws nothing itself.
     */
    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final AppCompatImageView lightAngle;

    @NonNull
    public final HorizontalGridView playlistGrid;

    @NonNull
    public final View relatedBlur;

    @NonNull
    public final Barrier relatedTopBarrier;

    @NonNull
    public final Space spaceCollapsed;

    @NonNull
    public final Space spaceExpanded;

    @NonNull
    public final AppCompatTextView upNextTitle;

    @NonNull
    public final AppCompatImageView videoDetailsBackground;

    @NonNull
    public final TextView videoDetailsRelatedTitle;

    /**
     * Protected so the subclass's setViewModel can store into it; outside code reads it through
     * getViewModel.
     */
    @Bindable
    protected EndCardViewModel mViewModel;

    /**
     * The binding component, root and observable count go to the base class; the thirteen views
     * follow in the same order as the fields they fill.
     */
    protected FragmentEndCardBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalGridView bucketGrid, ImageView controlLogo, AppCompatImageView darkAngle, Guideline guideStart, AppCompatImageView lightAngle, HorizontalGridView playlistGrid, View relatedBlur, Barrier relatedTopBarrier, Space spaceCollapsed, Space spaceExpanded, AppCompatTextView upNextTitle, AppCompatImageView videoDetailsBackground, TextView videoDetailsRelatedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bucketGrid = bucketGrid;
        this.controlLogo = controlLogo;
        this.darkAngle = darkAngle;
        this.guideStart = guideStart;
        this.lightAngle = lightAngle;
        this.playlistGrid = playlistGrid;
        this.relatedBlur = relatedBlur;
        this.relatedTopBarrier = relatedTopBarrier;
        this.spaceCollapsed = spaceCollapsed;
        this.spaceExpanded = spaceExpanded;
        this.upNextTitle = upNextTitle;
        this.videoDetailsBackground = videoDetailsBackground;
        this.videoDetailsRelatedTitle = videoDetailsRelatedTitle;
    }

    /**
     * Each concrete subclass stores the model and schedules the views to be refreshed from it.
     */
    public abstract void setViewModel(@Nullable EndCardViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public EndCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default binding component, passing the
     * parent and attach choice through unchanged.
     */
    @NonNull
    public static FragmentEndCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEndCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_end_card and returns the binding typed as this class.
        return ViewDataBinding.<FragmentEndCardBinding>inflateInternal(inflater, R.layout.fragment_end_card, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component; the resulting root view has no parent and is not
     * attached.
     */
    @NonNull
    public static FragmentEndCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEndCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentEndCardBinding>inflateInternal(inflater, R.layout.fragment_end_card, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_end_card layout.
     */
    @NonNull
    public static FragmentEndCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEndCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call looks up the binding for this layout id, and its result is cast to
        // this type.
        return (FragmentEndCardBinding)bind(component, view, R.layout.fragment_end_card);
    }
}
