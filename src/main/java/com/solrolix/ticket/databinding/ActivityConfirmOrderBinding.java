/*
 * Gives typed access to the views of the activity_confirm_order layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and passes its root to bind, or a
 * caller binds an existing tree directly. bind looks up each child view by ID in a fixed order and
 * turns the include_title view into a nested ToolbarBinding. It builds the binding only when every
 * lookup succeeds; otherwise the first missing ID ends in a NullPointerException carrying that
 * ID's resource name. Fields are final and set once, so the binding stays tied to the one view
 * tree it was built from.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbPayWx;

  @NonNull
  public final CheckBox cbPayZfb;

  @NonNull
  public final ConstraintLayout clWatchPeople;

  @NonNull
  public final EditText etBuyNickname;

  @NonNull
  public final EditText etBuyPhone;

  /**
   * Holds the ToolbarBinding built from the include_title view, not that view itself.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final SuperImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final LinearLayoutCompat llPayWx;

  @NonNull
  public final LinearLayoutCompat llPayZfb;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvChooseInvoiceType;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchpeople;

  /**
   * Called only from bind once every lookup has passed. Many parameters share a type, so the
   * argument order in bind must match this list exactly; swapping two TextViews would still
   * compile but wire the wrong widget to a field.
   */
  private ActivityConfirmOrderBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbPayWx,
      @NonNull CheckBox cbPayZfb, @NonNull ConstraintLayout clWatchPeople,
      @NonNull EditText etBuyNickname, @NonNull EditText etBuyPhone,
      @NonNull ToolbarBinding includeTitle, @NonNull SuperImageView ivImage,
      @NonNull LinearLayoutCompat llPay, @NonNull LinearLayoutCompat llPayWx,
      @NonNull LinearLayoutCompat llPayZfb, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView rvPeople, @NonNull TextView tvChooseInvoiceType,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvInvoiceTypeDesc,
      @NonNull TextView tvNotice, @NonNull TextView tvNum, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvSale, @NonNull TextView tvTicketPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWatchpeople) {
    this.rootView = rootView;
    this.cbPayWx = cbPayWx;
    this.cbPayZfb = cbPayZfb;
    this.clWatchPeople = clWatchPeople;
    this.etBuyNickname = etBuyNickname;
    this.etBuyPhone = etBuyPhone;
    this.includeTitle = includeTitle;
    this.ivImage = ivImage;
    this.llPay = llPay;
    this.llPayWx = llPayWx;
    this.llPayZfb = llPayZfb;
    this.llPrice = llPrice;
    this.rvPeople = rvPeople;
    this.tvChooseInvoiceType = tvChooseInvoiceType;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeDesc = tvInvoiceTypeDesc;
    this.tvNotice = tvNotice;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchpeople = tvWatchpeople;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Set just before each break and read only after one, which satisfies Java's
    // definite-assignment rule without a dummy initial value.
    int id;
    // Each lookup that returns null records its ID and breaks out of this labeled block, skipping
    // all later lookups; falling through to the return means all succeeded. Because the order is
    // fixed, the error names only the first absent view: with both cb_pay_zfb and tv_notice
    // missing, the message names cb_pay_zfb.
    missingId: {
      // findChildViewById is generic and takes its return type from the variable it is assigned
      // to, so a view under this ID of some other class makes the assignment throw
      // ClassCastException.
      CheckBox cbPayWx = ViewBindings.findChildViewById(rootView, R.id.cb_pay_wx);
      if (cbPayWx == null) {
        id = R.id.cb_pay_wx;
        break missingId;
      }

      CheckBox cbPayZfb = ViewBindings.findChildViewById(rootView, R.id.cb_pay_zfb);
      if (cbPayZfb == null) {
        id = R.id.cb_pay_zfb;
        break missingId;
      }

      ConstraintLayout clWatchPeople = ViewBindings.findChildViewById(rootView, R.id.cl_watch_people);
      if (clWatchPeople == null) {
        id = R.id.cl_watch_people;
        break missingId;
      }

      EditText etBuyNickname = ViewBindings.findChildViewById(rootView, R.id.et_buy_nickname);
      if (etBuyNickname == null) {
        id = R.id.et_buy_nickname;
        break missingId;
      }

      EditText etBuyPhone = ViewBindings.findChildViewById(rootView, R.id.et_buy_phone);
      if (etBuyPhone == null) {
        id = R.id.et_buy_phone;
        break missingId;
      }

      // The include is fetched as a plain View and null-checked before ToolbarBinding.bind is
      // called, so that call always receives an existing view.
      View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      SuperImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      LinearLayoutCompat llPay = ViewBindings.findChildViewById(rootView, R.id.ll_pay);
      if (llPay == null) {
        id = R.id.ll_pay;
        break missingId;
      }

      LinearLayoutCompat llPayWx = ViewBindings.findChildViewById(rootView, R.id.ll_pay_wx);
      if (llPayWx == null) {
        id = R.id.ll_pay_wx;
        break missingId;
      }

      LinearLayoutCompat llPayZfb = ViewBindings.findChildViewById(rootView, R.id.ll_pay_zfb);
      if (llPayZfb == null) {
        id = R.id.ll_pay_zfb;
        break missingId;
      }

      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, R.id.ll_price);
      if (llPrice == null) {
        id = R.id.ll_price;
        break missingId;
      }

      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, R.id.rv_people);
      if (rvPeople == null) {
        id = R.id.rv_people;
        break missingId;
      }

      TextView tvChooseInvoiceType = ViewBindings.findChildViewById(rootView, R.id.tv_choose_invoice_type);
      if (tvChooseInvoiceType == null) {
        id = R.id.tv_choose_invoice_type;
        break missingId;
      }

      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_type);
      if (tvInvoiceType == null) {
        id = R.id.tv_invoice_type;
        break missingId;
      }

      TextView tvInvoiceTypeDesc = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_type_desc);
      if (tvInvoiceTypeDesc == null) {
        id = R.id.tv_invoice_type_desc;
        break missingId;
      }

      TextView tvNotice = ViewBindings.findChildViewById(rootView, R.id.tv_notice);
      if (tvNotice == null) {
        id = R.id.tv_notice;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      TextView tvPay = ViewBindings.findChildViewById(rootView, R.id.tv_pay);
      if (tvPay == null) {
        id = R.id.tv_pay;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvSale = ViewBindings.findChildViewById(rootView, R.id.tv_sale);
      if (tvSale == null) {
        id = R.id.tv_sale;
        break missingId;
      }

      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, R.id.tv_ticket_price);
      if (tvTicketPrice == null) {
        id = R.id.tv_ticket_price;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call below.
      TextView tvWatchpeople = ViewBindings.findChildViewById(rootView, R.id.tv_watchpeople);
      if (tvWatchpeople == null) {
        id = R.id.tv_watchpeople;
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; binding a tree with another root type
      // fails here with ClassCastException even after every lookup has passed.
      return new ActivityConfirmOrderBinding((FrameLayout) rootView, cbPayWx, cbPayZfb,
          clWatchPeople, etBuyNickname, etBuyPhone, binding_includeTitle, ivImage, llPay, llPayWx,
          llPayZfb, llPrice, rvPeople, tvChooseInvoiceType, tvInvoiceType, tvInvoiceTypeDesc,
          tvNotice, tvNum, tvPay, tvPrice, tvSale, tvTicketPrice, tvTime, tvTitle, tvWatchpeople);
    }
    // Converts the numeric ID to its resource name for the message; with tv_notice missing the
    // text would end in a name of the form package:id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means bind never hands back null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
