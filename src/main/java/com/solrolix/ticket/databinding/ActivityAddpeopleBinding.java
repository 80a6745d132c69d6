/*
 * Holds the views of the add-person layout, found once by id: a checkbox, two text inputs, a save
 * text view and the included toolbar. Both inflate overloads end in bind. bind checks the ids in
 * turn and throws NullPointerException naming the first one missing. The root is cast to
 * LinearLayout, so the layout must have one at its top.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrolix.ticket.R;

/** Views of R.layout.activity_addpeople. */
public final class ActivityAddpeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCardnum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityAddpeopleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull EditText etCardnum, @NonNull EditText etName, @NonNull ToolbarBinding includeTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCardnum = etCardnum;
    this.etName = etName;
    this.includeTitle = includeTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddpeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params; attaching happens separately and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addpeople, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddpeopleBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to it. The message after the block
    // turns that id into a resource name, for example one ending in id/et_cardnum.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.et_cardnum;
      EditText etCardnum = ViewBindings.findChildViewById(rootView, id);
      if (etCardnum == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound as a ToolbarBinding before tv_save is checked, so its inner views are
      // reachable as typed fields.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      return new ActivityAddpeopleBinding((LinearLayout) rootView, checkbox, etCardnum, etName, binding_includeTitle, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
