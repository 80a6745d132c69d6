/*
 * Holds the two includes of the simple-list layout, a toolbar and a content section, with the
 * LinearLayout root. Each include is wrapped in its own binding type. Both inflate overloads end
 * in bind, which finds each include by id, binds it, and throws NullPointerException naming the
 * first include missing.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrolix.ticket.R;

/** Views of R.layout.activity_simple_list. */
public final class ActivitySimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reached through SimpleList1Binding, so the content's inner views are typed fields of that
   * binding rather than of this one.
   */
  @NonNull
  public final SimpleList1Binding includeContent;

  @NonNull
  public final ToolbarBinding includeTitle;

  private ActivitySimpleListBinding(@NonNull LinearLayout rootView, @NonNull SimpleList1Binding includeContent, @NonNull ToolbarBinding includeTitle) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // include_content is checked before include_title, so if both are missing the message names
      // include_content.
      id = R.id.include_content;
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
      return new ActivitySimpleListBinding((LinearLayout) rootView, binding_includeContent, binding_includeTitle);
    }
    // Turns the remembered id into its full resource name, for example one ending in
    // id/include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
