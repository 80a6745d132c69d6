/*
 * Holds typed references to the views of the ticket fragment layout, so callers do not look views
 * up by id again. Both inflate overloads end in bind, which finds each required child under the
 * root in a fixed order and builds the instance only when all of them are present. The two
 * included layouts are wrapped in their own binding classes, so their children are reached through
 * includeEmpty and includeRecommond.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.solrolix.lib.databinding.ItemDataEmptyBinding;
import com.solrolix.ticket.R;

/** Views of R.layout.fragment_ticket. */
public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemDataEmptyBinding includeEmpty;

  @NonNull
  public final ItemHomeListBinding includeRecommond;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ViewPager2 rvContent;

  @NonNull
  public final TextView tvHistory;

  private FragmentTicketBinding(@NonNull FrameLayout rootView, @NonNull ItemDataEmptyBinding includeEmpty, @NonNull ItemHomeListBinding includeRecommond, @NonNull LinearLayout llEmpty, @NonNull ViewPager2 rvContent, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.includeRecommond = includeRecommond;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. Attaching is done by hand below, so a parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. When a lookup fails and the block is left, the
    // message below names that exact view.
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The include's root is passed to the included layout's own bind, which checks that layout's
      // children in turn and throws in the same way when one is absent.
      ItemDataEmptyBinding binding_includeEmpty = ItemDataEmptyBinding.bind(includeEmpty);
      id = R.id.include_recommond;
      View includeRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommond == null) {
        break missingId;
      }
      ItemHomeListBinding binding_includeRecommond = ItemHomeListBinding.bind(includeRecommond);
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      id = R.id.rv_content;
      ViewPager2 rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }
      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }
      // The layout's root must be a FrameLayout for this cast to succeed.
      return new FragmentTicketBinding((FrameLayout) rootView, binding_includeEmpty, binding_includeRecommond, llEmpty, rvContent, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
