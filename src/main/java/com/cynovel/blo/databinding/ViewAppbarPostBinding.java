/*
 * Binds the view_appbar_post layout, whose root is an AppBarLayout containing a Toolbar, two
 * ImageViews, three TextViews and two LinearLayouts. inflate builds the tree and passes it to
 * bind, which resolves eight children by id in declaration order. It constructs the binding only
 * when all of them are present. The appBar field is the root itself, so rootView and appBar refer
 * to the same object.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cynovel.blo.R;

public final class ViewAppbarPostBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final LinearLayout vUserProfileRoot;

  private ViewAppbarPostBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgLogo, @NonNull ImageView ivLogo, @NonNull LinearLayout llTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvViews, @NonNull LinearLayout vUserProfileRoot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgLogo = imgLogo;
    this.ivLogo = ivLogo;
    this.llTitle = llTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvViews = tvViews;
    this.vUserProfileRoot = vUserProfileRoot;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view unattached while parent still supplies layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_appbar_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarPostBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    missingId: {
      // The root is taken as the app bar with no lookup, so it can never be the reported missing
      // view. A root of another type fails here with a ClassCastException instead.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.img_logo;
      // Each cast assumes the id names a view of that class. A view found with the wrong type
      // throws ClassCastException rather than the missing-view NullPointerException.
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = (TextView) rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all eight children were found and
      // every field of the binding is non-null.
      id = R.id.vUserProfileRoot;
      LinearLayout vUserProfileRoot = (LinearLayout) rootView.findViewById(id);
      if (vUserProfileRoot == null) {
        break missingId;
      }

      return new ViewAppbarPostBinding((AppBarLayout) rootView, appBar, imgLogo, ivLogo, llTitle,
          title, toolbar, tvDate, tvViews, vUserProfileRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
