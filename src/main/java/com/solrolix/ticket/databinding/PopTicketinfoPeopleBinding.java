/*
 * Binds the pop_ticketinfo_people layout, a ConstraintLayout root holding a FrameLayout, an
 * ImageView, a LinearLayout, a RecyclerView and two TextViews. The two inflate overloads create
 * the tree and pass it to bind. bind resolves all six children by ID before the private
 * constructor runs, so a built object never holds a null view. getRoot returns the
 * ConstraintLayout, typed so callers need no cast.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class PopTicketinfoPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddPeople;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopTicketinfoPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddPeople, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvPeople, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flAddPeople = flAddPeople;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvPeople = rvPeople;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTicketinfoPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and lacks
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTicketinfoPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params; attachment happens below,
    // so a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.pop_ticketinfo_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTicketinfoPeopleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // fl_add_people is checked first, so if it and later views are all missing, only its ID
      // appears in the message.
      id = R.id.fl_add_people;
      FrameLayout flAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (flAddPeople == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a tree with any other
      // root type.
      return new PopTicketinfoPeopleBinding((ConstraintLayout) rootView, flAddPeople, ivClose,
          llContent, rvPeople, tvCancel, tvSure);
    }
    // id still holds the value set just before the null lookup, for example R.id.tv_cancel if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
