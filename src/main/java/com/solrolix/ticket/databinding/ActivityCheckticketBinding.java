/*
 * Holds the views of the ticket-selection layout, each found once by id. They cover a banner, the
 * included toolbar, images, linear layouts, a ticket list and many text views. Both inflate
 * overloads end in bind, which looks up all twenty ids in order and throws NullPointerException
 * naming the first one missing. On success every field is set and none is null. The root is cast
 * to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrolix.lib.view.BGABanner;
import com.solrolix.ticket.R;

/** Views of R.layout.activity_checkticket. */
public final class ActivityCheckticketBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ToolbarBinding includeTitle;

  /**
   * Fields are final and fixed at bind time, so a view swapped into the hierarchy later is not
   * seen through them.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMore;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes views in the same order as these
   * parameters.
   */
  private ActivityCheckticketBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner, @NonNull ToolbarBinding includeTitle, @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivPriceArrow, @NonNull ImageView ivReduce, @NonNull LinearLayout llMore, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime, @NonNull RecyclerView rvTicket, @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceMore, @NonNull TextView tvPriceOld, @NonNull TextView tvSale, @NonNull TextView tvSaleInfo, @NonNull TextView tvSure, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeTitle = includeTitle;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPriceArrow = ivPriceArrow;
    this.ivReduce = ivReduce;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.rvTicket = rvTicket;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceMore = tvPriceMore;
    this.tvPriceOld = tvPriceOld;
    this.tvSale = tvSale;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, already typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCheckticketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout params here; it gets the root added below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so inflating and binding an existing view fail the same way when
    // an id is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckticketBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the missing view for the
    // message at the end.
    int id;
    missingId: {
      // Ids are checked in name order, from banner to tv_time. If both iv_close and tv_time were
      // absent, the first break comes at iv_close and the message names only it.
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The toolbar include is found by its include id and then wrapped by ToolbarBinding.bind,
      // which gives typed access to the toolbar's own views.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_price_arrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }
      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }
      id = R.id.rv_ticket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTicket == null) {
        break missingId;
      }
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_price_more;
      TextView tvPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMore == null) {
        break missingId;
      }
      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }
      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }
      id = R.id.tv_sale_info;
      TextView tvSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInfo == null) {
        break missingId;
      }
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      // Reached only after all twenty lookups pass; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCheckticketBinding((LinearLayout) rootView, banner, binding_includeTitle, ivAdd, ivClose, ivPriceArrow, ivReduce, llMore, llPrice, llTime, rvTicket, tvDes, tvInfo, tvNum, tvPrice, tvPriceMore, tvPriceOld, tvSale, tvSaleInfo, tvSure, tvTime);
    }
    // getResourceName gives the full package:id/name form, for example a name ending in id/tv_time
    // when only tv_time is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
