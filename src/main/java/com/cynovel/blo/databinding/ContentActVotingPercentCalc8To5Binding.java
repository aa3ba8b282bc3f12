/*
 * Wraps the views of the content_act_voting_percent_calc8_to5 layout in final fields so callers
 * reach them without their own lookups. Callers get an instance in one of three ways: the
 * one-argument inflate, the three-argument inflate, or bind on a view already inflated from this
 * layout. Both inflate methods end in bind, which is the only place the private constructor is
 * called. bind looks up 63 child views by id in a fixed order and stops at the first one it cannot
 * find. If every view is found, the root is cast to ScrollView and all references are handed to
 * the constructor. The fields never change after that, so one instance stays tied to one view
 * tree.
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
 * Binding for content_act_voting_percent_calc8_to5: the totals and five spans of ActVotingPercentCalc8to5.
 */
public final class ContentActVotingPercentCalc8To5Binding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ScrollView, so the layout's top element must be a
   * ScrollView or bind fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * etFem1 to etFem5 are the numbered EditText inputs, with indices 1 to 5 matching the layout ids
   * of the same names; reading or writing their text goes straight to the on-screen widget.
   */
  @NonNull
  public final EditText etFem1;

  @NonNull
  public final EditText etFem2;

  @NonNull
  public final EditText etFem3;

  @NonNull
  public final EditText etFem4;

  @NonNull
  public final EditText etFem5;

  /**
   * etMale1 to etMale5 follow the same 1 to 5 numbering as the etFem fields, so index n of one
   * group sits beside index n of the other.
   */
  @NonNull
  public final EditText etMale1;

  @NonNull
  public final EditText etMale2;

  @NonNull
  public final EditText etMale3;

  @NonNull
  public final EditText etMale4;

  @NonNull
  public final EditText etMale5;

  /**
   * etTotFemale and etTotMale are the only two EditText fields without an index; together with the
   * ten numbered inputs they make up all 12 editable fields of this binding.
   */
  @NonNull
  public final EditText etTotFemale;

  @NonNull
  public final EditText etTotMale;

  /**
   * tvDifFem1 to tvDifFem5 start the numbered TextView groups; tvDifMale, tvDifPcFem, tvDifPcMale,
   * tvDifPcTot and tvDifTot below each repeat the same 1 to 5 indices, for 30 tvDif views in all.
   */
  @NonNull
  public final TextView tvDifFem1;

  @NonNull
  public final TextView tvDifFem2;

  @NonNull
  public final TextView tvDifFem3;

  @NonNull
  public final TextView tvDifFem4;

  @NonNull
  public final TextView tvDifFem5;

  @NonNull
  public final TextView tvDifMale1;

  @NonNull
  public final TextView tvDifMale2;

  @NonNull
  public final TextView tvDifMale3;

  @NonNull
  public final TextView tvDifMale4;

  @NonNull
  public final TextView tvDifMale5;

  @NonNull
  public final TextView tvDifPcFem1;

  @NonNull
  public final TextView tvDifPcFem2;

  @NonNull
  public final TextView tvDifPcFem3;

  @NonNull
  public final TextView tvDifPcFem4;

  @NonNull
  public final TextView tvDifPcFem5;

  @NonNull
  public final TextView tvDifPcMale1;

  @NonNull
  public final TextView tvDifPcMale2;

  @NonNull
  public final TextView tvDifPcMale3;

  @NonNull
  public final TextView tvDifPcMale4;

  @NonNull
  public final TextView tvDifPcMale5;

  @NonNull
  public final TextView tvDifPcTot1;

  @NonNull
  public final TextView tvDifPcTot2;

  @NonNull
  public final TextView tvDifPcTot3;

  @NonNull
  public final TextView tvDifPcTot4;

  @NonNull
  public final TextView tvDifPcTot5;

  @NonNull
  public final TextView tvDifTot1;

  @NonNull
  public final TextView tvDifTot2;

  @NonNull
  public final TextView tvDifTot3;

  @NonNull
  public final TextView tvDifTot4;

  @NonNull
  public final TextView tvDifTot5;

  /**
   * tvPcFem, tvPcMale and tvPcTot each run 1 to 5 as well, adding 15 more numbered TextViews that
   * share the same index scheme as the tvDif groups.
   */
  @NonNull
  public final TextView tvPcFem1;

  @NonNull
  public final TextView tvPcFem2;

  @NonNull
  public final TextView tvPcFem3;

  @NonNull
  public final TextView tvPcFem4;

  @NonNull
  public final TextView tvPcFem5;

  @NonNull
  public final TextView tvPcMale1;

  @NonNull
  public final TextView tvPcMale2;

  @NonNull
  public final TextView tvPcMale3;

  @NonNull
  public final TextView tvPcMale4;

  @NonNull
  public final TextView tvPcMale5;

  @NonNull
  public final TextView tvPcTot1;

  @NonNull
  public final TextView tvPcTot2;

  @NonNull
  public final TextView tvPcTot3;

  @NonNull
  public final TextView tvPcTot4;

  @NonNull
  public final TextView tvPcTot5;

  /**
   * tvTot is the one TextView without an index; tvTot1 to tvTot5 that follow are separate views,
   * so code updating a row by number must not confuse tvTot with them.
   */
  @NonNull
  public final TextView tvTot;

  @NonNull
  public final TextView tvTot1;

  @NonNull
  public final TextView tvTot2;

  @NonNull
  public final TextView tvTot3;

  @NonNull
  public final TextView tvTot4;

  @NonNull
  public final TextView tvTot5;

  private ContentActVotingPercentCalc8To5Binding(@NonNull ScrollView rootView,
      @NonNull EditText etFem1, @NonNull EditText etFem2, @NonNull EditText etFem3,
      @NonNull EditText etFem4, @NonNull EditText etFem5, @NonNull EditText etMale1,
      @NonNull EditText etMale2, @NonNull EditText etMale3, @NonNull EditText etMale4,
      @NonNull EditText etMale5, @NonNull EditText etTotFemale, @NonNull EditText etTotMale,
      @NonNull TextView tvDifFem1, @NonNull TextView tvDifFem2, @NonNull TextView tvDifFem3,
      @NonNull TextView tvDifFem4, @NonNull TextView tvDifFem5, @NonNull TextView tvDifMale1,
      @NonNull TextView tvDifMale2, @NonNull TextView tvDifMale3, @NonNull TextView tvDifMale4,
      @NonNull TextView tvDifMale5, @NonNull TextView tvDifPcFem1, @NonNull TextView tvDifPcFem2,
      @NonNull TextView tvDifPcFem3, @NonNull TextView tvDifPcFem4, @NonNull TextView tvDifPcFem5,
      @NonNull TextView tvDifPcMale1, @NonNull TextView tvDifPcMale2, @NonNull TextView tvDifPcMale3,
      @NonNull TextView tvDifPcMale4, @NonNull TextView tvDifPcMale5, @NonNull TextView tvDifPcTot1,
      @NonNull TextView tvDifPcTot2, @NonNull TextView tvDifPcTot3, @NonNull TextView tvDifPcTot4,
      @NonNull TextView tvDifPcTot5, @NonNull TextView tvDifTot1, @NonNull TextView tvDifTot2,
      @NonNull TextView tvDifTot3, @NonNull TextView tvDifTot4, @NonNull TextView tvDifTot5,
      @NonNull TextView tvPcFem1, @NonNull TextView tvPcFem2, @NonNull TextView tvPcFem3,
      @NonNull TextView tvPcFem4, @NonNull TextView tvPcFem5, @NonNull TextView tvPcMale1,
      @NonNull TextView tvPcMale2, @NonNull TextView tvPcMale3, @NonNull TextView tvPcMale4,
      @NonNull TextView tvPcMale5, @NonNull TextView tvPcTot1, @NonNull TextView tvPcTot2,
      @NonNull TextView tvPcTot3, @NonNull TextView tvPcTot4, @NonNull TextView tvPcTot5,
      @NonNull TextView tvTot, @NonNull TextView tvTot1, @NonNull TextView tvTot2,
      @NonNull TextView tvTot3, @NonNull TextView tvTot4, @NonNull TextView tvTot5) {
    // Stores references to views owned by the inflated hierarchy; the binding holds them as long
    // as it lives, so keeping it past the life of its screen also keeps that whole view tree
    // reachable.
    this.rootView = rootView;
    this.etFem1 = etFem1;
    this.etFem2 = etFem2;
    this.etFem3 = etFem3;
    this.etFem4 = etFem4;
    this.etFem5 = etFem5;
    this.etMale1 = etMale1;
    this.etMale2 = etMale2;
    this.etMale3 = etMale3;
    this.etMale4 = etMale4;
    this.etMale5 = etMale5;
    this.etTotFemale = etTotFemale;
    this.etTotMale = etTotMale;
    this.tvDifFem1 = tvDifFem1;
    this.tvDifFem2 = tvDifFem2;
    this.tvDifFem3 = tvDifFem3;
    this.tvDifFem4 = tvDifFem4;
    this.tvDifFem5 = tvDifFem5;
    this.tvDifMale1 = tvDifMale1;
    this.tvDifMale2 = tvDifMale2;
    this.tvDifMale3 = tvDifMale3;
    this.tvDifMale4 = tvDifMale4;
    this.tvDifMale5 = tvDifMale5;
    this.tvDifPcFem1 = tvDifPcFem1;
    this.tvDifPcFem2 = tvDifPcFem2;
    this.tvDifPcFem3 = tvDifPcFem3;
    this.tvDifPcFem4 = tvDifPcFem4;
    this.tvDifPcFem5 = tvDifPcFem5;
    this.tvDifPcMale1 = tvDifPcMale1;
    this.tvDifPcMale2 = tvDifPcMale2;
    this.tvDifPcMale3 = tvDifPcMale3;
    this.tvDifPcMale4 = tvDifPcMale4;
    this.tvDifPcMale5 = tvDifPcMale5;
    this.tvDifPcTot1 = tvDifPcTot1;
    this.tvDifPcTot2 = tvDifPcTot2;
    this.tvDifPcTot3 = tvDifPcTot3;
    this.tvDifPcTot4 = tvDifPcTot4;
    this.tvDifPcTot5 = tvDifPcTot5;
    this.tvDifTot1 = tvDifTot1;
    this.tvDifTot2 = tvDifTot2;
    this.tvDifTot3 = tvDifTot3;
    this.tvDifTot4 = tvDifTot4;
    this.tvDifTot5 = tvDifTot5;
    this.tvPcFem1 = tvPcFem1;
    this.tvPcFem2 = tvPcFem2;
    this.tvPcFem3 = tvPcFem3;
    this.tvPcFem4 = tvPcFem4;
    this.tvPcFem5 = tvPcFem5;
    this.tvPcMale1 = tvPcMale1;
    this.tvPcMale2 = tvPcMale2;
    this.tvPcMale3 = tvPcMale3;
    this.tvPcMale4 = tvPcMale4;
    this.tvPcMale5 = tvPcMale5;
    this.tvPcTot1 = tvPcTot1;
    this.tvPcTot2 = tvPcTot2;
    this.tvPcTot3 = tvPcTot3;
    this.tvPcTot4 = tvPcTot4;
    this.tvPcTot5 = tvPcTot5;
    this.tvTot = tvTot;
    this.tvTot1 = tvTot1;
    this.tvTot2 = tvTot2;
    this.tvTot3 = tvTot3;
    this.tvTot4 = tvTot4;
    this.tvTot5 = tvTot5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; this is the view to place on screen, since all
    // the field views are its descendants.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no layout params from a
   * parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ContentActVotingPercentCalc8To5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ContentActVotingPercentCalc8To5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets LayoutInflater build layout params from parent
    // without attaching. Attaching here would make inflate return parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.content_act_voting_percent_calc8_to5, parent, false);
    // The attach is done by hand after inflation so that root still refers to the ScrollView
    // itself, which is what bind needs to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind, even though inflation itself succeeded.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether from inflate or obtained some other
   * way. Each lookup uses findViewById on rootView, which searches rootView and its descendants.
   */
  @NonNull
  public static ContentActVotingPercentCalc8To5Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    // The return sits inside the labelled block, so execution reaches the code after the block
    // only through a break; because id is assigned before each lookup, it still names the view
    // that failed.
    missingId: {
      // Worked case: if etFem1 is found but etFem2 is absent, id equals R.id.etFem2 when the break
      // runs, and the exception message names etFem2 rather than any later view.
      id = R.id.etFem1;
      // findViewById casts its result to the declared type at this assignment, so a view with this
      // id that is not an EditText throws a ClassCastException here instead of taking the
      // missing-view path.
      EditText etFem1 = rootView.findViewById(id);
      if (etFem1 == null) {
        break missingId;
      }

      id = R.id.etFem2;
      EditText etFem2 = rootView.findViewById(id);
      if (etFem2 == null) {
        break missingId;
      }

      id = R.id.etFem3;
      EditText etFem3 = rootView.findViewById(id);
      if (etFem3 == null) {
        break missingId;
      }

      id = R.id.etFem4;
      EditText etFem4 = rootView.findViewById(id);
      if (etFem4 == null) {
        break missingId;
      }

      id = R.id.etFem5;
      EditText etFem5 = rootView.findViewById(id);
      if (etFem5 == null) {
        break missingId;
      }

      id = R.id.etMale1;
      EditText etMale1 = rootView.findViewById(id);
      if (etMale1 == null) {
        break missingId;
      }

      id = R.id.etMale2;
      EditText etMale2 = rootView.findViewById(id);
      if (etMale2 == null) {
        break missingId;
      }

      id = R.id.etMale3;
      EditText etMale3 = rootView.findViewById(id);
      if (etMale3 == null) {
        break missingId;
      }

      id = R.id.etMale4;
      EditText etMale4 = rootView.findViewById(id);
      if (etMale4 == null) {
        break missingId;
      }

      id = R.id.etMale5;
      EditText etMale5 = rootView.findViewById(id);
      if (etMale5 == null) {
        break missingId;
      }

      // The two unnumbered inputs are looked up after the ten numbered ones. The order matters
      // only for which id is reported when several are missing, because only the first missing id
      // is named.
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

      id = R.id.tvDifFem1;
      TextView tvDifFem1 = rootView.findViewById(id);
      if (tvDifFem1 == null) {
        break missingId;
      }

      id = R.id.tvDifFem2;
      TextView tvDifFem2 = rootView.findViewById(id);
      if (tvDifFem2 == null) {
        break missingId;
      }

      id = R.id.tvDifFem3;
      TextView tvDifFem3 = rootView.findViewById(id);
      if (tvDifFem3 == null) {
        break missingId;
      }

      id = R.id.tvDifFem4;
      TextView tvDifFem4 = rootView.findViewById(id);
      if (tvDifFem4 == null) {
        break missingId;
      }

      id = R.id.tvDifFem5;
      TextView tvDifFem5 = rootView.findViewById(id);
      if (tvDifFem5 == null) {
        break missingId;
      }

      id = R.id.tvDifMale1;
      TextView tvDifMale1 = rootView.findViewById(id);
      if (tvDifMale1 == null) {
        break missingId;
      }

      id = R.id.tvDifMale2;
      TextView tvDifMale2 = rootView.findViewById(id);
      if (tvDifMale2 == null) {
        break missingId;
      }

      id = R.id.tvDifMale3;
      TextView tvDifMale3 = rootView.findViewById(id);
      if (tvDifMale3 == null) {
        break missingId;
      }

      id = R.id.tvDifMale4;
      TextView tvDifMale4 = rootView.findViewById(id);
      if (tvDifMale4 == null) {
        break missingId;
      }

      id = R.id.tvDifMale5;
      TextView tvDifMale5 = rootView.findViewById(id);
      if (tvDifMale5 == null) {
        break missingId;
      }

      id = R.id.tvDifPcFem1;
      TextView tvDifPcFem1 = rootView.findViewById(id);
      if (tvDifPcFem1 == null) {
        break missingId;
      }

      id = R.id.tvDifPcFem2;
      TextView tvDifPcFem2 = rootView.findViewById(id);
      if (tvDifPcFem2 == null) {
        break missingId;
      }

      id = R.id.tvDifPcFem3;
      TextView tvDifPcFem3 = rootView.findViewById(id);
      if (tvDifPcFem3 == null) {
        break missingId;
      }

      id = R.id.tvDifPcFem4;
      TextView tvDifPcFem4 = rootView.findViewById(id);
      if (tvDifPcFem4 == null) {
        break missingId;
      }

      id = R.id.tvDifPcFem5;
      TextView tvDifPcFem5 = rootView.findViewById(id);
      if (tvDifPcFem5 == null) {
        break missingId;
      }

      id = R.id.tvDifPcMale1;
      TextView tvDifPcMale1 = rootView.findViewById(id);
      if (tvDifPcMale1 == null) {
        break missingId;
      }

      id = R.id.tvDifPcMale2;
      TextView tvDifPcMale2 = rootView.findViewById(id);
      if (tvDifPcMale2 == null) {
        break missingId;
      }

      id = R.id.tvDifPcMale3;
      TextView tvDifPcMale3 = rootView.findViewById(id);
      if (tvDifPcMale3 == null) {
        break missingId;
      }

      id = R.id.tvDifPcMale4;
      TextView tvDifPcMale4 = rootView.findViewById(id);
      if (tvDifPcMale4 == null) {
        break missingId;
      }

      id = R.id.tvDifPcMale5;
      TextView tvDifPcMale5 = rootView.findViewById(id);
      if (tvDifPcMale5 == null) {
        break missingId;
      }

      id = R.id.tvDifPcTot1;
      TextView tvDifPcTot1 = rootView.findViewById(id);
      if (tvDifPcTot1 == null) {
        break missingId;
      }

      id = R.id.tvDifPcTot2;
      TextView tvDifPcTot2 = rootView.findViewById(id);
      if (tvDifPcTot2 == null) {
        break missingId;
      }

      id = R.id.tvDifPcTot3;
      TextView tvDifPcTot3 = rootView.findViewById(id);
      if (tvDifPcTot3 == null) {
        break missingId;
      }

      id = R.id.tvDifPcTot4;
      TextView tvDifPcTot4 = rootView.findViewById(id);
      if (tvDifPcTot4 == null) {
        break missingId;
      }

      id = R.id.tvDifPcTot5;
      TextView tvDifPcTot5 = rootView.findViewById(id);
      if (tvDifPcTot5 == null) {
        break missingId;
      }

      id = R.id.tvDifTot1;
      TextView tvDifTot1 = rootView.findViewById(id);
      if (tvDifTot1 == null) {
        break missingId;
      }

      id = R.id.tvDifTot2;
      TextView tvDifTot2 = rootView.findViewById(id);
      if (tvDifTot2 == null) {
        break missingId;
      }

      id = R.id.tvDifTot3;
      TextView tvDifTot3 = rootView.findViewById(id);
      if (tvDifTot3 == null) {
        break missingId;
      }

      id = R.id.tvDifTot4;
      TextView tvDifTot4 = rootView.findViewById(id);
      if (tvDifTot4 == null) {
        break missingId;
      }

      id = R.id.tvDifTot5;
      TextView tvDifTot5 = rootView.findViewById(id);
      if (tvDifTot5 == null) {
        break missingId;
      }

      id = R.id.tvPcFem1;
      TextView tvPcFem1 = rootView.findViewById(id);
      if (tvPcFem1 == null) {
        break missingId;
      }

      id = R.id.tvPcFem2;
      TextView tvPcFem2 = rootView.findViewById(id);
      if (tvPcFem2 == null) {
        break missingId;
      }

      id = R.id.tvPcFem3;
      TextView tvPcFem3 = rootView.findViewById(id);
      if (tvPcFem3 == null) {
        break missingId;
      }

      id = R.id.tvPcFem4;
      TextView tvPcFem4 = rootView.findViewById(id);
      if (tvPcFem4 == null) {
        break missingId;
      }

      id = R.id.tvPcFem5;
      TextView tvPcFem5 = rootView.findViewById(id);
      if (tvPcFem5 == null) {
        break missingId;
      }

      id = R.id.tvPcMale1;
      TextView tvPcMale1 = rootView.findViewById(id);
      if (tvPcMale1 == null) {
        break missingId;
      }

      id = R.id.tvPcMale2;
      TextView tvPcMale2 = rootView.findViewById(id);
      if (tvPcMale2 == null) {
        break missingId;
      }

      id = R.id.tvPcMale3;
      TextView tvPcMale3 = rootView.findViewById(id);
      if (tvPcMale3 == null) {
        break missingId;
      }

      id = R.id.tvPcMale4;
      TextView tvPcMale4 = rootView.findViewById(id);
      if (tvPcMale4 == null) {
        break missingId;
      }

      id = R.id.tvPcMale5;
      TextView tvPcMale5 = rootView.findViewById(id);
      if (tvPcMale5 == null) {
        break missingId;
      }

      id = R.id.tvPcTot1;
      TextView tvPcTot1 = rootView.findViewById(id);
      if (tvPcTot1 == null) {
        break missingId;
      }

      id = R.id.tvPcTot2;
      TextView tvPcTot2 = rootView.findViewById(id);
      if (tvPcTot2 == null) {
        break missingId;
      }

      id = R.id.tvPcTot3;
      TextView tvPcTot3 = rootView.findViewById(id);
      if (tvPcTot3 == null) {
        break missingId;
      }

      id = R.id.tvPcTot4;
      TextView tvPcTot4 = rootView.findViewById(id);
      if (tvPcTot4 == null) {
        break missingId;
      }

      id = R.id.tvPcTot5;
      TextView tvPcTot5 = rootView.findViewById(id);
      if (tvPcTot5 == null) {
        break missingId;
      }

      // tvTot is checked before tvTot1 to tvTot5, so a layout missing all six reports tvTot.
      id = R.id.tvTot;
      TextView tvTot = rootView.findViewById(id);
      if (tvTot == null) {
        break missingId;
      }

      id = R.id.tvTot1;
      TextView tvTot1 = rootView.findViewById(id);
      if (tvTot1 == null) {
        break missingId;
      }

      id = R.id.tvTot2;
      TextView tvTot2 = rootView.findViewById(id);
      if (tvTot2 == null) {
        break missingId;
      }

      id = R.id.tvTot3;
      TextView tvTot3 = rootView.findViewById(id);
      if (tvTot3 == null) {
        break missingId;
      }

      id = R.id.tvTot4;
      TextView tvTot4 = rootView.findViewById(id);
      if (tvTot4 == null) {
        break missingId;
      }

      id = R.id.tvTot5;
      TextView tvTot5 = rootView.findViewById(id);
      if (tvTot5 == null) {
        break missingId;
      }

      // Reached only after all 63 lookups succeeded; the ScrollView cast runs last, so a layout
      // whose root is another type still passes every lookup and fails only here.
      return new ContentActVotingPercentCalc8To5Binding((ScrollView) rootView, etFem1, etFem2,
          etFem3, etFem4, etFem5, etMale1, etMale2, etMale3, etMale4, etMale5, etTotFemale,
          etTotMale, tvDifFem1, tvDifFem2, tvDifFem3, tvDifFem4, tvDifFem5, tvDifMale1, tvDifMale2,
          tvDifMale3, tvDifMale4, tvDifMale5, tvDifPcFem1, tvDifPcFem2, tvDifPcFem3, tvDifPcFem4,
          tvDifPcFem5, tvDifPcMale1, tvDifPcMale2, tvDifPcMale3, tvDifPcMale4, tvDifPcMale5,
          tvDifPcTot1, tvDifPcTot2, tvDifPcTot3, tvDifPcTot4, tvDifPcTot5, tvDifTot1, tvDifTot2,
          tvDifTot3, tvDifTot4, tvDifTot5, tvPcFem1, tvPcFem2, tvPcFem3, tvPcFem4, tvPcFem5,
          tvPcMale1, tvPcMale2, tvPcMale3, tvPcMale4, tvPcMale5, tvPcTot1, tvPcTot2, tvPcTot3,
          tvPcTot4, tvPcTot5, tvTot, tvTot1, tvTot2, tvTot3, tvTot4, tvTot5);
    }
    // getResourceName gives the id's full name in package:type/entry form, ending in something
    // like id/etFem2, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance; there is no fallback path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
