/*
 * Wraps the activity_nomalquestion layout in typed fields. Callers either inflate the layout or
 * hand an existing tree to bind. bind resolves a LoadingLayout, an included title bar wrapped in
 * its own ToolbarBinding, and a RecyclerView, checking them in that order. The object is created
 * only if all three are present; otherwise bind throws.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityNomalquestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoadingLayout from the ezy.ui.layout library, found under the ID empty_layout.
   */
  @NonNull
  public final LoadingLayout emptyLayout;

  /**
   * Nested binding for the included title layout; its inner views are resolved by
   * ToolbarBinding.bind, not here.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityNomalquestionBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout emptyLayout, @NonNull ToolbarBinding includeTitle,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.includeTitle = includeTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNomalquestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNomalquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nomalquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNomalquestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw with id naming the view that
    // was missing.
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
      // Built only after the include's root view is confirmed non-null, so the nested bind always
      // receives a real view.
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityNomalquestionBinding((LinearLayout) rootView, emptyLayout,
          binding_includeTitle, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
