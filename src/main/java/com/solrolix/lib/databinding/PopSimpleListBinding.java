/*
 * Binds the pop_simple_list layout, whose LinearLayout root is also exposed as rgPointType, with a
 * RecyclerView under it exposed as rvList. bind needs only one lookup, since the root itself fills
 * rgPointType.
 */
package com.solrolix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.R;

/**
 * A view binding for the 'pop_simple_list' layout.
 */
public final class PopSimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rgPointType;

  @NonNull
  public final RecyclerView rvList;

  private PopSimpleListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rgPointType,
      @NonNull RecyclerView rvList) {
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
    // parent is used only for layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSimpleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rgPointType and rootView are the same object, so getRoot() and rgPointType return one
      // view. The cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout rgPointType = (LinearLayout) rootView;
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new PopSimpleListBinding((LinearLayout) rootView, rgPointType, rvList);
    }
    // This point is reached only through the break above, so id always holds R.id.rv_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
