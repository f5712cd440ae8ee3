/*
 * Binds the reading-goal layout to typed fields. inflate builds activity_reading_goal and passes
 * its root to bind, which requires eight child views, casts the root to QMUIWindowInsetLayout and
 * returns a holder whose fields cannot be reassigned. A screen using it sets getRoot as its
 * content and reaches the save button, the goal EditText, the labels and the top bar through the
 * public fields. Nothing is cached between calls, so each bind runs a fresh lookup over the whole
 * tree.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityReadingGoalBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Filled from the et_book_goal ID, so the field name does not match the layout ID.
   */
  @NonNull
  public final EditText bookGoalEditText;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYearLabel;

  /**
   * Parameters follow the order in which bind checks the IDs, which is alphabetical by ID.
   */
  private ActivityReadingGoalBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etBookGoal, @NonNull FrameLayout fl,
      @NonNull FrameLayout inputContainer, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvGoalLabel, @NonNull TextView tvUnit, @NonNull TextView tvYearLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.bookGoalEditText = etBookGoal;
    this.fl = fl;
    this.inputContainer = inputContainer;
    this.topbar = topbar;
    this.tvGoalLabel = tvGoalLabel;
    this.tvUnit = tvUnit;
    this.tvYearLabel = tvYearLabel;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value instead of the parent, while the parent
    // still supplies layout parameters. The attach happens only afterwards, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reading_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingGoalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run one after another, and the first null ends the block. For example, if tv_unit and
    // tv_year_label were both absent, the message would name tv_unit. id is declared outside the
    // block so its last value survives the break.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_book_goal;
      EditText etBookGoal = ViewBindings.findChildViewById(rootView, id);
      if (etBookGoal == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_goal_label;
      TextView tvGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_year_label;
      TextView tvYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYearLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast fails with ClassCastException if
      // the root is of another type.
      return new ActivityReadingGoalBinding((QMUIWindowInsetLayout) rootView, btnSave, etBookGoal,
          fl, inputContainer, topbar, tvGoalLabel, tvUnit, tvYearLabel);
    }
    // getResourceName turns the failing integer ID back into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
