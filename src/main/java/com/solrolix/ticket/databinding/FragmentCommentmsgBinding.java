/*
 * Wraps the comment-message layout, whose FrameLayout root contains an included input layout. The
 * include is exposed as its own nested ItemInputlayoutBinding rather than as a bare view. inflate
 * always goes through bind, which finds the include by id and then binds its contents. If the
 * include is absent, bind throws NullPointerException with the include's resource name.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class FragmentCommentmsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemInputlayoutBinding inputlayout;

  private FragmentCommentmsgBinding(@NonNull FrameLayout rootView,
      @NonNull ItemInputlayoutBinding inputlayout) {
    this.rootView = rootView;
    this.inputlayout = inputlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commentmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentmsgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.inputlayout;
      View inputlayout = ViewBindings.findChildViewById(rootView, id);
      if (inputlayout == null) {
        break missingId;
      }
      // Binding the include runs that binding's own lookups, so a view absent inside it fails
      // there with its own exception rather than through this method's label.
      ItemInputlayoutBinding binding_inputlayout = ItemInputlayoutBinding.bind(inputlayout);

      return new FragmentCommentmsgBinding((FrameLayout) rootView, binding_inputlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
