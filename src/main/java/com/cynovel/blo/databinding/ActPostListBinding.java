/*
 * Binds the act_post_list layout to typed fields for its ad, navigation buttons, page spinner,
 * page label, progress bar and post list. Callers either inflate a fresh tree, optionally
 * attaching it to a parent, or hand an existing root to bind. Only bind constructs instances, and
 * it does so only after each required child has been found under the root. getRoot hands back the
 * LinearLayout root that bind was given.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.cynovel.blo.R;

public final class ActPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPostsList;

  @NonNull
  public final Spinner spnGoTo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPageNo;

  /**
   * Only bind calls this constructor, after its null checks, so every public field is guaranteed
   * non-null for the life of the binding.
   */
  private ActPostListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout llNav,
      @NonNull AppBarLayout mainAppbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPostsList, @NonNull Spinner spnGoTo, @NonNull Toolbar toolbar,
      @NonNull TextView tvPageNo) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.coordinator = coordinator;
    this.llNav = llNav;
    this.mainAppbar = mainAppbar;
    this.progressBar = progressBar;
    this.rvPostsList = rvPostsList;
    this.spnGoTo = spnGoTo;
    this.toolbar = toolbar;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller is left to place getRoot into a
   * hierarchy.
   */
  @NonNull
  public static ActPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root even when a parent is given; the
    // parent then only shapes the root's layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.act_post_list, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPostListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The break jumps past the return to the error path; id always names the last lookup tried,
    // which is the one that failed.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = rootView.findViewById(id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPostsList;
      RecyclerView rvPostsList = rootView.findViewById(id);
      if (rvPostsList == null) {
        break missingId;
      }

      id = R.id.spnGoTo;
      Spinner spnGoTo = rootView.findViewById(id);
      if (spnGoTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_no;
      TextView tvPageNo = rootView.findViewById(id);
      if (tvPageNo == null) {
        break missingId;
      }

      // All eleven children exist at this point; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActPostListBinding((LinearLayout) rootView, adView, btnNext, btnPrev, coordinator,
          llNav, mainAppbar, progressBar, rvPostsList, spnGoTo, toolbar, tvPageNo);
    }
    // The message uses the resource name, not the field name: if ll_nav is the first id not found,
    // the message ends with id/ll_nav rather than llNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
