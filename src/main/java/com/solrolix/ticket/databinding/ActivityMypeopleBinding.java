/*
 * Wraps the activity_mypeople layout, turning its view tree into typed fields. The inflate
 * overloads create the tree and pass it to bind. bind looks up two included layouts and two
 * widgets in a fixed order, wraps each include in its own nested binding, and constructs the
 * object only when all four are present. Any missing view makes bind throw with that view's
 * resource name.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivityMypeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleList1Binding includeContent;

  @NonNull
  public final ToolbarBinding includeTitle;

  /**
   * Typed as a FrameLayout, so the view under tv_add must be a FrameLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout tvAdd;

  @NonNull
  public final TextView tvManager;

  /**
   * Private, so callers must go through bind or inflate and always get fully resolved fields.
   */
  private ActivityMypeopleBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleList1Binding includeContent, @NonNull ToolbarBinding includeTitle,
      @NonNull FrameLayout tvAdd, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeTitle = includeTitle;
    this.tvAdd = tvAdd;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params without attaching; addView attaches only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mypeople, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss; if both include_title and tv_manager
    // are absent, only include_title is named in the error.
    missingId: {
      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      SimpleList1Binding binding_includeContent = SimpleList1Binding.bind(includeContent);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.tv_add;
      FrameLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new ActivityMypeopleBinding((LinearLayout) rootView, binding_includeContent,
          binding_includeTitle, tvAdd, tvManager);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
