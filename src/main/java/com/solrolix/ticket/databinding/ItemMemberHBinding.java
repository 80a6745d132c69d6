/*
 * Holds the avatar SuperImageView and username TextView of the item_member_h layout under a
 * LinearLayout root. inflate creates the layout and calls bind, which looks up siv_avatar and then
 * tv_username and throws with the resource name of the first one absent; only when both exist is
 * the binding built.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;

public final class ItemMemberHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView sivAvatar;

  @NonNull
  public final TextView tvUsername;

  private ItemMemberHBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView sivAvatar,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.sivAvatar = sivAvatar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.siv_avatar;
      SuperImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      // Reached only after siv_avatar is found, so if both are absent the exception names
      // siv_avatar.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The LinearLayout cast happens last and throws ClassCastException for any other root class.
      return new ItemMemberHBinding((LinearLayout) rootView, sivAvatar, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
