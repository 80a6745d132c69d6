/*
 * Binds item_site_banner, a layout made of a single ImageView that is both the root and ivSite.
 * bind null-checks and casts it.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrolix.ticket.R;

/**
 * A view binding class for the layout {@link R.layout#item_site_banner}.
 */
public final class ItemSiteBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same ImageView as rootView.
   */
  @NonNull
  public final ImageView ivSite;

  private ItemSiteBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivSite) {
    this.rootView = rootView;
    this.ivSite = ivSite;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the ImageView without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ImageView is returned rather than parent, and attaching it
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_site_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteBannerBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivSite = (ImageView) rootView;

    return new ItemSiteBannerBinding((ImageView) rootView, ivSite);
  }
}
