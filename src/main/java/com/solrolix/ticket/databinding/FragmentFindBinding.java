/*
 * Binds the fragment_find layout: a FrameLayout root holding a title container with collect and
 * search icons, a LoadingLayout, a SmartRefreshLayout and a RecyclerView. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each of the six views in a fixed order
 * and throws NullPointerException naming the first absent id. Unlike the find1 layout, the refresh
 * layout here is found by id as a child rather than taken as the root.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrolix.ticket.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentFindBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; the other fields are public finals fixed at
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingLayout emptyLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  private FragmentFindBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingLayout emptyLayout, @NonNull ImageView ivCollect,
      @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvContent, @NonNull LinearLayoutCompat titleContainer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivCollect = ivCollect;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LoadingLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // A failed lookup at any step exits the labeled block with id still set, so views later in
      // the list are never searched.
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

      id = R.id.title_container;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Once all six views are found, a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentFindBinding((FrameLayout) rootView, emptyLayout, ivCollect, ivSearch,
          refresh, rvContent, titleContainer);
    }
    // Example: if iv_search is absent, id is R.id.iv_search at the break, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
