/*
 * Binds a card-rooted word row with two text views, content and meaning. Both inflate overloads
 * lead into bind, which resolves tv_content and then tv_meaning. It either builds the binding or
 * throws naming the first id it could not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;

public final class ItemWordRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView meaning;

  private ItemWordRvBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull TextView meaning) {
    this.rootView = rootView;
    this.content = content;
    this.meaning = meaning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false defers attaching to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // tv_content is the same id name used by the record and tab2 layouts; this lookup searches
      // only under this rootView.
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemWordRvBinding((CardView) rootView, content, meaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
