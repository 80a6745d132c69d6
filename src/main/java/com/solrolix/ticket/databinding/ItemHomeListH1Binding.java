/*
 * Wraps the item_home_list_h1 layout: a FrameLayout root with a collect icon, an image and labels
 * for title, content, price, price description, sale and tag. inflate builds the views and sends
 * the root to bind. bind finds each child by ID, casts the root partway through the checks, and
 * constructs the binding only when all eight children exist. The root is reachable both from
 * getRoot and from the public root field, which hold the same FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;

public final class ItemHomeListH1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SuperImageView ivImg;

  /**
   * Same object as rootView; bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all eight lookups have succeeded, so every field holds a real
   * view.
   */
  private ItemHomeListH1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivCollect,
      @NonNull SuperImageView ivImg, @NonNull FrameLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDes, @NonNull TextView tvSale,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvSale = tvSale;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Omits the parent, so the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static ItemHomeListH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the FrameLayout root is what bind receives. The parent only
    // lends layout params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_list_h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_collect, ivImg, tvContent, tv_price, tv_price_des, tv_sale, tv_tag and tvTitle in
   * that order. A missing tv_price with tv_tag also missing yields an exception naming tv_price.
   */
  @NonNull
  public static ItemHomeListH1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivImg;
      SuperImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This cast sits between the ivImg and tvContent lookups. A missing iv_collect or ivImg is
      // therefore reported before a wrong root type, while a wrong root type is reported before
      // any later missing view.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of rootView gives the same FrameLayout as root, so rootView and root end
      // up equal.
      return new ItemHomeListH1Binding((FrameLayout) rootView, ivCollect, ivImg, root, tvContent,
          tvPrice, tvPriceDes, tvSale, tvTag, tvTitle);
    }
    // Converts the last ID tried to its package:id/entry name so the exception tells which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
