/*
 * Binds the act_ratio_calc layout, whose included content section gets its own nested binding
 * instead of a plain view field. inflate creates the tree, attaching it to a parent only when
 * asked, and passes it to bind. bind checks each child id under the root and also delegates the
 * content view to ContentActRatioCalcBinding.bind. It builds this binding only after all the
 * lookups succeed.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.cynovel.blo.R;

public final class ActRatioCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final AdView adView;

  /**
   * Holds a nested binding rather than a View, so the views inside the content section are reached
   * through this object.
   */
  @NonNull
  public final ContentActRatioCalcBinding content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the nested content binding already built by bind, together with the directly found
   * views.
   */
  private ActRatioCalcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout01,
      @NonNull TextView TextView02, @NonNull TextView TextView03, @NonNull TextView TextView04,
      @NonNull AdView adView, @NonNull ContentActRatioCalcBinding content,
      @NonNull CoordinatorLayout coordinator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.adView = adView;
    this.content = content;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRatioCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRatioCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always gets this layout's root; when
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_ratio_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRatioCalcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = rootView.findViewById(id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = rootView.findViewById(id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = rootView.findViewById(id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The content view is found as a plain View and then bound separately, so the views inside
      // it are checked by the nested bind rather than here.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before coordinator
      // and toolbar are checked.
      ContentActRatioCalcBinding binding_content = ContentActRatioCalcBinding.bind(content);

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast succeeds only if the root is a LinearLayout; otherwise ClassCastException is thrown
      // even though every lookup passed.
      return new ActRatioCalcBinding((LinearLayout) rootView, LinearLayout01, TextView02, TextView03,
          TextView04, adView, binding_content, coordinator, toolbar);
    }
    // Example: with LinearLayout01 and TextView02 present but TextView03 absent, id is
    // R.id.TextView03, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
