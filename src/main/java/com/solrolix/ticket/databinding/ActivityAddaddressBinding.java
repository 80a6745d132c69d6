/*
 * Holds the views of the add-address layout, found once by id: three text inputs, two text views
 * and the included toolbar. Both inflate overloads end in bind. bind looks the ids up in name
 * order and throws NullPointerException naming the first one absent. The root is cast to
 * LinearLayout.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrolix.ticket.R;

/** Views of R.layout.activity_addaddress. */
public final class ActivityAddaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDes;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed access to the included toolbar layout, built from the include's root view rather than
   * looked up view by view here.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  private ActivityAddaddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressDes, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ToolbarBinding includeTitle, @NonNull TextView tvAddress, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAddressDes = etAddressDes;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeTitle = includeTitle;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent create the root's layout params; the
    // addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_addaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddaddressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view. For
    // example, if et_phone and tv_save are both absent, the message names et_phone because it is
    // checked first.
    missingId: {
      id = R.id.et_address_des;
      EditText etAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDes == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include's root is found by id here; its inner views are reached through the
      // ToolbarBinding made from it.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      return new ActivityAddaddressBinding((LinearLayout) rootView, etAddressDes, etName, etPhone, binding_includeTitle, tvAddress, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
