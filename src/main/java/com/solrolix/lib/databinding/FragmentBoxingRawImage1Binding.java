/*
 * Binds the fragment_boxing_raw_image1 layout, a FrameLayout holding a progress bar and an image
 * view, to typed fields. inflate builds the tree, and bind confirms both children exist before
 * casting the root and building the holder. If either lookup fails, bind throws with the missing
 * id's name.
 */
package com.solrolix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.R;

public final class FragmentBoxingRawImage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView photoView;

  private FragmentBoxingRawImage1Binding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.loading = loading;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxingRawImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxingRawImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView, so callers that attach must pass
    // one; false with a null parent is allowed.
    View root = inflater.inflate(R.layout.fragment_boxing_raw_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxingRawImage1Binding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // loading is checked before photo_view, so when both are absent the error names loading.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that holds them but is not a
      // FrameLayout fails here with ClassCastException.
      return new FragmentBoxingRawImage1Binding((FrameLayout) rootView, loading, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
