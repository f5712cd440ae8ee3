/*
 * Binds the views of the focus-running layout to typed fields. inflate creates the layout's root
 * and hands it to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. Instances come only from bind, so every field is
 * non-null once a binding exists.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;

/**
 * Holds the views of R.layout.activity_focus_running; bind throws if any of them is missing.
 */
public final class ActivityFocusRunningBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focusTypeTitle;

  @NonNull
  public final TextView focusTypeText;

  @NonNull
  public final TextView focusedMinutesText;

  @NonNull
  public final LinearLayout giveUpButton;

  @NonNull
  public final LinearLayout pauseButton;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final ImageView progressRingInner;

  @NonNull
  public final ImageView progressRingMiddle;

  @NonNull
  public final ImageView progressRingOuter;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout statsButton;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  /**
   * Private so that bind, once it has found every view, is the only way to build an instance.
   */
  private ActivityFocusRunningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView focusTypeTitle,
      @NonNull TextView focusTypeText,
      @NonNull TextView focusedMinutesText,
      @NonNull LinearLayout giveUpButton,
      @NonNull LinearLayout pauseButton,
      @NonNull ImageView pauseIcon,
      @NonNull TextView pauseText,
      @NonNull ImageView progressRingInner,
      @NonNull ImageView progressRingMiddle,
      @NonNull ImageView progressRingOuter,
      @NonNull LinearLayout settingsButton,
      @NonNull LinearLayout statsButton,
      @NonNull LinearLayout tagLayout,
      @NonNull TextView tagText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.focusTypeTitle = focusTypeTitle;
    this.focusTypeText = focusTypeText;
    this.focusedMinutesText = focusedMinutesText;
    this.giveUpButton = giveUpButton;
    this.pauseButton = pauseButton;
    this.pauseIcon = pauseIcon;
    this.pauseText = pauseText;
    this.progressRingInner = progressRingInner;
    this.progressRingMiddle = progressRingMiddle;
    this.progressRingOuter = progressRingOuter;
    this.settingsButton = settingsButton;
    this.statsButton = statsButton;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.timeText = timeText;
  }

  /**
   * BaseActivity passes this root to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * BaseActivity.inflateBinding finds this method by reflection as a public static
   * inflate(LayoutInflater), so its name and signature must stay as they are.
   */
  @NonNull
  public static ActivityFocusRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes its layout params from parent if one is given;
    // it is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_focus_running, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusRunningBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the missing view.
    int id;
    // Every break leaves this labeled block past the return and goes straight to the throw below.
    missingId: {
      // Lookups run in this order and stop at the first miss; if both pause_icon and time_text are
      // absent, the message names pause_icon.
      id = R.id.focus_type_title;
      // findChildViewById searches under the root for the id and returns null when no view has it.
      TextView focusTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusTypeTitle == null) {
        break missingId;
      }

      id = R.id.focus_type_text;
      TextView focusTypeText = ViewBindings.findChildViewById(rootView, id);
      if (focusTypeText == null) {
        break missingId;
      }

      id = R.id.focused_minutes_text;
      TextView focusedMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (focusedMinutesText == null) {
        break missingId;
      }

      id = R.id.give_up_button;
      LinearLayout giveUpButton = ViewBindings.findChildViewById(rootView, id);
      if (giveUpButton == null) {
        break missingId;
      }

      id = R.id.pause_button;
      LinearLayout pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.pause_icon;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.pause_text;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.progress_ring_inner;
      ImageView progressRingInner = ViewBindings.findChildViewById(rootView, id);
      if (progressRingInner == null) {
        break missingId;
      }

      id = R.id.progress_ring_middle;
      ImageView progressRingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressRingMiddle == null) {
        break missingId;
      }

      id = R.id.progress_ring_outer;
      ImageView progressRingOuter = ViewBindings.findChildViewById(rootView, id);
      if (progressRingOuter == null) {
        break missingId;
      }

      id = R.id.settings_button;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.stats_button;
      LinearLayout statsButton = ViewBindings.findChildViewById(rootView, id);
      if (statsButton == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFocusRunningBinding((LinearLayout) rootView, focusTypeTitle, focusTypeText, focusedMinutesText, giveUpButton, pauseButton, pauseIcon, pauseText, progressRingInner, progressRingMiddle, progressRingOuter, settingsButton, statsButton, tagLayout, tagText, timeText);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tag_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at inflate time as a NullPointerException carrying that name, not
    // later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
