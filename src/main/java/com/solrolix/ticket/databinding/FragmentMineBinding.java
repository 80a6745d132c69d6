/*
 * Binds the mine fragment layout: a ConstraintLayout root with a header image, a guideline, a
 * title LinearLayout, an avatar SuperImageView, username and phone text, and an edit label. It
 * also holds four LinearLayoutCompat entries for address, collect, order and people, plus four
 * more text entries. inflate always runs bind, which checks fifteen ids in a fixed order and stops
 * at the first one not found, naming it in a NullPointerException. Every field is assigned once in
 * the private constructor and is non-null once bind returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as ConstraintLayout, so call sites need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass that ConstraintLayout uses for positioning. It is looked up
   * like any other child, and its absence also makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivMineTop;

  @NonNull
  public final LinearLayoutCompat llMineAddress;

  @NonNull
  public final LinearLayoutCompat llMineCollect;

  @NonNull
  public final LinearLayoutCompat llMineOrder;

  @NonNull
  public final LinearLayoutCompat llMinePeople;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared with the SuperImageView type, so the view at siv_avatar must be that class or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final SuperImageView sivAvatar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMineCustom;

  @NonNull
  public final TextView tvMineFaq;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvMineZc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes the root and all fifteen views in the same order as the fields; bind is its only caller.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivMineTop, @NonNull LinearLayoutCompat llMineAddress,
      @NonNull LinearLayoutCompat llMineCollect, @NonNull LinearLayoutCompat llMineOrder,
      @NonNull LinearLayoutCompat llMinePeople, @NonNull LinearLayout llTitle,
      @NonNull SuperImageView sivAvatar, @NonNull TextView tvEdit, @NonNull TextView tvMineCustom,
      @NonNull TextView tvMineFaq, @NonNull TextView tvMineSetting, @NonNull TextView tvMineZc,
      @NonNull TextView tvPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivMineTop = ivMineTop;
    this.llMineAddress = llMineAddress;
    this.llMineCollect = llMineCollect;
    this.llMineOrder = llMineOrder;
    this.llMinePeople = llMinePeople;
    this.llTitle = llTitle;
    this.sivAvatar = sivAvatar;
    this.tvEdit = tvEdit;
    this.tvMineCustom = tvMineCustom;
    this.tvMineFaq = tvMineFaq;
    this.tvMineSetting = tvMineSetting;
    this.tvMineZc = tvMineZc;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without layout params from
    // a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the field order, so this order decides which id is reported when several
      // are absent. For example, if both ll_title and tv_phone are absent, the message names
      // ll_title.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_top;
      ImageView ivMineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTop == null) {
        break missingId;
      }

      id = R.id.ll_mine_address;
      LinearLayoutCompat llMineAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMineAddress == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayoutCompat llMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      LinearLayoutCompat llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.ll_mine_people;
      LinearLayoutCompat llMinePeople = ViewBindings.findChildViewById(rootView, id);
      if (llMinePeople == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      SuperImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_mine_custom;
      TextView tvMineCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCustom == null) {
        break missingId;
      }

      id = R.id.tv_mine_faq;
      TextView tvMineFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFaq == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      TextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_zc;
      TextView tvMineZc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineZc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, guideline1, ivMineTop,
          llMineAddress, llMineCollect, llMineOrder, llMinePeople, llTitle, sivAvatar, tvEdit,
          tvMineCustom, tvMineFaq, tvMineSetting, tvMineZc, tvPhone, tvUsername);
    }
    // The message joins the fixed prefix and the resource name. For example, when tv_username is
    // the absent view, the message is the prefix followed by the full resource name of
    // R.id.tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
