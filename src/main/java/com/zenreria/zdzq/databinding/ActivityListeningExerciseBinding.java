/*
 * Binds the listening-exercise layout to typed fields. inflate builds activity_listening_exercise
 * and hands its root to bind, which looks up four required children, casts the root to
 * QMUIWindowInsetLayout2 and stores everything in fields that cannot be reassigned. Callers use
 * getRoot as the content view and the public fields to reach the two RecyclerViews, the top bar
 * and the frame. bind can also be called on its own for a view inflated elsewhere, as long as that
 * view carries the same child IDs.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityListeningExerciseBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView englishRecyclerView;

  @NonNull
  public final RecyclerView japaneseRecyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Arguments arrive in bind's lookup order. The two lists come from the recyclerview_english and
   * recyclerview_japanese IDs, so these field names differ from the layout IDs.
   */
  private ActivityListeningExerciseBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerviewEnglish,
      @NonNull RecyclerView recyclerviewJapanese, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.englishRecyclerView = recyclerviewEnglish;
    this.japaneseRecyclerView = recyclerviewJapanese;
    this.topBar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching inside
    // inflate would return the parent instead of the layout root that bind casts, so attaching is
    // done by hand below. Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_listening_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningExerciseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_english;
      RecyclerView recyclerviewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewEnglish == null) {
        break missingId;
      }

      id = R.id.recyclerview_japanese;
      RecyclerView recyclerviewJapanese = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJapanese == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view's root is not a
      // QMUIWindowInsetLayout2, even if every child was found.
      return new ActivityListeningExerciseBinding((QMUIWindowInsetLayout2) rootView, frameLayout,
          recyclerviewEnglish, recyclerviewJapanese, topbar);
    }
    // id still holds the last ID tried, which is the one that came back null. getResourceName
    // expands it to the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
