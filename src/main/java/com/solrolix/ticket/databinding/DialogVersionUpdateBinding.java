/*
 * Wraps the inflated dialog_version_update layout: a ConstraintLayout root with a close image,
 * several text views, a nested ConstraintLayout named group, and an update button. inflate builds
 * the tree and passes its root to bind. bind looks up all seven children in a fixed order and only
 * then casts the root. Because only bind constructs the class, every public field is non-null on
 * any instance.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  /**
   * Unlike a root alias, this is a separate child found by ID under the root, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView versionBg;

  @NonNull
  public final TextView versionCode;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView content, @NonNull TextView contentTitle,
      @NonNull ConstraintLayout group, @NonNull Button update, @NonNull TextView versionBg,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.contentTitle = contentTitle;
    this.group = group;
    this.update = update;
    this.versionBg = versionBg;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only provides layout parameters, and a
    // true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // Assignment casts the found view to ImageView. A view of another type with this ID throws
      // ClassCastException rather than reaching the missing-ID message.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.update;
      // Must be a Button or a subclass of it; for example, a plain TextView with this ID fails the
      // cast here.
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version_bg;
      TextView versionBg = ViewBindings.findChildViewById(rootView, id);
      if (versionBg == null) {
        break missingId;
      }

      id = R.id.version_code;
      // Last lookup. If content and version_code are both absent, the error names content, since
      // the lookups stop at the first failure.
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing ID.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, cancel, content,
          contentTitle, group, update, versionBg, versionCode);
    }
    // For example, a missing version_bg leaves id as R.id.version_bg, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
