/*
 * Gives typed access to item_sub's checkbox, image and title under a RelativeLayout root. inflate
 * passes the new hierarchy to bind, which finds each child by id in turn. It returns a binding
 * only if all three exist, and otherwise throws NullPointerException with the missing resource
 * name.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

/**
 * A view binding class for the layout {@link R.layout#item_sub}.
 */
public final class ItemSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemSubBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the RelativeLayout itself. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Looked up as checkbox, iv_image, tv_title, so if iv_image and tv_title are both absent,
    // iv_image is named.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a non-RelativeLayout root with all children present fails
      // with ClassCastException.
      return new ItemSubBinding((RelativeLayout) rootView, checkbox, ivImage, tvTitle);
    }
    // Converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
