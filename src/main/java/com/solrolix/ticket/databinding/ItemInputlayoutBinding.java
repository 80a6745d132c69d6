/*
 * Holds the views of the item_inputlayout layout: an EditText, an ImageView icon_face, a
 * RecyclerView rv_face and a TextView tv_send in a LinearLayout root. Both inflate overloads end
 * in bind, which finds the four children by id in that order and throws with the resource name of
 * the first missing one, so the private constructor only receives non-null views.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ItemInputlayoutBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iconFace;

  @NonNull
  public final RecyclerView rvFace;

  @NonNull
  public final TextView tvSend;

  private ItemInputlayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView iconFace, @NonNull RecyclerView rvFace, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iconFace = iconFace;
    this.rvFace = rvFace;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_inputlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.icon_face;
      ImageView iconFace = ViewBindings.findChildViewById(rootView, id);
      if (iconFace == null) {
        break missingId;
      }

      id = R.id.rv_face;
      // The result is assigned to RecyclerView, so a view with id rv_face of another class throws
      // ClassCastException here.
      RecyclerView rvFace = ViewBindings.findChildViewById(rootView, id);
      if (rvFace == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException if the root is of
      // another class.
      return new ItemInputlayoutBinding((LinearLayout) rootView, etContent, iconFace, rvFace,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
