/*
 * Holds typed references to the views of the item_home_list_h_video layout, whose root is a
 * MyCardView and whose video slot is an EmptyControlVideo. The inflate overloads inflate that
 * layout and hand the result to bind, and bind also accepts a view inflated elsewhere. bind looks
 * up the children by id in a fixed order and throws with the resource name of the first one
 * missing, so a binding exists only with all nine fields set.
 */
package com.solrolix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.lib.view.SuperImageView;
import com.solrolix.ticket.R;
import com.solrolix.ticket.view.EmptyControlVideo;
import com.solrolix.ticket.view.MyCardView;

public final class ItemHomeListHVideoBinding implements ViewBinding {
  /**
   * Same object as root, returned by getRoot as the binding's top view.
   */
  @NonNull
  private final MyCardView rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final SuperImageView image1;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SuperImageView ivImg;

  @NonNull
  public final MyCardView root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyControlVideo video;

  private ItemHomeListHVideoBinding(@NonNull MyCardView rootView, @NonNull View clickView,
      @NonNull SuperImageView image1, @NonNull ImageView ivCollect, @NonNull SuperImageView ivImg,
      @NonNull MyCardView root, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull EmptyControlVideo video) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.image1 = image1;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public MyCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListHVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListHVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens through
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_list_h_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListHVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clickView is typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.image1;
      SuperImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivImg;
      SuperImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Cast only after four lookups succeed; a root of another class throws ClassCastException
      // rather than the missing-view exception.
      MyCardView root = (MyCardView) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      // The lookup result is assigned to EmptyControlVideo, so a view with this id of another
      // class fails here with ClassCastException.
      EmptyControlVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemHomeListHVideoBinding((MyCardView) rootView, clickView, image1, ivCollect,
          ivImg, root, tvContent, tvTitle, video);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
