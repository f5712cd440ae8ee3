/*
 * Binds the recording layout to typed fields. inflate builds activity_record, and bind looks up
 * sixteen required children, casts the root to QMUIWindowInsetLayout and wraps them all in one
 * holder whose fields cannot be reassigned. The start, stop, cancel and play controls are
 * QMUIAlphaImageButtons, exposed beside the recordingControls row, a RecyclerView and several
 * image and text views. Several field names differ from their layout IDs, so a maintainer changing
 * the layout must follow the mapping in the constructor rather than the names.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton cancelButton;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final QMUIAlphaImageButton ivPlay;

  @NonNull
  public final TextView lines;

  @NonNull
  public final LinearLayout recordingControls;

  @NonNull
  public final ImageView rv1;

  /**
   * Bound from the rv2 ID. It is the only RecyclerView held here.
   */
  @NonNull
  public final RecyclerView waveformRecyclerView;

  /**
   * Bound from the start ID; stopButton below comes from the stop ID the same way.
   */
  @NonNull
  public final QMUIAlphaImageButton startButton;

  @NonNull
  public final QMUIAlphaImageButton stopButton;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Declared as ImageView, so the view with this ID in the layout must be an ImageView or its
   * subclass.
   */
  @NonNull
  public final ImageView tv1;

  /**
   * Bound from the tv2 ID, not tv1. tv1 is the ImageView above.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Parameters follow bind's alphabetical lookup order. Five of them (cancel, rv2, start, stop,
   * tv2) are stored under different field names.
   */
  private ActivityRecordBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton cancel, @NonNull FrameLayout fl, @NonNull ImageView img2,
      @NonNull ImageView img5, @NonNull QMUIAlphaImageButton ivPlay, @NonNull TextView lines,
      @NonNull LinearLayout recordingControls, @NonNull ImageView rv1, @NonNull RecyclerView rv2,
      @NonNull QMUIAlphaImageButton start, @NonNull QMUIAlphaImageButton stop,
      @NonNull QMUITopBarLayout topbar, @NonNull ImageView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.cancelButton = cancel;
    this.fl = fl;
    this.img2 = img2;
    this.img5 = img5;
    this.ivPlay = ivPlay;
    this.lines = lines;
    this.recordingControls = recordingControls;
    this.rv1 = rv1;
    this.waveformRecyclerView = rv2;
    this.startButton = start;
    this.stopButton = stop;
    this.topBar = topbar;
    this.tv1 = tv1;
    this.firstText = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects rather
    // than the parent. The parent is still used for layout parameters. When attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Sixteen lookups run in a fixed order, and the first null breaks out of the block. For
    // example, a layout missing both stop and tv3 reports stop, because it is checked earlier. id
    // lives outside the block so the failing value is still known after the break.
    missingId: {
      id = R.id.cancel;
      QMUIAlphaImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      QMUIAlphaImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lines;
      TextView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.recording_controls;
      LinearLayout recordingControls = ViewBindings.findChildViewById(rootView, id);
      if (recordingControls == null) {
        break missingId;
      }

      id = R.id.rv1;
      ImageView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      // Every type here must match the layout. If the rv2 view were not a RecyclerView, the
      // generic return of findChildViewById would fail with ClassCastException on assignment
      // rather than reaching the missing-view message.
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.start;
      QMUIAlphaImageButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      QMUIAlphaImageButton stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root cast throws ClassCastException if
      // the layout's top view is not a QMUIWindowInsetLayout.
      return new ActivityRecordBinding((QMUIWindowInsetLayout) rootView, cancel, fl, img2, img5,
          ivPlay, lines, recordingControls, rv1, rv2, start, stop, topbar, tv1, tv2, tv3, tv4);
    }
    // getResourceName maps the last ID tried to its package:type/name text, so the message shows
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
