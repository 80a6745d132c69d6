/*
 * Binds the fragmant_boxing_view_custom layout: a LinearLayout root with ok and preview texts, an
 * empty-state view, a progress bar, a RecyclerView, a multi-picker row and a count text. inflate
 * produces the tree, and bind resolves seven children by id. container is the root itself, not a
 * looked-up child. The returned object only holds references, so the views stay owned by whatever
 * hierarchy they sit in.
 */
package com.solrolix.lib.databinding;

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

import com.solrolix.lib.R;

public final class FragmantBoxingViewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseOkBtn;

  @NonNull
  public final TextView choosePreviewBtn;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so a view of any type with the empty_txt id satisfies bind.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmantBoxingViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached through addView. This way the binding stays
    // rooted at the inflated view, whereas letting the inflater attach would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragmant_boxing_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmantBoxingViewCustomBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose_ok_btn;
      TextView chooseOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseOkBtn == null) {
        break missingId;
      }

      id = R.id.choose_preview_btn;
      TextView choosePreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePreviewBtn == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws ClassCastException only
      // after choose_ok_btn and choose_preview_btn are found; if either is missing, the missing-id
      // error comes first.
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
      RecyclerView mediaRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycleview == null) {
        break missingId;
      }

      id = R.id.multi_picker_layout;
      LinearLayout multiPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiPickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // container and the first argument are the same object, both cast from rootView.
      return new FragmantBoxingViewCustomBinding((LinearLayout) rootView, chooseOkBtn,
          choosePreviewBtn, container, emptyTxt, loading, mediaRecycleview, multiPickerLayout,
          tvNum);
    }
    // getResourceName gives the package-qualified name of the failed id for the message. It tells
    // which of the seven required views the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
