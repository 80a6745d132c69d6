/*
 * Binds the home fragment layout. Its LinearLayout root holds a search bar (a ConstraintLayout
 * with a TextView search field), collect and menu icons, a cursor view, a LoadingLayout and a
 * refreshable RecyclerView. inflate builds the tree from R.layout.fragment_home and passes it to
 * bind. bind fetches the eight child views one by one and returns a binding only when all of them
 * exist. The first absent view ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrolix.ticket.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View cursorView;

  @NonNull
  public final LoadingLayout emptyLayout;

  /**
   * Typed as TextView, unlike the chat layout's etSearch, which is a ClearableEditText.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull View cursorView,
      @NonNull LoadingLayout emptyLayout, @NonNull TextView etSearch, @NonNull ImageView ivCollect,
      @NonNull ImageView ivMenu, @NonNull ConstraintLayout llSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivCollect = ivCollect;
    this.ivMenu = ivMenu;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added as the parent's last child, so parent must
      // then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if both cursor_view and iv_menu are absent the exception
      // names cursor_view.
      id = R.id.cursor_view;
      View cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LoadingLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // The root is cast to LinearLayout only after every lookup, so an absent view is reported
      // before a wrong root type.
      return new FragmentHomeBinding((LinearLayout) rootView, cursorView, emptyLayout, etSearch,
          ivCollect, ivMenu, llSearch, refresh, rvContent);
    }
    // If the id cannot be resolved, getResourceName throws Resources.NotFoundException instead of
    // reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
