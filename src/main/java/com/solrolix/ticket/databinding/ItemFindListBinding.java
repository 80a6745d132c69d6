/*
 * Wraps the views of the item_find_list layout, whose root is a CardView holding a cover video
 * player, an image frame, like, collect, share and play icons, an expandable description and two
 * text labels. Both inflate methods build the view tree and pass its root to bind. bind finds each
 * child by ID and calls the private constructor only after all ten are found, so a binding object
 * never holds a missing view. Callers read the public final fields directly and place the card
 * through getRoot.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;
import com.solrolix.ticket.view.ExpandableTextView;
import com.solrolix.ticket.view.SampleCoverVideo;

public final class ItemFindListBinding implements ViewBinding {
  /**
   * The view passed to bind and returned unchanged by getRoot; it is the card itself, not a parent
   * it was added to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SampleCoverVideo findVideo;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llFun;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  /**
   * Reached only from bind, after each lookup came back non-null, which the NonNull marks on the
   * fields rely on.
   */
  private ItemFindListBinding(@NonNull CardView rootView, @NonNull SampleCoverVideo findVideo,
      @NonNull FrameLayout flImage, @NonNull ImageView ivCollect, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llFun,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvLike, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.findVideo = findVideo;
    this.flImage = flImage;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llFun = llFun;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the card gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and addView below
    // does the attaching. The returned view is then the card rather than the parent, and bind gets
    // the right root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in a fixed order from find_video to tv_more, and casts rootView to CardView
   * only after all are found. If fl_image and iv_like were both absent, the block is left at
   * fl_image and the exception names only that one.
   */
  @NonNull
  public static ItemFindListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.find_video;
      SampleCoverVideo findVideo = ViewBindings.findChildViewById(rootView, id);
      if (findVideo == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_fun;
      LinearLayoutCompat llFun = ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemFindListBinding((CardView) rootView, findVideo, flImage, ivCollect, ivLike,
          ivPlay, ivShare, llFun, tvDesc, tvLike, tvMore);
    }
    // Turns the numeric ID into its package:id/entry resource name, so the message says which view
    // is missing instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
