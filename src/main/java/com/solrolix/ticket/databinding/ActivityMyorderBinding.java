/*
 * Wraps the activity_myorder layout so its views can be used through typed fields instead of
 * repeated ID lookups. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves each required child and builds the instance through the private constructor, and it can
 * also be called directly on a tree that already exists. Three fields hold nested bindings for
 * included layouts and the rest hold widgets. If any lookup finds nothing, bind throws rather than
 * returning a partly filled object.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityMyorderBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to LinearLayout there; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with ID includeContent, so the included layout's own views
   * are reached through it rather than through this class.
   */
  @NonNull
  public final SimpleList1Binding includeContent;

  @NonNull
  public final ItemHomeListBinding includeRecommond;

  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbNotpay;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found first.
   */
  private ActivityMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleList1Binding includeContent, @NonNull ItemHomeListBinding includeRecommond,
      @NonNull ToolbarBinding includeTitle, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbNotpay, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeRecommond = includeRecommond;
    this.includeTitle = includeTitle;
    this.rbAll = rbAll;
    this.rbNotpay = rbNotpay;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is left to the addView
    // below, under control of attachToParent. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break leaves this block and drops to the throw with id still set to the lookup that
    // failed; only a full pass reaches the return.
    missingId: {
      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      SimpleList1Binding binding_includeContent = SimpleList1Binding.bind(includeContent);

      id = R.id.include_recommond;
      View includeRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommond == null) {
        break missingId;
      }
      ItemHomeListBinding binding_includeRecommond = ItemHomeListBinding.bind(includeRecommond);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.rb_all;
      // The generic lookup is cast to RadioButton on assignment, so a view of another type under
      // rb_all throws ClassCastException here.
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_notpay;
      RadioButton rbNotpay = ViewBindings.findChildViewById(rootView, id);
      if (rbNotpay == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      return new ActivityMyorderBinding((LinearLayout) rootView, binding_includeContent,
          binding_includeRecommond, binding_includeTitle, rbAll, rbNotpay, rgTab);
    }
    // getResourceName gives the full resource name, so a missing rb_all is reported in the form
    // package:id/rb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
