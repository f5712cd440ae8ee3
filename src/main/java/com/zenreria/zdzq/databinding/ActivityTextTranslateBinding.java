/*
 * Binds the six views of the activity_text_translate layout, under a QMUIWindowInsetLayout2 root,
 * to final fields. Both inflate methods inflate the layout and hand the root to bind. bind looks
 * up each id in order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTextTranslateBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Field names do not all match the layout ids: bind pairs et_translate with translateInput,
   * start with startButton, startbf with startBfButton, and tv_translate with translateResult.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText translateInput;

  @NonNull
  public final QMUIAlphaImageButton startButton;

  @NonNull
  public final QMUIAlphaImageButton startBfButton;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView translateResult;

  private ActivityTextTranslateBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull EditText translateInput,
      @NonNull QMUIAlphaImageButton startButton, @NonNull QMUIAlphaImageButton startBfButton,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView translateResult) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.translateInput = translateInput;
    this.startButton = startButton;
    this.startBfButton = startBfButton;
    this.topBar = topBar;
    this.translateResult = translateResult;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand afterwards, so parent only supplies
    // LayoutParams unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_text_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, with id left at the lookup that
    // failed. For example, a layout lacking both startbf and tv_translate reports startbf, because
    // it is checked first.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.et_translate;
      EditText translateInput = ViewBindings.findChildViewById(rootView, id);
      if (translateInput == null) {
        break missingId;
      }

      // The id start is also looked up by ActivityTranslateBinding. Each lookup is scoped to the
      // rootView it is given, so the shared id name does not mix views across layouts.
      id = R.id.start;
      QMUIAlphaImageButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startbf;
      QMUIAlphaImageButton startBfButton = ViewBindings.findChildViewById(rootView, id);
      if (startBfButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView translateResult = ViewBindings.findChildViewById(rootView, id);
      if (translateResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout2.
      return new ActivityTextTranslateBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          translateInput, startButton, startBfButton, topBar, translateResult);
    }
    // Resolves the int id back to its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
