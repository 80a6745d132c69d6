/*
 * Wraps the inflated dialog_share layout: a LinearLayout root holding three text children,
 * tv_share_other, tv_share_pyq and tv_sharewx. Both inflate overloads build the tree and call bind
 * on its root. bind resolves the three children in that order and either returns a binding with
 * all of them non-null or throws on the first absent one.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareOther;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvSharewx;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareOther,
      @NonNull TextView tvSharePyq, @NonNull TextView tvSharewx) {
    this.rootView = rootView;
    this.tvShareOther = tvShareOther;
    this.tvSharePyq = tvSharePyq;
    this.tvSharewx = tvSharewx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout parameters to whoever later
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and when attachToParent
    // is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_share_other;
      // The generic result is cast to TextView on assignment, so a wrongly typed view with this ID
      // throws ClassCastException.
      TextView tvShareOther = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOther == null) {
        break missingId;
      }

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      // Checked last. With both tv_share_pyq and tv_sharewx absent, only tv_share_pyq appears in
      // the error.
      id = R.id.tv_sharewx;
      TextView tvSharewx = ViewBindings.findChildViewById(rootView, id);
      if (tvSharewx == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, tvShareOther, tvSharePyq, tvSharewx);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
