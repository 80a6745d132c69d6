/*
 * Binds the activity_register layout, a LinearLayout root with fifteen required children: a
 * toolbar and its title, several EditText fields, three check boxes, four image views and two text
 * views. inflate creates the view tree and passes its root to bind. bind finds each child by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only bind calls the private constructor, so every public field of a returned binding is non-null
 * and refers to a view inside getRoot().
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEye1;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etPsd1;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CheckBox tvAgreement;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only stores references, and all checking happens in bind. The argument order must match the
   * call at the end of bind, because most parameters share a type and a swap would still compile.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbEye, @NonNull CheckBox cbEye1, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull EditText etPsd,
      @NonNull EditText etPsd1, @NonNull ImageView ivCode, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivRight, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull CheckBox tvAgreement, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.back = back;
    this.cbEye = cbEye;
    this.cbEye1 = cbEye1;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.etPsd1 = etPsd1;
    this.ivCode = ivCode;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAgreement = tvAgreement;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is then done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the error path after the block. The block cannot end
    // any other way, because its last statement returns.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_eye1;
      CheckBox cbEye1 = ViewBindings.findChildViewById(rootView, id);
      if (cbEye1 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.et_psd1;
      EditText etPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPsd1 == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The view with id tv_agreement must be a CheckBox. The lookup's result is cast to the
      // declared type, so a different widget class throws ClassCastException rather than giving
      // null.
      id = R.id.tv_agreement;
      CheckBox tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root cast assumes that the top element of activity_register is a LinearLayout; a
      // different root class fails here.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, cbEye, cbEye1, etCode,
          etEmail, etPhone, etPsd, etPsd1, ivCode, ivRefresh, ivRight, toolbar, toolbarTitle,
          tvAgreement, tvRegister);
    }
    // Example: if back and cb_eye resolve but cb_eye1 does not, id holds R.id.cb_eye1 here, and
    // the message ends with its full resource name in package:id/cb_eye1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
