/*
 * Holds the views of the act_voting_percent_calc layout: inflate inflates the layout and passes
 * its root to bind, which looks up the ad view, the content include and the toolbar by id and
 * binds the include through ContentActVotingPercentCalcBinding. The first required view not found
 * stops bind with a NullPointerException that names it.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import com.cynovel.blo.R;

/**
 * Binding for act_voting_percent_calc; the views of the content include are reached through content.
 */
public final class ActVotingPercentCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ContentActVotingPercentCalcBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActVotingPercentCalcBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ContentActVotingPercentCalcBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVotingPercentCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVotingPercentCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only here, by hand; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.act_voting_percent_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVotingPercentCalcBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // A missing view inside the include throws from this nested bind, so the toolbar check below
      // is reached only when the include is complete.
      ContentActVotingPercentCalcBinding binding_content = ContentActVotingPercentCalcBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout.
      return new ActVotingPercentCalcBinding((LinearLayout) rootView, adView, binding_content,
          toolbar);
    }
    // The int id is turned back into its resource name, such as package:id/toolbar, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
