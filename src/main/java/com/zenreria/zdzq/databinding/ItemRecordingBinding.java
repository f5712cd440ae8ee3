/*
 * Wraps the inflated item_recording layout, whose root is a CardView, and exposes its icon and
 * four text views as typed final fields. inflate builds the tree and delegates to bind, which
 * resolves the five children in id order. bind constructs the binding only when all five are
 * found, so every field is non-null; otherwise it throws with the first missing id.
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

public final class ItemRecordingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers get the card type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView recordingDate;

  @NonNull
  public final TextView recordingDuration;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingName;

  @NonNull
  public final TextView recordingSize;

  /**
   * Private; bind is the only path in, and it checks every view before calling.
   */
  private ItemRecordingBinding(@NonNull CardView rootView, @NonNull TextView recordingDate,
      @NonNull TextView recordingDuration, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingName, @NonNull TextView recordingSize) {
    this.rootView = rootView;
    this.recordingDate = recordingDate;
    this.recordingDuration = recordingDuration;
    this.recordingIcon = recordingIcon;
    this.recordingName = recordingName;
    this.recordingSize = recordingSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that a break leaves the failing id here; the order is
    // recording_date, recording_duration, recording_icon, recording_name, recording_size.
    int id;
    missingId: {
      id = R.id.recording_date;
      TextView recordingDate = ViewBindings.findChildViewById(rootView, id);
      if (recordingDate == null) {
        break missingId;
      }

      id = R.id.recording_duration;
      TextView recordingDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordingDuration == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_name;
      TextView recordingName = ViewBindings.findChildViewById(rootView, id);
      if (recordingName == null) {
        break missingId;
      }

      id = R.id.recording_size;
      TextView recordingSize = ViewBindings.findChildViewById(rootView, id);
      if (recordingSize == null) {
        break missingId;
      }

      // The layout root must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemRecordingBinding((CardView) rootView, recordingDate, recordingDuration,
          recordingIcon, recordingName, recordingSize);
    }
    // For example, if both recording_icon and recording_size are missing, the third lookup breaks
    // first, so only recording_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
