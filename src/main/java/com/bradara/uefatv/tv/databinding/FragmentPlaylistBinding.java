/*
 * Declares the typed surface of the playlist fragment layout: image and text views, two
 * guidelines, a leanback HorizontalGridView, the root ConstraintLayout, and an included
 * watch-later button held as its own binding, plus a bindable PlaylistViewModel. All inflate and
 * bind factories pass R.layout.fragment_playlist to ViewDataBinding. Overloads without a component
 * use DataBindingUtil's default component. setViewModel is left to a concrete subclass, which
 * performs the binding.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView darkAngle;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView lightAngle;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline marginBottomGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline marginStartGuideline;

    @NonNull
    public final HorizontalGridView playlistGrid;

    @NonNull
    public final ConstraintLayout rootOfFragmentPlaylist;

    @NonNull
    public final AppCompatTextView selectedItemDescription;

    @NonNull
    public final AppCompatTextView titleId;

    /**
     * This is a nested binding rather than a View; its own root is reached through it.
     */
    @NonNull
    public final WatchLaterButtonBinding watchLater;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns null before that.
     */
    @Bindable
    protected PlaylistViewModel mViewModel;

    protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView darkAngle, AppCompatTextView description, AppCompatImageView lightAngle,
        androidx.constraintlayout.widget.Guideline marginBottomGuideline,
        androidx.constraintlayout.widget.Guideline marginStartGuideline,
        HorizontalGridView playlistGrid, ConstraintLayout rootOfFragmentPlaylist,
        AppCompatTextView selectedItemDescription, AppCompatTextView titleId,
        WatchLaterButtonBinding watchLater) {
        // _localFieldCount sizes the observer slots the base class tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.darkAngle = darkAngle;
        this.description = description;
        this.lightAngle = lightAngle;
        this.marginBottomGuideline = marginBottomGuideline;
        this.marginStartGuideline = marginStartGuideline;
        this.playlistGrid = playlistGrid;
        this.rootOfFragmentPlaylist = rootOfFragmentPlaylist;
        this.selectedItemDescription = selectedItemDescription;
        this.titleId = titleId;
        this.watchLater = watchLater;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

    @Nullable
    public PlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root and attached only if attachToRoot is true.
        return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent and left detached.
        return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
    }

    public static FragmentPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_playlist.
        return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
    }
}
