/*
 * Binds the dialog_datepicker layout, whose LinearLayout root holds a calendar view, a line
 * container, start and end time texts, and cancel and confirm texts. inflate creates the tree,
 * optionally adds it to parent, and passes it to bind. bind looks up all six children in a fixed
 * order and casts the root only after every lookup has succeeded. Either all fields are set or
 * bind throws, so no field of a built instance is null.
 */
package com.solrolix.lib.databinding;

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

import com.solrolix.lib.R;
import com.solrolix.lib.view.date.CalendarView;

public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout layoutLine;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStartime;

  private DialogDatepickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarview, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull FrameLayout layoutLine,
      @NonNull TextView tvEndtime, @NonNull TextView tvStartime) {
    this.rootView = rootView;
    this.calendarview = calendarview;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.layoutLine = layoutLine;
    this.tvEndtime = tvEndtime;
    this.tvStartime = tvStartime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. The false keeps the
    // inflater from attaching, and the addView below does that when asked.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // id is declared outside the labeled block so it can still be read after a break. Every break
    // follows an assignment, so it always holds the id of the failed lookup.
    missingId: {
      id = R.id.calendarview;
      CalendarView calendarview = ViewBindings.findChildViewById(rootView, id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layout_line;
      FrameLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_startime;
      TextView tvStartime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartime == null) {
        break missingId;
      }

      return new DialogDatepickerBinding((LinearLayout) rootView, calendarview, cancelButton,
          confirmButton, layoutLine, tvEndtime, tvStartime);
    }
    // Lookups stop at the first miss. If cancel_button and tv_endtime are both absent, the message
    // names only cancel_button, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
