/*
 * Wraps the video_view layout, whose root is an AspectRatioFrameLayout holding a TextureView, and
 * exposes both as typed fields. Callers either inflate the layout through inflate, which always
 * ends in bind, or hand an already inflated root straight to bind. bind looks up the texture child
 * by id and fails at once if it is absent, so a returned binding always has a non-null texture.
 */
package com.brilelix.uicvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.brilelix.uicvideoplayer.R;

public final class VideoViewBinding implements ViewBinding {
  private final AspectRatioFrameLayout rootView;

  /**
   * Same object as the root, because bind casts the root itself instead of searching for a child
   * container.
   */
  public final AspectRatioFrameLayout videoContainer;

  public final TextureView videoTexture;

  private VideoViewBinding(AspectRatioFrameLayout rootView, AspectRatioFrameLayout videoContainer,
      TextureView videoTexture) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.videoTexture = videoTexture;
  }

  @Override
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  public static VideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always deferred here so the binding decides it; parent only supplies layout
    // params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoViewBinding bind(View rootView) {
    // Throws ClassCastException if the layout's root is not an AspectRatioFrameLayout.
    AspectRatioFrameLayout videoContainer = (AspectRatioFrameLayout) rootView;

    int id;
    // The labeled block gives one shared failure path: breaking out leaves id holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      return new VideoViewBinding((AspectRatioFrameLayout) rootView, videoContainer, videoTexture);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
