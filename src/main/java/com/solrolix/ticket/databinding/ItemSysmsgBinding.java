/*
 * Holds typed references to the six required views of item_sysmsg under a RelativeLayout root.
 * Each inflate overload builds the hierarchy and hands it to bind, which checks the children one
 * by one in declaration order. bind either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

/**
 * A view binding class for the layout {@link R.layout#item_sysmsg}.
 */
public final class ItemSysmsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so if the layout gives fl_avatar another view class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Plain View whose presence alone is checked.
   */
  @NonNull
  public final View redpoint;

  @NonNull
  public final ImageView sivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind constructs it only once all six lookups have returned non-null.
   */
  private ItemSysmsgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull View redpoint, @NonNull ImageView sivImage, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.redpoint = redpoint;
    this.sivImage = sivImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the RelativeLayout itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_sysmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysmsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go fl_avatar, redpoint, siv_image, tv_content, tv_time, tv_title, so a layout
      // missing redpoint and tv_time reports redpoint.
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.redpoint;
      View redpoint = ViewBindings.findChildViewById(rootView, id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type surfaces after all six children
      // were found.
      return new ItemSysmsgBinding((RelativeLayout) rootView, flAvatar, redpoint, sivImage,
          tvContent, tvTime, tvTitle);
    }
    // Resolves the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
