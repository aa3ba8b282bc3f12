/*
 * Binds the act_text_post layout, which includes an app bar section with its own nested binding
 * alongside the direct views for the post. inflate produces the tree, attaches it to the parent
 * only if requested, and always routes the root through bind. bind resolves each required id under
 * the root and bind-delegates the app bar view to ViewAppbarPostBinding.bind. It constructs this
 * binding only when every lookup succeeds, and getRoot returns the LinearLayout root.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynovel.blo.R;

public final class ActTextPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * A nested binding for the app bar section; its inner views are accessed through it rather than
   * through fields here.
   */
  @NonNull
  public final ViewAppbarPostBinding appBar;

  @NonNull
  public final Button btnLink1;

  @NonNull
  public final Button btnLink2;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvDescr;

  /**
   * Called only from bind once all views are found and the nested app bar binding is built, which
   * keeps every field non-null.
   */
  private ActTextPostBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ViewAppbarPostBinding appBar, @NonNull Button btnLink1, @NonNull Button btnLink2,
      @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView ivPost, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout llBottomSheet, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvDescr) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.btnLink1 = btnLink1;
    this.btnLink2 = btnLink2;
    this.coordinator = coordinator;
    this.fabSave = fabSave;
    this.ivPost = ivPost;
    this.layoutPost = layoutPost;
    this.llBottomSheet = llBottomSheet;
    this.progressBar2 = progressBar2;
    this.tvDescr = tvDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTextPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTextPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root passed to bind is this layout's root rather than
    // the parent; with attachToParent true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.act_text_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTextPostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // Looked up as a plain View because the app bar section is bound by its own binding class
      // below.
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates immediately, before btn_link1 and the later
      // ids are checked.
      ViewAppbarPostBinding binding_appBar = ViewAppbarPostBinding.bind(appBar);

      // Field names differ from resource names here: if btn_link1 is the first id not found, the
      // message ends with id/btn_link1, not btnLink1.
      id = R.id.btn_link1;
      Button btnLink1 = rootView.findViewById(id);
      if (btnLink1 == null) {
        break missingId;
      }

      id = R.id.btn_link2;
      Button btnLink2 = rootView.findViewById(id);
      if (btnLink2 == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = rootView.findViewById(id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.layout_post;
      LinearLayout layoutPost = rootView.findViewById(id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = rootView.findViewById(id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      TextView tvDescr = rootView.findViewById(id);
      if (tvDescr == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all lookups have passed.
      return new ActTextPostBinding((LinearLayout) rootView, adView, binding_appBar, btnLink1,
          btnLink2, coordinator, fabSave, ivPost, layoutPost, llBottomSheet, progressBar2, tvDescr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
