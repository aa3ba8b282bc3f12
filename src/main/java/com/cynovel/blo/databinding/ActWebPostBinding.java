/*
 * Holds the views of the act_web_post layout: inflate inflates it and gives its root to bind,
 * which looks up six views by id in turn and wraps the app_bar include in ViewAppbarPostBinding.
 * getRoot returns the LinearLayout root. The first view that is not found stops bind with a
 * NullPointerException naming its resource.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.cynovel.blo.R;

/**
 * Binding for act_web_post; the post header is the view_appbar_post include, reached through appBar.
 */
public final class ActWebPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Found under the id app_bar and held as the include's own binding, so the header views are
   * reached through appBar.
   */
  @NonNull
  public final ViewAppbarPostBinding appBar;

  @NonNull
  public final Button btnActPostLink2;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActWebPostBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ViewAppbarPostBinding appBar, @NonNull Button btnActPostLink2,
      @NonNull FloatingActionButton fabSave, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.btnActPostLink2 = btnActPostLink2;
    this.fabSave = fabSave;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_web_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebPostBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the include right away means a view missing inside it throws from this nested bind
      // before the remaining four lookups run.
      ViewAppbarPostBinding binding_appBar = ViewAppbarPostBinding.bind(appBar);

      id = R.id.btnActPostLink2;
      Button btnActPostLink2 = rootView.findViewById(id);
      if (btnActPostLink2 == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = rootView.findViewById(id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActWebPostBinding((LinearLayout) rootView, adView, binding_appBar, btnActPostLink2,
          fabSave, progressBar, webView);
    }
    // The last id tried names the missing view, in the package:type/name form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
