/*
 * Wraps the views of the item_find_list_image layout: a CardView root with an image banner, an
 * image frame, like, share and play icons, a RecyclerView, an expandable description and three
 * text labels. Each inflate method builds the tree and hands its root to bind. bind resolves all
 * eleven children by ID and calls the private constructor only when every one is present, so
 * callers can use any public field without a null check. The fields are final, so one binding
 * always points at the same views for as long as it is kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.BGABanner;
import com.solrolix.ticket.R;
import com.solrolix.ticket.view.ExpandableTextView;

public final class ItemFindListImageBinding implements ViewBinding {
  /**
   * Same object bind received, cast to CardView; getRoot returns it so the caller can attach or
   * recycle the whole card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llFun;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, once each of the eleven lookups has returned a view, so no argument here
   * is ever null.
   */
  private ItemFindListImageBinding(@NonNull CardView rootView, @NonNull BGABanner banner,
      @NonNull FrameLayout flImage, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llFun,
      @NonNull RecyclerView rvIndex, @NonNull ExpandableTextView tvDesc, @NonNull TextView tvLike,
      @NonNull TextView tvMore, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.flImage = flImage;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llFun = llFun;
    this.rvIndex = rvIndex;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The card is inflated without container layout
   * params, which the caller must supply when adding it.
   */
  @NonNull
  public static ItemFindListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so the result is the card and not the parent. The parent only
    // supplies layout params, and addView does the attaching. Calling with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up banner, fl_image, iv_like, iv_play, iv_share, ll_fun, rv_index, tv_desc, tv_like,
   * tv_more and tv_num in that order, so the first absent one decides the message. For example,
   * with rv_index and tv_num both absent, id last holds rv_index when the block is left. The
   * CardView cast runs only after all lookups succeed.
   */
  @NonNull
  public static ItemFindListImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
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

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemFindListImageBinding((CardView) rootView, banner, flImage, ivLike, ivPlay,
          ivShare, llFun, rvIndex, tvDesc, tvLike, tvMore, tvNum);
    }
    // Resolves the last ID tried into its package:id/entry name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
