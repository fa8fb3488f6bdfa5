/*
 * Holds the two views of the fragment_video_player layout, a playback overlay and the video view,
 * plus the VideoPlayerViewModel bound to them. Static factories inflate or bind the layout through
 * ViewDataBinding, and setViewModel is left to a subclass.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlaybackView;
import com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel;
import com.brilelix.uicvideoplayer.ui.ExoPlayerVideoView;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final VideoPlaybackView videoOverlay;

    @NonNull
    public final ExoPlayerVideoView videoPlayer;

    @Bindable
    protected VideoPlayerViewModel mViewModel;

    /**
     * The two views are stored unchanged in parameter order.
     */
    protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VideoPlaybackView videoOverlay, ExoPlayerVideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoOverlay = videoOverlay;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

    @Nullable
    public VideoPlayerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
    }
    /**
     * The view must come from fragment_video_player for the cast in the overload below to hold.
     */
    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
    }
}
