/*
 * Wraps the inflated item_oral layout, a ConstraintLayout root with one image view and one text
 * view, as typed final fields. inflate builds the tree and calls bind, which finds both children
 * or throws naming the missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;

public final class ItemOralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id laba; the field name differs from the id, so renaming the id means editing
   * bind.
   */
  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final TextView tvItem;

  private ItemOralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView speakerIcon,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.speakerIcon = speakerIcon;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_oral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOralBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the message names the child that was missing;
    // laba is checked before tv_item.
    int id;
    missingId: {
      id = R.id.laba;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOralBinding((ConstraintLayout) rootView, speakerIcon, tvItem);
    }
    // For example, if only tv_item is missing, laba passes and the message ends in id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
