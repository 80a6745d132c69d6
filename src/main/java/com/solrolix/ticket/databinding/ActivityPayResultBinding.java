/*
 * Wraps the activity_pay_result layout in typed fields. Callers either inflate it or pass an
 * existing tree to bind. bind resolves, in this order, an included list layout wrapped in
 * ItemHomeListBinding, an included title wrapped in Toolbar3Binding, and two text views. The
 * instance is created only when all four are found. A missing one makes bind throw with its
 * resource name.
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

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include with ID include_recommond; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final ItemHomeListBinding includeRecommond;

  /**
   * Uses Toolbar3Binding rather than ToolbarBinding, so the included title layout is expected to
   * match that binding's views.
   */
  @NonNull
  public final Toolbar3Binding includeTitle;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvGoOrderdetails;

  /**
   * Private, so callers get instances only through bind, where every argument has already been
   * checked for null.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeListBinding includeRecommond, @NonNull Toolbar3Binding includeTitle,
      @NonNull TextView tvBackHome, @NonNull TextView tvGoOrderdetails) {
    this.rootView = rootView;
    this.includeRecommond = includeRecommond;
    this.includeTitle = includeTitle;
    this.tvBackHome = tvBackHome;
    this.tvGoOrderdetails = tvGoOrderdetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives layout params only; addView attaches when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps to the throw with id set to the view that failed, and the
    // remaining lookups are skipped.
    missingId: {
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
      // Toolbar3Binding.bind runs only after the include root is known to be non-null.
      Toolbar3Binding binding_includeTitle = Toolbar3Binding.bind(includeTitle);

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_go_orderdetails;
      TextView tvGoOrderdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrderdetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, binding_includeRecommond,
          binding_includeTitle, tvBackHome, tvGoOrderdetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
