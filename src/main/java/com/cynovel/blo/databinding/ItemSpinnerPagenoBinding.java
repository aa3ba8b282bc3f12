/*
 * Wraps the item_spinner_pageno layout, whose root is a single TextView, in a binding object.
 * inflate builds the view tree and hands it to bind, which checks it and stores it for getRoot.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynovel.blo.R;

public final class ItemSpinnerPagenoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerPagenoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPagenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPagenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // keeps the view detached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_pageno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPagenoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpinnerPagenoBinding((TextView) rootView);
  }
}
