/*
 * Gives typed access to the activity_del_user layout: a LinearLayout root with a CheckBox, an
 * included title bound as a ToolbarBinding, and two TextViews. The inflate overloads create the
 * tree and delegate to bind. bind resolves each ID in the order written and either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityDelUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDel;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull markers on the fields.
   */
  private ActivityDelUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull ToolbarBinding includeTitle, @NonNull TextView tvAgreement, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.includeTitle = includeTitle;
    this.tvAgreement = tvAgreement;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stands alone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_del_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, R.id.cb_agreement);
      if (cbAgreement == null) {
        id = R.id.cb_agreement;
        break missingId;
      }

      // The include is null-checked as a plain View before it is wrapped, so ToolbarBinding.bind
      // never gets null.
      View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      TextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        id = R.id.tv_agreement;
        break missingId;
      }

      TextView tvDel = ViewBindings.findChildViewById(rootView, R.id.tv_del);
      if (tvDel == null) {
        id = R.id.tv_del;
        break missingId;
      }

      return new ActivityDelUserBinding((LinearLayout) rootView, cbAgreement, binding_includeTitle,
          tvAgreement, tvDel);
    }
    // Example: with cb_agreement present but tv_del missing, the block exits at the final check,
    // id is R.id.tv_del, and the message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
