/*
 * Binds the views of the activity_statistics layout to typed final fields, so callers do not have
 * to look up each id again. A caller either uses one of the inflate methods, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up seventeen views in a
 * fixed order. It stops at the first absent view and throws with that id's resource name;
 * otherwise it builds the binding. Every field is set once in the private constructor, so an
 * instance either holds every view or is never created.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Each public field below holds the view found under the id paired with it in bind, such as btn1
   * for button1, cl1 to cl3 for container1 to container3, and fl for frame. Field names and ids
   * differ, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final QMUIAlphaTextView button1;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final QMUIAlphaTextView textView2;

  @NonNull
  public final QMUIAlphaTextView textView3;

  @NonNull
  public final QMUIAlphaTextView textView4;

  @NonNull
  public final QMUIAlphaTextView textView5;

  @NonNull
  public final QMUIAlphaTextView textView6;

  @NonNull
  public final QMUIAlphaTextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStatisticsBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull BarChart barChart, @NonNull QMUIAlphaTextView button1,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull ConstraintLayout container3, @NonNull FrameLayout frame,
      @NonNull LineChart lineChart, @NonNull QMUITopBarLayout topBar, @NonNull TextView textView1,
      @NonNull QMUIAlphaTextView textView2, @NonNull QMUIAlphaTextView textView3,
      @NonNull QMUIAlphaTextView textView4, @NonNull QMUIAlphaTextView textView5,
      @NonNull QMUIAlphaTextView textView6, @NonNull QMUIAlphaTextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.button1 = button1;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.frame = frame;
    this.lineChart = lineChart;
    this.topBar = topBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    // Returns the root with its concrete type rather than View, which the ViewBinding interface
    // allows through a covariant return type.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes have no parent to build
    // LayoutParams from, and whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards; passing parent still
    // lets the inflater create LayoutParams that fit it. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every break leaves this labelled block with id holding the id that failed, and only a full
    // pass reaches the return inside it. Example: if tv3 and tv8 were both absent, the search
    // stops at tv3 because it is checked first, and the message names tv3.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById searches the subtree below rootView, not rootView itself. Its result
      // type comes from the variable it is assigned to, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn1;
      QMUIAlphaTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      QMUIAlphaTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      QMUIAlphaTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      QMUIAlphaTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      QMUIAlphaTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      QMUIAlphaTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      QMUIAlphaTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is the same order as the
      // lookups above.
      return new ActivityStatisticsBinding((QMUIWindowInsetLayout2) rootView, barChart, button1,
          container1, container2, container3, frame, lineChart, topBar, textView1, textView2,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
