/*
 * Holds the indicator and the ViewPager2 of the user-index layout, found once by id under a
 * LinearLayout root. Both inflate overloads end in bind, which throws NullPointerException naming
 * the first of the two ids that is absent.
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
import androidx.viewpager2.widget.ViewPager2;
import com.solrolix.ticket.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Views of R.layout.activity_userindex. */
public final class ActivityUserindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this view exists with this type; nothing here links it to vpContent.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityUserindexBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserindexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserindexBinding bind(@NonNull View rootView) {
    int id;
    // indicator is checked before vp_content, so if both are missing the message names indicator.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }
      // The cast needs the layout root to be a LinearLayout, else it throws ClassCastException.
      return new ActivityUserindexBinding((LinearLayout) rootView, indicator, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
