/*
 * Binds the main screen layout to typed fields by the same path: inflate builds
 * R.layout.activity_main, and bind finds each child by id and either returns a fully filled
 * instance or throws. The root view plays two roles: bind stores it both as the private root that
 * getRoot returns and as the public drawerLayout field, so these two fields always refer to the
 * same FrameLayout.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivAnim1;

  @NonNull
  public final ImageView ivAnim2;

  @NonNull
  public final RadioButton rbFind;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbTicket;

  @NonNull
  public final TextView tvChatmsgNum;

  /**
   * Private, so bind is the only way to make an instance, and every field is set from values bind
   * has already checked for null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout drawerLayout, @NonNull ImageView ivAnim, @NonNull ImageView ivAnim1,
      @NonNull ImageView ivAnim2, @NonNull RadioButton rbFind, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbTicket, @NonNull TextView tvChatmsgNum) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.ivAnim = ivAnim;
    this.ivAnim1 = ivAnim1;
    this.ivAnim2 = ivAnim2;
    this.rbFind = rbFind;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbTicket = rbTicket;
    this.tvChatmsgNum = tvChatmsgNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root. It is added to
    // parent only below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first view in this order that
    // could not be found.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup here. The root is cast straight to FrameLayout, so a root of another type throws
      // ClassCastException at this point, after content is found but before the remaining lookups
      // run.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_anim1;
      ImageView ivAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_anim2;
      ImageView ivAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim2 == null) {
        break missingId;
      }

      id = R.id.rb_find;
      RadioButton rbFind = ViewBindings.findChildViewById(rootView, id);
      if (rbFind == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_ticket;
      RadioButton rbTicket = ViewBindings.findChildViewById(rootView, id);
      if (rbTicket == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_num;
      TextView tvChatmsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgNum == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, content, drawerLayout, ivAnim, ivAnim1,
          ivAnim2, rbFind, rbHome, rbMine, rbTicket, tvChatmsgNum);
    }
    // For example, if iv_anim and iv_anim1 exist but iv_anim2 does not, the break leaves id at
    // R.id.iv_anim2, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
