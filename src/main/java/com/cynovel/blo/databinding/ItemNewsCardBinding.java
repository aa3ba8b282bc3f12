/*
 * Keeps typed references to the children of the item_news_card layout, a LinearLayout root with
 * three TextViews and one plain View. Callers inflate through either inflate method or pass an
 * existing tree to bind. bind finds each child by id and throws at the first missing one;
 * otherwise it fills the private constructor.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynovel.blo.R;

public final class ItemNewsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemHits;

  /**
   * Kept as a plain View with no cast, so any view type under id view2 is accepted.
   */
  @NonNull
  public final View view2;

  private ItemNewsCardBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemHits, @NonNull View view2) {
    this.rootView = rootView;
    this.title = title;
    this.tvItemDate = tvItemDate;
    this.tvItemHits = tvItemHits;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below
    int id;
    missingId: {
      View titleRoot = rootView.findViewById(R.id.title);
      if (titleRoot == null) {
        id = R.id.title;
        break missingId;
      }
      TextView title = (TextView) titleRoot;

      View tvItemDateRoot = rootView.findViewById(R.id.tv_item_date);
      if (tvItemDateRoot == null) {
        id = R.id.tv_item_date;
        break missingId;
      }
      TextView tvItemDate = (TextView) tvItemDateRoot;

      View tvItemHitsRoot = rootView.findViewById(R.id.tv_item_hits);
      if (tvItemHitsRoot == null) {
        id = R.id.tv_item_hits;
        break missingId;
      }
      TextView tvItemHits = (TextView) tvItemHitsRoot;

      // No cast follows, so only absence fails here. The three TextView lookups above throw
      // ClassCastException if their views are not TextViews.
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, and only after all
      // four children were found.
      return new ItemNewsCardBinding((LinearLayout) rootView, title, tvItemDate, tvItemHits, view2);
    }
    // Turns the int id into its resource name for the message, for example
    // com.cynovel.blo:id/tv_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
