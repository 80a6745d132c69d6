/*
 * Gives typed access to the activity_customer layout: a LinearLayout root holding a LoadingLayout,
 * an included title bound as a ToolbarBinding, and two WebViews. Inflation always goes through
 * bind, which looks the views up in that order. bind stops at the first missing view with a
 * NullPointerException naming its ID, so a returned binding has every field set.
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

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout emptyLayout;

  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final WebView tvContent;

  /**
   * Separate WebView under its own ID, tv_content1; it is looked up independently of tvContent,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public final WebView tvContent1;

  private ActivityCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout emptyLayout, @NonNull ToolbarBinding includeTitle,
      @NonNull WebView tvContent, @NonNull WebView tvContent1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup; if empty_layout is absent, none of the later views are searched for.
      LoadingLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
      if (emptyLayout == null) {
        id = R.id.empty_layout;
        break missingId;
      }

      View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      WebView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      WebView tvContent1 = ViewBindings.findChildViewById(rootView, R.id.tv_content1);
      if (tvContent1 == null) {
        id = R.id.tv_content1;
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the type returned by
      // getRoot.
      return new ActivityCustomerBinding((LinearLayout) rootView, emptyLayout, binding_includeTitle,
          tvContent, tvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
