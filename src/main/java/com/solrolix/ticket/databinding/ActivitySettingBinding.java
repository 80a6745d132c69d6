/*
 * Holds the views of the settings layout, found once by id: the toolbar include, a switch image,
 * several text views and two linear layouts. Both inflate overloads end in bind. bind requires all
 * nine ids, starting with include_title, and throws NullPointerException naming the first one
 * absent. The root is cast to LinearLayout.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrolix.ticket.R;

/** Views of R.layout.activity_setting. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view bind was handed; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView settingChange;

  @NonNull
  public final LinearLayout settingChe;

  @NonNull
  public final LinearLayout settingCheckupdate;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final TextView tvChe;

  @NonNull
  public final TextView tvDelUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding includeTitle, @NonNull ImageView ivSwitch, @NonNull TextView settingChange, @NonNull LinearLayout settingChe, @NonNull LinearLayout settingCheckupdate, @NonNull TextView settingLogout, @NonNull TextView tvChe, @NonNull TextView tvDelUser, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivSwitch = ivSwitch;
    this.settingChange = settingChange;
    this.settingChe = settingChe;
    this.settingCheckupdate = settingCheckupdate;
    this.settingLogout = settingLogout;
    this.tvChe = tvChe;
    this.tvDelUser = tvDelUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root its params from parent; the attach, if
    // asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after any break it still names that view, which the message at
    // the end reports.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found and bound as a ToolbarBinding before iv_switch is looked up, so a
      // missing include is reported ahead of any other missing view.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }
      id = R.id.setting_change;
      TextView settingChange = ViewBindings.findChildViewById(rootView, id);
      if (settingChange == null) {
        break missingId;
      }
      // setting_che and setting_checkupdate are separate ids, each looked up exactly. setting_che
      // is checked first, so if both are missing only setting_che is named.
      id = R.id.setting_che;
      LinearLayout settingChe = ViewBindings.findChildViewById(rootView, id);
      if (settingChe == null) {
        break missingId;
      }
      id = R.id.setting_checkupdate;
      LinearLayout settingCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckupdate == null) {
        break missingId;
      }
      id = R.id.setting_logout;
      TextView settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }
      id = R.id.tv_che;
      TextView tvChe = ViewBindings.findChildViewById(rootView, id);
      if (tvChe == null) {
        break missingId;
      }
      id = R.id.tv_del_user;
      TextView tvDelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDelUser == null) {
        break missingId;
      }
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }
      // Reached only when all nine views were found; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_includeTitle, ivSwitch, settingChange, settingChe, settingCheckupdate, settingLogout, tvChe, tvDelUser, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
