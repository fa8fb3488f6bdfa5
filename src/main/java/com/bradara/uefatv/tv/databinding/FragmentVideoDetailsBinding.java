/*
 * Holds typed references to the views of the fragment_video_details layout and the
 * VideoDetailsViewModel bound to them, and supplies factories to inflate or bind that layout. The
 * constructor only stores what a subclass passes in; updating the views from the view model
 * belongs to the subclass through setViewModel. One field is itself a WatchLaterButtonBinding
 * rather than a view, so that part of the screen is reached through its own binding. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_video_details; the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.view.LoadingIndicatorView;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel;

public abstract class FragmentVideoDetailsBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned, since every view field is final.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lightAngle;

    /**
     * Typed as a plain View, like spaceCollapsed, so only View methods are available on it through
     * this binding.
     */
    @NonNull
    public final View relatedBlur;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier relatedTopBarrier;

    @NonNull
    public final View spaceCollapsed;

    /**
     * spaceExpanded has the Space type while spaceCollapsed is a plain View, so code that treats
     * them alike can only rely on View methods.
     */
    @NonNull
    public final Space spaceExpanded;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoDetailsBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoDetailsCompetitionImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoDetailsDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton videoDetailsPlayNow;

    @NonNull
    public final androidx.leanback.widget.HorizontalGridView videoDetailsRelatedGrid;

    @NonNull
    public final TextView videoDetailsRelatedTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton videoDetailsResume;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoDetailsTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoDetailsTriangleLight;

    /**
     * A binding rather than a view: its views are reached through its own fields, and its root
     * must be reached through that binding.
     */
    @NonNull
    public final WatchLaterButtonBinding videoDetailsWatchLater;

    @NonNull
    public final LoadingIndicatorView watchLaterLoadingIndicator;

    @Bindable
    protected VideoDetailsViewModel mViewModel;

    /**
     * The arguments are stored unchanged in parameter order. Several neighbours share a type, such
     * as the image views and the two buttons, so a subclass passing them out of order would still
     * compile but bind the wrong views.
     */
    protected FragmentVideoDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout buttonsContainer,
        androidx.constraintlayout.widget.Guideline guideStart,
        androidx.appcompat.widget.AppCompatImageView lightAngle, View relatedBlur,
        androidx.constraintlayout.widget.Barrier relatedTopBarrier, View spaceCollapsed,
        Space spaceExpanded,
        androidx.appcompat.widget.AppCompatImageView videoDetailsBackground,
        androidx.appcompat.widget.AppCompatImageView videoDetailsCompetitionImg,
        androidx.appcompat.widget.AppCompatTextView videoDetailsDescription,
        androidx.appcompat.widget.AppCompatButton videoDetailsPlayNow,
        androidx.leanback.widget.HorizontalGridView videoDetailsRelatedGrid,
        TextView videoDetailsRelatedTitle,
        androidx.appcompat.widget.AppCompatButton videoDetailsResume,
        androidx.appcompat.widget.AppCompatTextView videoDetailsTitle,
        androidx.appcompat.widget.AppCompatImageView videoDetailsTriangleLight,
        WatchLaterButtonBinding videoDetailsWatchLater,
        LoadingIndicatorView watchLaterLoadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.guideStart = guideStart;
        this.lightAngle = lightAngle;
        this.relatedBlur = relatedBlur;
        this.relatedTopBarrier = relatedTopBarrier;
        this.spaceCollapsed = spaceCollapsed;
        this.spaceExpanded = spaceExpanded;
        this.videoDetailsBackground = videoDetailsBackground;
        this.videoDetailsCompetitionImg = videoDetailsCompetitionImg;
        this.videoDetailsDescription = videoDetailsDescription;
        this.videoDetailsPlayNow = videoDetailsPlayNow;
        this.videoDetailsRelatedGrid = videoDetailsRelatedGrid;
        this.videoDetailsRelatedTitle = videoDetailsRelatedTitle;
        this.videoDetailsResume = videoDetailsResume;
        this.videoDetailsTitle = videoDetailsTitle;
        this.videoDetailsTriangleLight = videoDetailsTriangleLight;
        this.videoDetailsWatchLater = videoDetailsWatchLater;
        this.watchLaterLoadingIndicator = watchLaterLoadingIndicator;
    }

    /**
     * A subclass stores the view model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable VideoDetailsViewModel viewModel);

    @Nullable
    public VideoDetailsViewModel getViewModel() {
        // Returns the last stored view model, or null before one is set.
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_details, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_details, null, false, component);
    }
    /**
     * The view must come from fragment_video_details; the cast in the overload below relies on the
     * binding made for that layout being this type.
     */
    @NonNull
    public static FragmentVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoDetailsBinding)bind(component, view, R.layout.fragment_video_details);
    }
}
