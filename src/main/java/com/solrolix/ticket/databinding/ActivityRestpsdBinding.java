/*
 * Binds the activity_restpsd layout, a LinearLayout root holding four ClearableEditText fields and
 * two TextViews, to public fields. inflate creates the tree and passes its root to bind. bind
 * checks all six ids in order, and if one is not found it throws, naming that id, before any
 * binding is built.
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
import com.solrolix.ticket.view.ClearableEditText;

public final class ActivityRestpsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom ClearableEditText type, so the view inflated for et_code must be that
   * class or a subclass; a plain EditText would fail the lookup's cast.
   */
  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ClearableEditText etPsd;

  @NonNull
  public final ClearableEditText etPsd1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSure;

  private ActivityRestpsdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etCode, @NonNull ClearableEditText etPhone,
      @NonNull ClearableEditText etPsd, @NonNull ClearableEditText etPsd1,
      @NonNull TextView tvCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.etPsd1 = etPsd1;
    this.tvCode = tvCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestpsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestpsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root. Attaching happens
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_restpsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestpsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_code;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      ClearableEditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.et_psd1;
      ClearableEditText etPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPsd1 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityRestpsdBinding((LinearLayout) rootView, etCode, etPhone, etPsd, etPsd1,
          tvCode, tvSure);
    }
    // Example: if et_code and et_phone are found but et_psd is not, the break leaves id at
    // R.id.et_psd, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
