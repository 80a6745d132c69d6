/*
 * Holds typed references to item_teamlist's avatar, count and title views under a RelativeLayout
 * root. inflate builds the hierarchy and passes it to bind, which resolves the three ids in order.
 * It returns a binding only when all are present, and otherwise throws NullPointerException with
 * the missing resource name.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;

/**
 * A view binding class for the layout {@link R.layout#item_teamlist}.
 */
public final class ItemTeamlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SuperImageView, so the assignment in bind throws ClassCastException if siv_avatar is
   * another view class.
   */
  @NonNull
  public final SuperImageView sivAvatar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ItemTeamlistBinding(@NonNull RelativeLayout rootView, @NonNull SuperImageView sivAvatar,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sivAvatar = sivAvatar;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RelativeLayout itself is bound. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_teamlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is siv_avatar, tv_num, tv_title, so if tv_num and tv_title are both absent, tv_num is
    // named.
    missingId: {
      id = R.id.siv_avatar;
      SuperImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTeamlistBinding((RelativeLayout) rootView, sivAvatar, tvNum, tvTitle);
    }
    // The int id becomes a resource name here so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
