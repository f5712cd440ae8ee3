/*
 * Holds typed references to the views of activity_calendar, among them an NCalendar, a top bar and
 * a punch-card text view. Both inflate methods pass the new tree's root to bind. bind resolves six
 * required children in turn and throws a NullPointerException naming the first ID it cannot find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.NCalendar;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * bind casts the passed view to QMUIWindowInsetLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Looked up under the ID fl.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NCalendar monthCalendar;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final QMUIAlphaTextView tvPunchCard;

  /**
   * Bound as a plain View, so only View methods are available without a cast. It is resolved from
   * the ID view.
   */
  @NonNull
  public final View view;

  private ActivityCalendarBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull NCalendar monthCalendar,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDate,
      @NonNull QMUIAlphaTextView tvPunchCard, @NonNull View view) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.monthCalendar = monthCalendar;
    this.topbar = topbar;
    this.tvDate = tvDate;
    this.tvPunchCard = tvPunchCard;
    this.view = view;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent. parent only
    // informs the LayoutParams here.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order fl, monthCalendar, topbar, tv_date, tv_punch_card, view, and a
    // failed one breaks out with id holding its ID. For example, a layout lacking both tv_date and
    // view reports only tv_date.
    missingId: {
      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      NCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_punch_card;
      QMUIAlphaTextView tvPunchCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchCard == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six views are non-null. The cast throws ClassCastException if the
      // root is of another class.
      return new ActivityCalendarBinding((QMUIWindowInsetLayout) rootView, flContainer,
          monthCalendar, topbar, tvDate, tvPunchCard, view);
    }
    // getResourceName turns the failed ID into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
