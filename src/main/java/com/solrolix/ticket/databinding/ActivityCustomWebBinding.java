/*
 * Gives typed access to the activity_custom_web layout: a LinearLayout root, an included title
 * bound as a ToolbarBinding, and a WebView. inflate builds the tree and delegates to bind. bind
 * checks the include first and the WebView second, and throws a NullPointerException naming
 * whichever ID is missing first.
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

public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created by ToolbarBinding.bind from the include_title view during bind.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final WebView webView;

  private ActivityCustomWebBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding includeTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      // Runs only after the null check above and before the WebView lookup, so ToolbarBinding.bind
      // is reached even when webView turns out to be missing.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      return new ActivityCustomWebBinding((LinearLayout) rootView, binding_includeTitle, webView);
    }
    // If include_title is missing, id holds R.id.include_title and the message ends in its
    // resource name, of the form package:id/include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
