/*
 * Wraps the inflated fragmant_boxing_view_custom layout: a LinearLayout root holding picker
 * buttons, an empty-state view, a progress bar, a RecyclerView, a nested layout and a count text.
 * inflate builds the tree and calls bind on its root. bind aliases the root as container and looks
 * up the six other children in a fixed order. Only bind calls the constructor, so every public
 * field is non-null on any instance.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class FragmantBoxingViewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseOkBtn;

  @NonNull
  public final TextView choosePreviewBtn;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed only as View, so any widget with the empty_txt ID is accepted.
   */
  @NonNull
  public final View emptyTxt;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView mediaRecycleview;

  @NonNull
  public final LinearLayout multiPickerLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; rootView and container are the same object, and every other argument has passed
   * bind's null check.
   */
  private FragmantBoxingViewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseOkBtn, @NonNull TextView choosePreviewBtn,
      @NonNull LinearLayout container, @NonNull View emptyTxt, @NonNull ProgressBar loading,
      @NonNull RecyclerView mediaRecycleview, @NonNull LinearLayout multiPickerLayout,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.chooseOkBtn = chooseOkBtn;
    this.choosePreviewBtn = choosePreviewBtn;
    this.container = container;
    this.emptyTxt = emptyTxt;
    this.loading = loading;
    this.mediaRecycleview = mediaRecycleview;
    this.multiPickerLayout = multiPickerLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmantBoxingViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout parameters at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmantBoxingViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout parameters, and a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragmant_boxing_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmantBoxingViewCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.choose_ok_btn;
      // Cast to TextView on assignment, so a view of another type with this ID throws
      // ClassCastException instead of taking the missing-ID path.
      TextView chooseOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseOkBtn == null) {
        break missingId;
      }

      id = R.id.choose_preview_btn;
      TextView choosePreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePreviewBtn == null) {
        break missingId;
      }

      // The root is cast here, between the second and third lookups, without a null check. A
      // non-LinearLayout root therefore throws ClassCastException only if choose_ok_btn and
      // choose_preview_btn were both found; otherwise the missing-ID error comes first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.empty_txt;
      View emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.media_recycleview;
      // The found view must be a RecyclerView, or the cast on assignment throws
      // ClassCastException.
      RecyclerView mediaRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycleview == null) {
        break missingId;
      }

      id = R.id.multi_picker_layout;
      // This must be a LinearLayout child with its own ID, distinct from the container alias of
      // the root.
      LinearLayout multiPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiPickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // Last lookup. For example, with loading and tv_num both absent, only loading is named.
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmantBoxingViewCustomBinding((LinearLayout) rootView, chooseOkBtn,
          choosePreviewBtn, container, emptyTxt, loading, mediaRecycleview, multiPickerLayout,
          tvNum);
    }
    // id still holds the ID that failed, so the message ends with that view's full resource name,
    // for example R.id.media_recycleview's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
