/*
 * Binds the login screen layout to typed fields: inflate builds the view tree from
 * R.layout.activity_login and hands its root to bind, which looks up twenty-three descendant views
 * by id and passes them to the private constructor. Since bind either finds every view or throws,
 * each public field of a built instance is non-null. Callers inflate, or bind a tree that already
 * exists, then read the fields and give getRoot() to whatever hosts the layout.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top of the tree, typed as FrameLayout because bind casts the root to that class. getRoot
   * returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etVerfycode;

  @NonNull
  public final FrameLayout flEmailCode;

  @NonNull
  public final FrameLayout flPhoneCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVerfycode;

  @NonNull
  public final LinearLayoutCompat llVerfycode;

  @NonNull
  public final RadioGroup loginTablayout;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewuser;

  @NonNull
  public final TextView tvSendemail;

  @NonNull
  public final TextView tvSendsms;

  /**
   * Private, so bind is the only way to make an instance. It only stores references and checks
   * nothing, because bind has already found each view.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbAgreement, @NonNull EditText etEmail, @NonNull EditText etEmailCode,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode, @NonNull EditText etVerfycode,
      @NonNull FrameLayout flEmailCode, @NonNull FrameLayout flPhoneCode, @NonNull ImageView ivBg,
      @NonNull ImageView ivLogo, @NonNull ImageView ivVerfycode,
      @NonNull LinearLayoutCompat llVerfycode, @NonNull RadioGroup loginTablayout,
      @NonNull RadioButton rbEmail, @NonNull RadioButton rbPhone, @NonNull TextView tvAgreement,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvNewuser, @NonNull TextView tvSendemail, @NonNull TextView tvSendsms) {
    this.rootView = rootView;
    this.back = back;
    this.cbAgreement = cbAgreement;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etVerfycode = etVerfycode;
    this.flEmailCode = flEmailCode;
    this.flPhoneCode = flPhoneCode;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivVerfycode = ivVerfycode;
    this.llVerfycode = llVerfycode;
    this.loginTablayout = loginTablayout;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.tvAgreement = tvAgreement;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvNewuser = tvNewuser;
    this.tvSendemail = tvSendemail;
    this.tvSendsms = tvSendsms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and gets no layout parameters from a
   * parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Here parent only supplies layout parameters. Attaching is done by hand below, so
    // bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup fails and break leaves the block, id
    // still names the view that was missing. The lookups run in a fixed order, so if several views
    // are missing, the first one in this sequence is the one reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches under rootView and returns null when nothing there has the id.
      // The typed local assumes the found view is an ImageView, so a view of another class would
      // throw ClassCastException at this assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_code;
      EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_verfycode;
      EditText etVerfycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerfycode == null) {
        break missingId;
      }

      id = R.id.fl_email_code;
      FrameLayout flEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (flEmailCode == null) {
        break missingId;
      }

      id = R.id.fl_phone_code;
      FrameLayout flPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_verfycode;
      ImageView ivVerfycode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerfycode == null) {
        break missingId;
      }

      id = R.id.ll_verfycode;
      LinearLayoutCompat llVerfycode = ViewBindings.findChildViewById(rootView, id);
      if (llVerfycode == null) {
        break missingId;
      }

      id = R.id.login_tablayout;
      RadioGroup loginTablayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTablayout == null) {
        break missingId;
      }

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newuser;
      TextView tvNewuser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuser == null) {
        break missingId;
      }

      id = R.id.tv_sendemail;
      TextView tvSendemail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendemail == null) {
        break missingId;
      }

      id = R.id.tv_sendsms;
      TextView tvSendsms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendsms == null) {
        break missingId;
      }

      // This line is reached only when all twenty-three lookups succeeded. The root is cast to
      // FrameLayout only here, after the lookups, so a missing child is reported before a root of
      // another type could throw ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, back, cbAgreement, etEmail,
          etEmailCode, etPhone, etPhoneCode, etVerfycode, flEmailCode, flPhoneCode, ivBg, ivLogo,
          ivVerfycode, llVerfycode, loginTablayout, rbEmail, rbPhone, tvAgreement, tvForget,
          tvLogin, tvName, tvNewuser, tvSendemail, tvSendsms);
    }
    // For example, if every view before et_phone exists but et_phone does not, the break leaves id
    // at R.id.et_phone. getResourceName turns it into a package:type/entry name, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
