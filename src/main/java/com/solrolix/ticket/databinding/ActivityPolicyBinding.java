/*
 * Wraps the activity_policy layout in typed fields. Callers either inflate the layout or hand an
 * existing tree to bind. bind resolves a LoadingLayout, an included title bar wrapped in
 * ToolbarBinding, and a WebView, checking them in that order. The object is built only when all
 * three are present; otherwise bind throws, naming the first missing view.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoadingLayout from ezy.ui.layout, found under empty_layout.
   */
  @NonNull
  public final LoadingLayout emptyLayout;

  @NonNull
  public final ToolbarBinding includeTitle;

  /**
   * Declared as WebView, so the view under tv_content must be a WebView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WebView tvContent;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout emptyLayout, @NonNull ToolbarBinding includeTitle,
      @NonNull WebView tvContent) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss; if both empty_layout and tv_content are absent, only
    // empty_layout is reported.
    missingId: {
      id = R.id.empty_layout;
      LoadingLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityPolicyBinding((LinearLayout) rootView, emptyLayout, binding_includeTitle,
          tvContent);
    }
    // Reached only by a break, so id always names a view the search did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
