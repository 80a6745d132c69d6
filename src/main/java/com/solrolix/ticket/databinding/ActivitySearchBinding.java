/*
 * Binds the activity_search layout, a LinearLayout root with fourteen required children. Among
 * them are a search field, sort and date text views with their image views, a type RecyclerView,
 * three LinearLayout containers and an included section wrapped in a SimpleList1Binding. Callers
 * reach bind either directly or through inflate, which builds the tree first. bind resolves the
 * children in declaration order and turns the include into its own binding on the way. It throws
 * on the first absent id, so a binding is returned only when every view exists.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.ticket.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SimpleList1Binding includeContent;

  @NonNull
  public final ImageView ivDelDate;

  @NonNull
  public final ImageView ivDelSort;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSort;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etSearch, @NonNull SimpleList1Binding includeContent,
      @NonNull ImageView ivDelDate, @NonNull ImageView ivDelSort, @NonNull ImageView ivSort,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSort, @NonNull LinearLayout llTimer,
      @NonNull RecyclerView rvType, @NonNull TextView subtitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.includeContent = includeContent;
    this.ivDelDate = ivDelDate;
    this.ivDelSort = ivDelSort;
    this.ivSort = ivSort;
    this.llResult = llResult;
    this.llSort = llSort;
    this.llTimer = llTimer;
    this.rvType = rvType;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not taken from a container, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root. When asked, attaching follows
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The include is looked up as a plain View, since only its id is known here. Its contents
      // are then bound by SimpleList1Binding.bind, which receives the included root.
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything SimpleList1Binding.bind throws takes
      // precedence over a later missing id such as iv_del_date.
      SimpleList1Binding binding_includeContent = SimpleList1Binding.bind(includeContent);

      id = R.id.iv_del_date;
      ImageView ivDelDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDelDate == null) {
        break missingId;
      }

      id = R.id.iv_del_sort;
      ImageView ivDelSort = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSort == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Argument order must match the constructor. With four ImageView, three LinearLayout and
      // three TextView parameters, a swap between views of the same type would still compile.
      return new ActivitySearchBinding((LinearLayout) rootView, back, etSearch,
          binding_includeContent, ivDelDate, ivDelSort, ivSort, llResult, llSort, llTimer, rvType,
          subtitle, toolbar, tvDate, tvSort);
    }
    // Example: if all views up to rv_type resolve but subtitle does not, id holds R.id.subtitle.
    // The message then reads "Missing required view with ID: " followed by its package:id/subtitle
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
