/*
 * Binds the scheduling layout to typed fields. inflate builds activity_schedufing and hands its
 * root to bind, which finds a CalendarView, a frame, a RecyclerView and a top bar, casts the root
 * to QMUIWindowInsetLayout and stores them in fields that cannot be reassigned. Callers show
 * getRoot and work with the calendar and the list through the public fields.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivitySchedufingBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Arguments come in bind's lookup order. The recyclerview and topbar IDs are stored in the
   * recyclerView and topBar fields, whose capitals differ from the IDs.
   */
  private ActivitySchedufingBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CalendarView calendarView, @NonNull FrameLayout fl,
      @NonNull RecyclerView recyclerview, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.fl = fl;
    this.recyclerView = recyclerview;
    this.topBar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedufingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedufingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself instead of the parent while still taking the parent's
    // layout parameters. Attaching happens afterwards, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_schedufing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedufingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The four lookups stop at the first null. For example, if both fl and topbar were absent,
    // only fl would be reported.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a QMUIWindowInsetLayout.
      return new ActivitySchedufingBinding((QMUIWindowInsetLayout) rootView, calendarView, fl,
          recyclerview, topbar);
    }
    // getResourceName turns the last ID tried into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
