/*
 * Holds typed references to the views of the item_home_list_v layout, rooted in a FrameLayout with
 * an ImageView, a SuperImageView and five TextViews for title, content, price, price description
 * and tag. inflate builds the layout and passes it to bind, which finds each child by id, stops at
 * the first miss and throws naming that id. Only a full set of views reaches the private
 * constructor.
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

public final class ItemHomeListVBinding implements ViewBinding {
  /**
   * Same object as root; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SuperImageView ivImg;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeListVBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCollect,
      @NonNull SuperImageView ivImg, @NonNull FrameLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDes, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListVBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can create layout params for the root; addView attaches it
    // separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListVBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if tv_price and tv_tag are both absent, the
      // exception names tv_price.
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

      // The FrameLayout cast runs after the two image lookups, so a wrong root class surfaces as
      // ClassCastException only once those views are found.
      FrameLayout root = (FrameLayout) rootView;

      // The field tvContent is found under tv_content, while tvTitle below uses tvTitle; renaming
      // either id in the layout breaks that lookup.
      id = R.id.tv_content;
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

      return new ItemHomeListVBinding((FrameLayout) rootView, ivCollect, ivImg, root, tvContent,
          tvPrice, tvPriceDes, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
