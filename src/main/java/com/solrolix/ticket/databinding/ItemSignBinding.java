/*
 * Provides typed access to the item_sign layout: two line views and two text views under a
 * ConstraintLayout root. inflate hands the new hierarchy to bind, which resolves the four children
 * in a fixed order. It either returns a complete binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

/**
 * A view binding class for the layout {@link R.layout#item_sign}.
 */
public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, and bind is the only caller, so all four fields are set only after their lookups
   * succeeded.
   */
  private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull View leftLine,
      @NonNull View rightLine, @NonNull TextView tvDay, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvDay = tvDay;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root. With attachToParent true, a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order left_line, right_line, tv_day, tv_point decides which id is reported. A layout
      // lacking only tv_day and tv_point reports tv_day.
      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type is detected only once all four
      // children exist.
      return new ItemSignBinding((ConstraintLayout) rootView, leftLine, rightLine, tvDay, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
