/*
 * Holds the video player view of the preview-video layout under a FrameLayout root. Both inflate
 * overloads end in bind. bind requires only the video id and throws NullPointerException with its
 * resource name when it is missing.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solrolix.ticket.R;

/** Views of R.layout.fragment_preview_video. */
public final class FragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind finds this player view but does not configure it or start playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer video;

  private FragmentPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull StandardGSYVideoPlayer video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies the root's layout params; it receives the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      // The cast needs the root to be a FrameLayout.
      return new FragmentPreviewVideoBinding((FrameLayout) rootView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
