/*
 * Binds the search layout to typed fields. inflate builds activity_search and passes the root to
 * bind, which requires seven children and casts the root to a plain LinearLayout rather than a
 * QMUI inset layout. Callers read the query from etSearch, react to btnSearch, fill recyclerView
 * and show or hide noResultText through the public fields, all of which are set once in the
 * constructor.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * getRoot returns LinearLayout here, unlike the inset-layout roots of the other screens, so code
 * that expects a QMUI root cannot take this one.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Bound from the tv_no_result ID.
   */
  @NonNull
  public final TextView noResultText;

  /**
   * Parameters follow bind's lookup order; tvNoResult is stored as noResultText and topbar as
   * topBar.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ConstraintLayout cl1, @NonNull EditText etSearch, @NonNull FrameLayout fl,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cl1 = cl1;
    this.etSearch = etSearch;
    this.fl = fl;
    this.recyclerView = recyclerView;
    this.topBar = topbar;
    this.noResultText = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Returning the layout root instead of the parent is
    // what lets bind cast it, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in order and stop at the first null. For example, with et_search and
    // tv_no_result both absent, the message names et_search.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnSearch, cl1, etSearch, fl,
          recyclerView, topbar, tvNoResult);
    }
    // id holds the ID that failed, and getResourceName expands it to package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
