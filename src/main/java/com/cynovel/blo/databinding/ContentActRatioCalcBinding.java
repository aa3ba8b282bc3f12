/*
 * Holds the seventeen views of the content_act_ratio_calc layout, six EditTexts and eleven
 * TextViews, under a ScrollView root. inflate inflates the layout and passes the root to bind,
 * which looks up each view by id in a fixed order and builds the holder only when all are found.
 * The first view that is not found ends bind with a NullPointerException naming that view's
 * resource. The layout has no includes, so every lookup searches the one view tree directly.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynovel.blo.R;

/**
 * Binding for content_act_ratio_calc: the figures typed into ActRatioCalc and the ratios it shows.
 */
public final class ContentActRatioCalcBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to; getRoot returns it and bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The six EditTexts come first, in alphabetical order of id, the same order in which bind looks
   * them up.
   */
  @NonNull
  public final EditText etAgFem1;

  @NonNull
  public final EditText etAgMale1;

  @NonNull
  public final EditText etFemaleCitizen;

  @NonNull
  public final EditText etMaleCitizen;

  @NonNull
  public final EditText etTotFemale;

  @NonNull
  public final EditText etTotMale;

  /**
   * The eleven TextViews follow, also alphabetical by id and looked up by bind in that same order.
   */
  @NonNull
  public final TextView tvAgPcFem1;

  @NonNull
  public final TextView tvAgPcMale1;

  @NonNull
  public final TextView tvAgPcTot1;

  @NonNull
  public final TextView tvAgTot1;

  @NonNull
  public final TextView tvEpFem;

  @NonNull
  public final TextView tvEpMale;

  @NonNull
  public final TextView tvEpTot;

  @NonNull
  public final TextView tvGenderRatioCensus;

  @NonNull
  public final TextView tvGenderRatioVoters;

  @NonNull
  public final TextView tvTot;

  @NonNull
  public final TextView tvTotCitizen;

  /**
   * All seventeen views are passed by position, and many share a type, so two swapped arguments of
   * the same type would still compile but bind the wrong view; the call in bind has to keep this
   * parameter order.
   */
  private ContentActRatioCalcBinding(@NonNull ScrollView rootView, @NonNull EditText etAgFem1,
      @NonNull EditText etAgMale1, @NonNull EditText etFemaleCitizen,
      @NonNull EditText etMaleCitizen, @NonNull EditText etTotFemale, @NonNull EditText etTotMale,
      @NonNull TextView tvAgPcFem1, @NonNull TextView tvAgPcMale1, @NonNull TextView tvAgPcTot1,
      @NonNull TextView tvAgTot1, @NonNull TextView tvEpFem, @NonNull TextView tvEpMale,
      @NonNull TextView tvEpTot, @NonNull TextView tvGenderRatioCensus,
      @NonNull TextView tvGenderRatioVoters, @NonNull TextView tvTot,
      @NonNull TextView tvTotCitizen) {
    this.rootView = rootView;
    this.etAgFem1 = etAgFem1;
    this.etAgMale1 = etAgMale1;
    this.etFemaleCitizen = etFemaleCitizen;
    this.etMaleCitizen = etMaleCitizen;
    this.etTotFemale = etTotFemale;
    this.etTotMale = etTotMale;
    this.tvAgPcFem1 = tvAgPcFem1;
    this.tvAgPcMale1 = tvAgPcMale1;
    this.tvAgPcTot1 = tvAgPcTot1;
    this.tvAgTot1 = tvAgTot1;
    this.tvEpFem = tvEpFem;
    this.tvEpMale = tvEpMale;
    this.tvEpTot = tvEpTot;
    this.tvGenderRatioCensus = tvGenderRatioCensus;
    this.tvGenderRatioVoters = tvGenderRatioVoters;
    this.tvTot = tvTot;
    this.tvTotCitizen = tvTotCitizen;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActRatioCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActRatioCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done by hand and only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_act_ratio_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActRatioCalcBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    // findViewById searches the root and its descendants; id is updated before each lookup so
    // that, after a break, it still names the view that was not found, for example etTotMale when
    // the first five were found and that one was not.
    missingId: {
      id = R.id.etAgFem1;
      EditText etAgFem1 = rootView.findViewById(id);
      if (etAgFem1 == null) {
        break missingId;
      }

      id = R.id.etAgMale1;
      EditText etAgMale1 = rootView.findViewById(id);
      if (etAgMale1 == null) {
        break missingId;
      }

      id = R.id.etFemaleCitizen;
      EditText etFemaleCitizen = rootView.findViewById(id);
      if (etFemaleCitizen == null) {
        break missingId;
      }

      id = R.id.etMaleCitizen;
      EditText etMaleCitizen = rootView.findViewById(id);
      if (etMaleCitizen == null) {
        break missingId;
      }

      id = R.id.etTotFemale;
      EditText etTotFemale = rootView.findViewById(id);
      if (etTotFemale == null) {
        break missingId;
      }

      id = R.id.etTotMale;
      EditText etTotMale = rootView.findViewById(id);
      if (etTotMale == null) {
        break missingId;
      }

      id = R.id.tvAgPcFem1;
      TextView tvAgPcFem1 = rootView.findViewById(id);
      if (tvAgPcFem1 == null) {
        break missingId;
      }

      id = R.id.tvAgPcMale1;
      TextView tvAgPcMale1 = rootView.findViewById(id);
      if (tvAgPcMale1 == null) {
        break missingId;
      }

      id = R.id.tvAgPcTot1;
      TextView tvAgPcTot1 = rootView.findViewById(id);
      if (tvAgPcTot1 == null) {
        break missingId;
      }

      id = R.id.tvAgTot1;
      TextView tvAgTot1 = rootView.findViewById(id);
      if (tvAgTot1 == null) {
        break missingId;
      }

      id = R.id.tvEpFem;
      TextView tvEpFem = rootView.findViewById(id);
      if (tvEpFem == null) {
        break missingId;
      }

      id = R.id.tvEpMale;
      TextView tvEpMale = rootView.findViewById(id);
      if (tvEpMale == null) {
        break missingId;
      }

      id = R.id.tvEpTot;
      TextView tvEpTot = rootView.findViewById(id);
      if (tvEpTot == null) {
        break missingId;
      }

      id = R.id.tvGenderRatioCensus;
      TextView tvGenderRatioCensus = rootView.findViewById(id);
      if (tvGenderRatioCensus == null) {
        break missingId;
      }

      id = R.id.tvGenderRatioVoters;
      TextView tvGenderRatioVoters = rootView.findViewById(id);
      if (tvGenderRatioVoters == null) {
        break missingId;
      }

      id = R.id.tvTot;
      TextView tvTot = rootView.findViewById(id);
      if (tvTot == null) {
        break missingId;
      }

      id = R.id.tvTotCitizen;
      TextView tvTotCitizen = rootView.findViewById(id);
      if (tvTotCitizen == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the argument order mirrors the
      // constructor, and the root must be a ScrollView for the cast to hold.
      return new ContentActRatioCalcBinding((ScrollView) rootView, etAgFem1, etAgMale1,
          etFemaleCitizen, etMaleCitizen, etTotFemale, etTotMale, tvAgPcFem1, tvAgPcMale1,
          tvAgPcTot1, tvAgTot1, tvEpFem, tvEpMale, tvEpTot, tvGenderRatioCensus, tvGenderRatioVoters,
          tvTot, tvTotCitizen);
    }
    // The last id tried is turned into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
