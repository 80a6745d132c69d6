/*
 * Wraps the inflated dialog_location layout: a LinearLayout root with three text children (cancel,
 * tv_baidu, tv_gaode) and a plain view v. inflate builds the tree and passes its root to bind,
 * which looks up each child by ID. bind either returns a binding with all four non-null or throws,
 * naming the first ID it could not find.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  /**
   * Typed only as View, so any widget with this ID is accepted without a type check.
   */
  @NonNull
  public final View v;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvBaidu, @NonNull TextView tvGaode, @NonNull View v) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only provides layout parameters, and the
    // root is added below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // The result is cast to TextView on assignment, so a view of another type with this ID
      // throws ClassCastException rather than taking the missing-ID path.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      // Checked last. If several children are absent, the error names the first one in the order
      // cancel, tv_baidu, tv_gaode, v.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new DialogLocationBinding((LinearLayout) rootView, cancel, tvBaidu, tvGaode, v);
    }
    // For example, with tv_gaode absent, id is R.id.tv_gaode here and the message carries its full
    // resource name. NullPointerException is thrown, so callers catching a layout mismatch must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
