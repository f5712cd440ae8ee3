/*
 * Holds typed references to the views of activity_drama_quiz. These include back, collect and next
 * buttons, answer rows A–D with their text views, a scroll view, and an image, title and score
 * grouped under resultContainer. Both inflate methods hand the new tree to bind. bind resolves
 * twenty-three required children in a fixed order and constructs the binding only when all are
 * present. The first absent child ends the lookup with a NullPointerException naming its resource
 * ID.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityDramaQuizBinding implements ViewBinding {
  /**
   * bind casts the passed view to QMUIWindowInsetLayout2, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final FloatingActionButton btnCollect;

  /**
   * Looked up by the camel-case ID btnNext. ivResult, resultContainer, tvResultScore and
   * tvResultTitle also use camel-case IDs, while others such as btn_back and scroll_view use
   * underscores.
   */
  @NonNull
  public final Button btnNext;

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
  public final ImageView ivResult;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerA;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerB;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerC;

  @NonNull
  public final QMUIAlphaLinearLayout llAnswerD;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * Resolved from the ID scroll_view. Because the lookup's result is assigned as a
   * NestedScrollView, a view of another class under that ID throws ClassCastException inside bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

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

  @NonNull
  public final TextView tvResultScore;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private, so only bind creates instances, after all twenty-three views have been found
   * non-null.
   */
  private ActivityDramaQuizBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIAlphaImageButton btnBack, @NonNull FloatingActionButton btnCollect,
      @NonNull Button btnNext, @NonNull FrameLayout flContainer, @NonNull ImageView ivBg,
      @NonNull ImageView ivPlay, @NonNull ImageView ivResult,
      @NonNull QMUIAlphaLinearLayout llAnswerA, @NonNull QMUIAlphaLinearLayout llAnswerB,
      @NonNull QMUIAlphaLinearLayout llAnswerC, @NonNull QMUIAlphaLinearLayout llAnswerD,
      @NonNull LinearLayout resultContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull QMUIAlphaTextView tv3,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD, @NonNull TextView tvContent, @NonNull TextView tvResultScore,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnNext = btnNext;
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.ivResult = ivResult;
    this.llAnswerA = llAnswerA;
    this.llAnswerB = llAnswerB;
    this.llAnswerC = llAnswerC;
    this.llAnswerD = llAnswerD;
    this.resultContainer = resultContainer;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvContent = tvContent;
    this.tvResultScore = tvResultScore;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent.
    // Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_drama_quiz, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaQuizBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the failed
    // view. Example: if btn_back and btn_collect are found but btnNext is absent, the block breaks
    // with id equal to R.id.btnNext, and the message ends with id/btnNext.
    missingId: {
      id = R.id.btn_back;
      QMUIAlphaImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      FloatingActionButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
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

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The two result text views are looked up last. A layout missing both tv_content and
      // tvResultTitle therefore reports only tv_content.
      id = R.id.tvResultScore;
      TextView tvResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultScore == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if the root is
      // of another class.
      return new ActivityDramaQuizBinding((QMUIWindowInsetLayout2) rootView, btnBack, btnCollect,
          btnNext, flContainer, ivBg, ivPlay, ivResult, llAnswerA, llAnswerB, llAnswerC, llAnswerD,
          resultContainer, scrollView, tv1, tv2, tv3, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD,
          tvContent, tvResultScore, tvResultTitle);
    }
    // getResourceName maps the failed ID to package:type/entry form for the message. This line
    // runs only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
