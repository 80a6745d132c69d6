/*
 * Wraps the activity_order_details layout in typed fields. Its root is a LinearLayout holding an
 * included title bar, an image, a price row, a LoadingLayout and many text views. Callers either
 * inflate the layout or hand an existing tree to bind. bind resolves 21 children in a fixed order,
 * wrapping the include in a ToolbarBinding. It builds the object only when every one is found, so
 * each public field is non-null. The first child that is missing, in lookup order, stops the
 * search and is named in the thrown exception.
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

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;
import com.solrolix.ticket.view.ShowTiemTextView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; its own child views are resolved inside
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  /**
   * SuperImageView from the com.solrolix.lib.view package, found under iv_image.
   */
  @NonNull
  public final SuperImageView ivImage;

  /**
   * Kept as a container so callers can act on the whole price row as one view.
   */
  @NonNull
  public final LinearLayout llPrice;

  /**
   * LoadingLayout from ezy.ui.layout, found under the ID loading.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoTicket;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvSale;

  /**
   * Declared as ShowTiemTextView rather than TextView, so the view under tv_status must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final ShowTiemTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which supplies all 22 arguments after every lookup has
   * succeeded.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding includeTitle, @NonNull SuperImageView ivImage,
      @NonNull LinearLayout llPrice, @NonNull LoadingLayout loading, @NonNull TextView tvAddress,
      @NonNull TextView tvCopy, @NonNull TextView tvGoTicket, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvNum, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOne,
      @NonNull TextView tvSale, @NonNull ShowTiemTextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivImage = ivImage;
    this.llPrice = llPrice;
    this.loading = loading;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvGoTicket = tvGoTicket;
    this.tvInvoiceType = tvInvoiceType;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOne = tvPriceOne;
    this.tvSale = tvSale;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each of the 21 lookups sets id before searching, and any miss breaks straight to the throw;
    // later views are never searched once one is absent.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is confirmed non-null before the nested binding is built from it.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.iv_image;
      // The generic lookup is cast to SuperImageView on assignment, so a view of a different type
      // under iv_image throws ClassCastException.
      SuperImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_go_ticket;
      TextView tvGoTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTicket == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_new;
      TextView tvPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // A view of any other class under tv_status fails the assignment cast here.
      ShowTiemTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and most share the TextView type, so they must follow the
      // constructor's parameter order; swapping two would still compile but put views in the wrong
      // fields.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, binding_includeTitle, ivImage,
          llPrice, loading, tvAddress, tvCopy, tvGoTicket, tvInvoiceType, tvNum, tvOrderId, tvPay,
          tvPayTime, tvPayType, tvPhone, tvPrice, tvPriceNew, tvPriceOne, tvSale, tvStatus, tvTime,
          tvTitle);
    }
    // If both tv_copy and tv_sale were missing, id would hold tv_copy, since the search stops at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
