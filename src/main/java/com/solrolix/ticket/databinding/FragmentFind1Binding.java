/*
 * Binds the fragment_find1 layout, whose root is a SmartRefreshLayout wrapping an app bar with a
 * collapsing toolbar, a header ConstraintLayout, a top image, a RecyclerView for content and a
 * FrameLayout container. inflate always funnels into bind, which resolves the views in declaration
 * order. bind stops at the first view not found and reports its resource name in a
 * NullPointerException. The root is exposed twice, through getRoot() and through the refresh
 * field, and both refer to the same object.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrolix.ticket.R;

public final class FragmentFind1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clTopHead;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final ImageView ivTop;

  /**
   * Same instance as rootView; bind sets it from a cast of the root rather than from an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout videoFullContainer;

  private FragmentFind1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clTopHead,
      @NonNull CollapsingToolbarLayout coll, @NonNull ImageView ivTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvContent,
      @NonNull Toolbar toolbar, @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clTopHead = clTopHead;
    this.coll = coll;
    this.ivTop = ivTop;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFind1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFind1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find1, parent, false);
    if (attachToParent) {
      // Attaching happens here, after an unattached inflate, so attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFind1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clTopHead;
      ConstraintLayout clTopHead = ViewBindings.findChildViewById(rootView, id);
      if (clTopHead == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is taken by cast instead of by a child
      // lookup. A root of another type throws ClassCastException here, before the remaining views
      // are searched.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the same rootView is passed both as the
      // root and as refresh.
      return new FragmentFind1Binding((SmartRefreshLayout) rootView, appbar, clTopHead, coll,
          ivTop, refresh, rvContent, toolbar, videoFullContainer);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry string, such as the full name of
    // R.id.toolbar when the toolbar is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
