/*
 * Binds the address layout, which nests two included layouts. For each include, bind finds the
 * included root by id and builds a nested binding from it with that layout's own bind; the nested
 * binding is stored, not the view. bind then looks up two further views directly, casts the
 * LinearLayout root last, and throws naming the id of the first view it cannot find.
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

public final class ActivityMyaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final SimpleList1Binding includeContent;

  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final FrameLayout tvAdd;

  @NonNull
  public final TextView tvManager;

  private ActivityMyaddressBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below runs only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_myaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The included root is found under the id given on the include, then passed to
      // SimpleList1Binding.bind. Whatever that nested bind checks runs here, before include_title
      // and the later views are looked up.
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

      // This line is reached only when both includes and both direct views were found.
      return new ActivityMyaddressBinding((LinearLayout) rootView, binding_includeContent,
          binding_includeTitle, tvAdd, tvManager);
    }
    // For example, if tv_manager is missing, id is left at R.id.tv_manager, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
