/*
 * Wraps the pop_simple_list layout: a LinearLayout root, which is also exposed as rgPointType, and
 * a RecyclerView found beneath it. inflate builds the tree and hands it to bind, which fails with
 * a NullPointerException if the list is missing.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class PopSimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rgPointType;

  @NonNull
  public final RecyclerView rvList;

  private PopSimpleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rgPointType, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rgPointType = rgPointType;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by inflate, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSimpleListBinding bind(@NonNull View rootView) {
    // The root itself is rgPointType; a missing list child leaves the block and its ID is
    // reported.
    LinearLayout rgPointType = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rgPointType and rootView are the same object, so changes made through either field affect
      // the single root view.
      return new PopSimpleListBinding((LinearLayout) rootView, rgPointType, rvList);
    }
    // Only the rv_list lookup can break out of the block, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
