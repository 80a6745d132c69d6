/*
 * Wraps the item_home_list layout: a LinearLayout root with a DiscreteScrollView and title,
 * English title and more labels. Each inflate method creates the tree and forwards the root to
 * bind. bind casts the root first, then requires rv_content, tv_more, tv_title and tv_title_en in
 * that order before calling the private constructor. getRoot and the public root field both return
 * the same LinearLayout.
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

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView; bind stores its single cast in both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DiscreteScrollView rvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemHomeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull DiscreteScrollView rvContent, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.root = root;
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
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does not attach, so the result is the list section itself. addView attaches it only
    // on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The cast happens before the lookups, so a non-LinearLayout root fails with
      // ClassCastException, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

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

      // rootView and root receive the same object here.
      return new ItemHomeListBinding((LinearLayout) rootView, root, rvContent, tvMore, tvTitle,
          tvTitleEn);
    }
    // If tv_title and tv_title_en are both missing, id still holds tv_title, so only that name
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
