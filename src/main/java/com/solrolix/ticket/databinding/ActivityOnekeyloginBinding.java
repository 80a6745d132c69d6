/*
 * Wraps the activity_onekeylogin layout, whose only required child is an EditText under tv_result.
 * The inflate overloads create the tree and pass it to bind. bind looks up that single view and
 * throws at once if it is missing, so no labeled block is needed.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityOnekeyloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under tv_result must be one or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvResult;

  private ActivityOnekeyloginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onekeylogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find tv_result surfaces from here as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyloginBinding bind(@NonNull View rootView) {
    // With a single lookup, the ID is kept in one local used both for the search and for the error
    // message.
    int id = R.id.tv_result;
    EditText tvResult = ViewBindings.findChildViewById(rootView, id);
    if (tvResult == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new ActivityOnekeyloginBinding((RelativeLayout) rootView, tvResult);
  }
}
