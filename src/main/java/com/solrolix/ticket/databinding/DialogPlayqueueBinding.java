/*
 * Wraps the inflated dialog_playqueue layout, whose ConstraintLayout root holds image controls, a
 * RecyclerView, two texts and a view named view3. inflate creates the tree and hands the root to
 * bind. bind exposes the root a second time as bottomSheet, then resolves the other six children
 * in a fixed order. Only bind calls the constructor, so every public field is non-null once a
 * binding exists.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class DialogPlayqueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so this and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final RecyclerView rcvSongs;

  @NonNull
  public final TextView tvPlayMode;

  @NonNull
  public final TextView tvSongSum;

  @NonNull
  public final View view3;

  /**
   * Private. Arguments arrive already checked by bind, apart from the two root references, which
   * come from the same cast view.
   */
  private DialogPlayqueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView ivClearAll,
      @NonNull ImageView ivPlayMode, @NonNull RecyclerView rcvSongs, @NonNull TextView tvPlayMode,
      @NonNull TextView tvSongSum, @NonNull View view3) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivClearAll = ivClearAll;
    this.ivPlayMode = ivPlayMode;
    this.rcvSongs = rcvSongs;
    this.tvPlayMode = tvPlayMode;
    this.tvSongSum = tvSongSum;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayqueueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayqueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout parameters, and the
    // root is added by hand below when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_playqueue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayqueueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bottomSheet is the root cast directly, with no lookup and no null check, so it can never
      // trigger the missing-ID path. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.iv_clear_all;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.rcv_songs;
      // Assignment casts the found view to RecyclerView. A differently typed view with this ID
      // throws ClassCastException instead of reaching the missing-ID message.
      RecyclerView rcvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rcvSongs == null) {
        break missingId;
      }

      id = R.id.tv_play_mode;
      TextView tvPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMode == null) {
        break missingId;
      }

      id = R.id.tv_song_sum;
      TextView tvSongSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSongSum == null) {
        break missingId;
      }

      // Last in the order. If both iv_clear_all and view3 are absent, only iv_clear_all is
      // reported.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DialogPlayqueueBinding((ConstraintLayout) rootView, bottomSheet, ivClearAll,
          ivPlayMode, rcvSongs, tvPlayMode, tvSongSum, view3);
    }
    // id holds the ID whose lookup just failed. For example, a missing rcv_songs yields a message
    // ending with R.id.rcv_songs's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
