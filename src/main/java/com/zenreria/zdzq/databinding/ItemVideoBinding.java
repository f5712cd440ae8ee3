/*
 * Binds a card-rooted item layout that has a cover image and two text views, collect and title.
 * Both inflate overloads pass the inflated root to bind. bind finds the three children in the
 * order cover, collect, title, then either returns a binding holding them or throws naming the
 * first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names differ from the ids: coverImage is iv_video_cover, collect is tv_collect and title
   * is tv_video_title.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView title;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull ImageView coverImage,
      @NonNull TextView collect, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.collect = collect;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a given parent only supplies layout params; true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemVideoBinding((CardView) rootView, coverImage, collect, title);
    }
    // Reached only by a break; if the cover is found but tv_collect is not, id is still
    // R.id.tv_collect and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
