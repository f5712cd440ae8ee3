/*
 * Binds the input field, image, two image buttons, progress web view and list of the
 * activity_translate layout to final fields behind a QMUIWindowInsetLayout2 root. inflate creates
 * the view tree and passes it to bind. bind checks six ids in order and stops at the first absent
 * one to throw with its resource name. Otherwise it calls the private constructor, which stores
 * some parameters under differently named fields.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.view.ProgressWebView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  /**
   * Holds the app's ProgressWebView found under the id result. The layout must declare that class
   * at that id, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressWebView webView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIAlphaImageButton startButton;

  /**
   * The parameters input and resultWebView are stored as etInput and webView. The parameter order
   * is the order in which bind passes the views.
   */
  private ActivityTranslateBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull EditText input, @NonNull ImageView imageView,
      @NonNull QMUIAlphaImageButton backButton, @NonNull ProgressWebView resultWebView,
      @NonNull RecyclerView recyclerView, @NonNull QMUIAlphaImageButton startButton) {
    this.rootView = rootView;
    this.etInput = input;
    this.imageView = imageView;
    this.backButton = backButton;
    this.webView = resultWebView;
    this.recyclerView = recyclerView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no LayoutParams are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation. Attaching is done by addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookup order input, iv1, qibback, result, rv1, start decides which id the error names
    // when several are absent.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qibback;
      QMUIAlphaImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.result;
      ProgressWebView resultWebView = ViewBindings.findChildViewById(rootView, id);
      if (resultWebView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start;
      QMUIAlphaImageButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast fails with ClassCastException
      // for any root type other than QMUIWindowInsetLayout2.
      return new ActivityTranslateBinding((QMUIWindowInsetLayout2) rootView, input, imageView,
          backButton, resultWebView, recyclerView, startButton);
    }
    // The message carries the id's full resource name in the form package:id/entry, for example
    // ending in id/qibback when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
