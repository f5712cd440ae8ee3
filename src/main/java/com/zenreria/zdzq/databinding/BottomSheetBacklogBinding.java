/*
 * Wraps the inflated bottom_sheet_backlog layout and exposes its cancel and save buttons, content
 * editor, status spinner and four text views as typed final fields. inflate creates the tree and
 * passes it to bind, which checks all eight children in a fixed order. It constructs the binding
 * only if every one exists and otherwise throws with the first missing id, so no field is ever
 * null.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;

public final class BottomSheetBacklogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  /**
   * Bound from the id sp_status, not from a name matching this field.
   */
  @NonNull
  public final Spinner spinnerStatus;

  /**
   * Bound from the id tv1, which ItemSearchTopicBinding also uses; the lookups do not clash
   * because each searches only under its own root.
   */
  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private BottomSheetBacklogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etContent, @NonNull Spinner spinnerStatus,
      @NonNull TextView tvPrimary, @NonNull TextView tvSelectTime, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.spinnerStatus = spinnerStatus;
    this.tvPrimary = tvPrimary;
    this.tvSelectTime = tvSelectTime;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater only reads layout params from the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBacklogBinding bind(@NonNull View rootView) {
    // Updated before each of the eight lookups, so a break leaves the failing id here; the lookups
    // run in order from btn_cancel to tv_title, and the first absent one is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.sp_status;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new BottomSheetBacklogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etContent, spinnerStatus, tvPrimary, tvSelectTime, tvStatusLabel, tvTitle);
    }
    // For example, a layout lacking sp_status breaks out at the fourth lookup, and the message
    // ends in id/sp_status, not in the field name spinnerStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
