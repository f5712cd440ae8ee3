/*
 * Binds the four views of the hearing page that HearingEnglishActivity uses: the play button, the
 * sentence text, the top bar and the translation text. inflate creates the root, and bind looks up
 * each child by id, returning the binding or throwing for the first view it cannot find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.activity_hearing_english; bind throws if any of them is missing.
 */
public final class ActivityHearingEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton ivPlay;

  @NonNull
  public final TextView lines;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvTranslation;

  private ActivityHearingEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton ivPlay,
      @NonNull TextView lines,
      @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.lines = lines;
    this.topBar = topBar;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Called by BaseActivity.inflateBinding through reflection, so it must stay public static
   * inflate(LayoutInflater).
   */
  @NonNull
  public static ActivityHearingEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hearing_english, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHearingEnglishBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id holding the missing view's id; for
    // example, it holds R.id.lines when only that view is absent.
    missingId: {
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

      // The lookup uses R.id.topbar, not an id spelled like the field topBar, so the layout must
      // keep that id.
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityHearingEnglishBinding((LinearLayout) rootView, ivPlay, lines, topBar, tvTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during inflate, so a layout that lacks a view fails as soon as the screen is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
