/*
 * Wraps the item_home_hot layout, a LinearLayout root holding a DiscreteScrollView and three text
 * labels for a title, an English title and a more link. inflate creates the views and passes the
 * root to bind. bind looks up the four children and constructs the binding only when every one
 * exists. The public final fields are then read directly by whoever fills the section.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;
import com.solrolix.ticket.view.DiscreteScrollView;

public final class ItemHomeHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteScrollView rvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemHomeHotBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteScrollView rvContent, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to addView, so bind always
    // gets the LinearLayout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run rv_content, tv_more, tv_title, tv_title_en. With tv_more and tv_title_en both
   * gone, the exception names tv_more, the first checked.
   */
  @NonNull
  public static ItemHomeHotBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.rv_content;
      DiscreteScrollView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemHomeHotBinding((LinearLayout) rootView, rvContent, tvMore, tvTitle, tvTitleEn);
    }
    // Maps the last ID tried to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
