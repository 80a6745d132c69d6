/*
 * Binds the collection layout, which consists of three included layouts under a LinearLayout root.
 * For each include, bind finds the included root by id, builds that layout's binding with its own
 * bind, and stores the nested binding. Only after all three succeed is the root cast and the
 * private constructor called; otherwise it throws naming the first id it could not find.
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

public final class ActivityMycollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleList1Binding includeContent;

  /**
   * Holds an ItemHomeListBinding built from the included view, not the view itself.
   */
  @NonNull
  public final ItemHomeListBinding includeRecommond;

  @NonNull
  public final ToolbarBinding includeTitle;

  private ActivityMycollectBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleList1Binding includeContent,
      @NonNull ItemHomeListBinding includeRecommond, @NonNull ToolbarBinding includeTitle) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeRecommond = includeRecommond;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below, and only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mycollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nested binds run in the order of these lookups, so SimpleList1Binding.bind runs before
      // include_recommond is even searched for.
      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      SimpleList1Binding binding_includeContent = SimpleList1Binding.bind(includeContent);

      id = R.id.include_recommond;
      View includeRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommond == null) {
        break missingId;
      }
      ItemHomeListBinding binding_includeRecommond = ItemHomeListBinding.bind(includeRecommond);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      // This line is reached only when all three includes were found and bound. The cast to
      // LinearLayout is done only here.
      return new ActivityMycollectBinding((LinearLayout) rootView, binding_includeContent,
          binding_includeRecommond, binding_includeTitle);
    }
    // For example, if include_recommond is absent, id is left at R.id.include_recommond, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
