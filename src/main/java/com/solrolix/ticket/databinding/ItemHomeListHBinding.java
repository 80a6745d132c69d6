/*
 * Holds typed references to the views of the item_home_list_h layout, whose root is a CardView.
 * Both inflate overloads end in bind, and bind can also be given a view inflated elsewhere. bind
 * resolves each child by id, stops at the first id it cannot find and throws with that id's
 * resource name, so the private constructor only ever receives non-null views.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;

public final class ItemHomeListHBinding implements ViewBinding {
  /**
   * The same object as root; getRoot hands it out as the top view of the binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SuperImageView image1;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SuperImageView ivImg;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView video;

  private ItemHomeListHBinding(@NonNull CardView rootView, @NonNull SuperImageView image1,
      @NonNull ImageView ivCollect, @NonNull SuperImageView ivImg, @NonNull CardView root,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull VideoView video) {
    this.rootView = rootView;
    this.image1 = image1;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListHBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent generate the root's layout params,
    // and addView then attaches it if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListHBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both iv_collect and video are absent, only
      // iv_collect is named in the exception.
      id = R.id.image1;
      SuperImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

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

      // The cast comes after three lookups, so a missing image1 is reported before a root that is
      // not a CardView fails with ClassCastException.
      CardView root = (CardView) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemHomeListHBinding((CardView) rootView, image1, ivCollect, ivImg, root,
          tvContent, tvTitle, video);
    }
    // id still holds the id whose lookup failed, and getResourceName expands it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
