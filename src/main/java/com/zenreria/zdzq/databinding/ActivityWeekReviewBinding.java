/*
 * Wraps the inflated activity_week_review layout so callers reach its frame, line chart, top bar
 * and three text views through typed final fields instead of repeated lookups. Both inflate
 * methods build the view tree and hand it to bind. bind resolves all six children in a fixed order
 * and builds the instance only when every one is found; otherwise it throws, naming the first id
 * it could not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityWeekReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id fl, not by the field name, so renaming that id means editing bind rather
   * than this field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvCompletedTasks;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvTotalTasks;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it is
   * built.
   */
  private ActivityWeekReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LineChart lineChart,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvCompletedTasks,
      @NonNull TextView tvCompletionRate, @NonNull TextView tvTotalTasks) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.lineChart = lineChart;
    this.topBar = topBar;
    this.tvCompletedTasks = tvCompletedTasks;
    this.tvCompletionRate = tvCompletionRate;
    this.tvTotalTasks = tvTotalTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_week_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekReviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
    // the lookup order also decides which id is reported when several are missing.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_completed_tasks;
      TextView tvCompletedTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTasks == null) {
        break missingId;
      }

      id = R.id.tv_completion_rate;
      TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_total_tasks;
      TextView tvTotalTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTasks == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityWeekReviewBinding((ConstraintLayout) rootView, frameLayout, lineChart,
          topBar, tvCompletedTasks, tvCompletionRate, tvTotalTasks);
    }
    // Reached only through a break; for example, a missing tv_completion_rate yields a message
    // ending in id/tv_completion_rate, the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
