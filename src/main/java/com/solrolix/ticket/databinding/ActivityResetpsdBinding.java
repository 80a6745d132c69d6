/*
 * Binds the activity_resetpsd layout, a LinearLayout root with eleven required children: a
 * toolbar, its title text, back and right image views, two password EditTexts, two eye check
 * boxes, and next, step and step-name text views. An instance is built through inflate, which
 * hands the new root to bind, or by calling bind directly on an existing tree. bind resolves the
 * children in a fixed order and throws on the first missing one, so a returned binding never
 * carries a null field.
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

public final class ActivityResetpsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEye1;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etPsd1;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepName;

  private ActivityResetpsdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbEye, @NonNull CheckBox cbEye1, @NonNull EditText etPsd,
      @NonNull EditText etPsd1, @NonNull ImageView ivRight, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvNext, @NonNull TextView tvStep,
      @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.back = back;
    this.cbEye = cbEye;
    this.cbEye1 = cbEye1;
    this.etPsd = etPsd;
    this.etPsd1 = etPsd1;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNext = tvNext;
    this.tvStep = tvStep;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetpsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container is used to resolve the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind expects.
    // attachToParent is honored afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resetpsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetpsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, starting with back, so when several views are absent the
      // exception names only the first one reached.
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. Several parameters share a type (four
      // TextView, two CheckBox, two EditText, two ImageView), so a swap would still compile.
      return new ActivityResetpsdBinding((LinearLayout) rootView, back, cbEye, cbEye1, etPsd,
          etPsd1, ivRight, toolbar, toolbarTitle, tvNext, tvStep, tvStepName);
    }
    // Example: with tv_step present but tv_step_name absent, the last break leaves id at
    // R.id.tv_step_name, and getResourceName returns its package:id/tv_step_name name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
