/*
 * Holds typed references to the views of the activity_answer_english layout. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child in a fixed
 * order and constructs the binding only when all are found. The first absent child stops
 * construction with a NullPointerException that names its resource ID, so callers get either a
 * complete binding or none.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityAnswerEnglishBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's root element must be a
   * QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FloatingActionButton btnCollect;

  @NonNull
  public final QMUIAlphaImageButton btnSubmit;

  /**
   * Resolved from the ID fl, not from an ID that matches the field name.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerA;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerB;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerC;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerD;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final QMUIAlphaTextView tv3;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, after every one of the eighteen child views has
   * been found non-null.
   */
  private ActivityAnswerEnglishBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FloatingActionButton btnCollect, @NonNull QMUIAlphaImageButton btnSubmit,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBg, @NonNull ImageView ivPlay,
      @NonNull QMUIAlphaLinearLayout llAnswerA, @NonNull QMUIAlphaLinearLayout llAnswerB,
      @NonNull QMUIAlphaLinearLayout llAnswerC, @NonNull QMUIAlphaLinearLayout llAnswerD,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull QMUIAlphaTextView tv3, @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerC, @NonNull TextView tvAnswerD, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnSubmit = btnSubmit;
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.llAnswerA = llAnswerA;
    this.llAnswerB = llAnswerB;
    this.llAnswerC = llAnswerC;
    this.llAnswerD = llAnswerD;
    this.rlBottom = rlBottom;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAnswerEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams, and it makes inflate return the
    // layout's own root rather than parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.activity_answer_english, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerEnglishBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The return at the end of the block runs only if all eighteen lookups succeed.
    missingId: {
      id = R.id.btn_collect;
      FloatingActionButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // Example: if btn_collect is found but btn_submit is not, the block breaks with id equal to
      // R.id.btn_submit. The message then ends with id/btn_submit.
      id = R.id.btn_submit;
      QMUIAlphaImageButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_answer_a;
      QMUIAlphaLinearLayout llAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerA == null) {
        break missingId;
      }

      id = R.id.ll_answer_b;
      QMUIAlphaLinearLayout llAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerB == null) {
        break missingId;
      }

      id = R.id.ll_answer_c;
      QMUIAlphaLinearLayout llAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerC == null) {
        break missingId;
      }

      id = R.id.ll_answer_d;
      QMUIAlphaLinearLayout llAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerD == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      QMUIAlphaTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_answer_a;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answer_b;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answer_c;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tv_answer_d;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      // tv_content is the last lookup. A layout missing several views reports only the earliest
      // one in this order, so adding that view can expose the next missing one.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If every child is found but the root is some other class, this cast throws
      // ClassCastException.
      return new ActivityAnswerEnglishBinding((QMUIWindowInsetLayout2) rootView, btnCollect,
          btnSubmit, flContainer, ivBg, ivPlay, llAnswerA, llAnswerB, llAnswerC, llAnswerD,
          rlBottom, tv1, tv2, tv3, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvContent);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry, so the
    // message is readable. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
