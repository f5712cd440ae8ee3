/*
 * Binds a row layout whose root view is itself a QMUIAlphaTextView, so no child lookup is needed.
 * Both inflate overloads end in bind, which checks and casts the root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ItemTab3RvBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaTextView rootView;

  /**
   * Refers to the same object that rootView and getRoot() return.
   */
  @NonNull
  public final QMUIAlphaTextView textView;

  private ItemTab3RvBinding(@NonNull QMUIAlphaTextView rootView,
      @NonNull QMUIAlphaTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public QMUIAlphaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3RvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because adding happens separately after
    // inflation.
    View root = inflater.inflate(R.layout.item_tab3_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3RvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a QMUIAlphaTextView; a null
    // root has already failed above with the message rootView.
    QMUIAlphaTextView textView = (QMUIAlphaTextView) rootView;

    return new ItemTab3RvBinding((QMUIAlphaTextView) rootView, textView);
  }
}
