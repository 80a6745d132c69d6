/*
 * Gives typed access to a list layout made of a LinearLayout root holding a loading layout, a
 * SmartRefreshLayout and a RecyclerView. inflate always inflates detached and, only when asked,
 * adds the root to the parent before passing it to bind. bind looks up empty_layout, refresh and
 * rv_content in that order. It stops at the first one that is absent and reports that view's
 * resource name in a NullPointerException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrolix.ticket.R;
import ezy.ui.layout.LoadingLayout;

/** Views of R.layout.simple_list_1. */
public final class SimpleList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  private SimpleList1Binding(@NonNull LinearLayout rootView, @NonNull LoadingLayout emptyLayout, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refresh = refresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleList1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the view that was not found.
    missingId: {
      id = R.id.empty_layout;
      LoadingLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's root must be one.
      return new SimpleList1Binding((LinearLayout) rootView, emptyLayout, refresh, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
