/*
 * Keeps typed references to the views of the content_main layout so callers can use fields instead
 * of calling findViewById repeatedly. Callers either inflate the layout through one of the two
 * inflate methods or pass an already-inflated tree to bind, and both paths end in bind. bind finds
 * each view by id, casts it to its field's type and passes them all to the private constructor. If
 * an id is absent, bind stops at the first such id and throws, so an instance exists only when
 * every field is non-null. The root is a NestedScrollView, exposed both through getRoot and as
 * contentMain.
 */
package com.cynovel.blo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cynovel.blo.R;

/**
 * Every field is final and set once in the private constructor. If the view tree is inflated
 * again, an existing instance still points at the old views, and a new binding is needed for the
 * new tree.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * Same object as contentMain. It is kept private and returned through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field names keep the exact spelling and case used in the lookups in bind, so FrameLayout1,
   * LinearLayout01 and the TableRow0x and TextView0x fields match ids of the same spelling. A
   * field starting with a capital letter is still an instance field, not a type.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final TableRow TableRow01;

  @NonNull
  public final TableRow TableRow03;

  @NonNull
  public final TableRow TableRow04;

  @NonNull
  public final TableRow TableRow05;

  @NonNull
  public final TableRow TableRow06;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  /**
   * The ImageButton fields from here on are found under ids spelled exactly like the field names,
   * for example R.id.btnAadharDownload.
   */
  @NonNull
  public final ImageButton btnAadharDownload;

  @NonNull
  public final ImageButton btnAadharStatus;

  /**
   * Found under the snake_case id btn_all_blo_news rather than an id spelled like the field.
   * Search for that id, not the field name, when tracing this view in the layout.
   */
  @NonNull
  public final MaterialButton btnAllBloNews;

  /**
   * Found under id btn_all_emp_news and typed as MaterialButton, so the cast in bind fails if the
   * layout uses a plain Button here.
   */
  @NonNull
  public final MaterialButton btnAllEmpNews;

  @NonNull
  public final ImageButton btnAppStatus;

  @NonNull
  public final ImageButton btnBLOSearch;

  @NonNull
  public final MaterialButton btnDnlBLOBook;

  @NonNull
  public final MaterialButton btnDnlPresBook;

  @NonNull
  public final ImageButton btnDownload;

  /**
   * Found under id btn_edit_date.
   */
  @NonNull
  public final MaterialButton btnEditDate;

  @NonNull
  public final ImageButton btnForm7;

  @NonNull
  public final ImageButton btnForm8;

  @NonNull
  public final ImageButton btnForm8a;

  @NonNull
  public final ImageButton btnFormDownload;

  @NonNull
  public final ImageButton btnOnlineReg;

  @NonNull
  public final MaterialButton btnPercentCalc;

  @NonNull
  public final MaterialButton btnPercentCalc8to5;

  @NonNull
  public final MaterialButton btnRatioCalc;

  @NonNull
  public final ImageButton btnSearchName;

  /**
   * Typed as a plain Button and found under id btn_update, unlike the MaterialButton fields. Since
   * MaterialButton extends Button, the cast in bind still succeeds if the layout uses a
   * MaterialButton here.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageButton btnVoterPortal;

  /**
   * Found under id content_holder.
   */
  @NonNull
  public final LinearLayout contentHolder;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so contentMain and
   * getRoot return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView contentMain;

  /**
   * Holds the TextInputLayout wrapper, not the text field. Entered text is reached through the
   * wrapper's getEditText, which is nullable and returns null if the wrapper has no EditText
   * child. The same applies to etBMonth and etBYear.
   */
  @NonNull
  public final TextInputLayout etBDay;

  @NonNull
  public final TextInputLayout etBMonth;

  @NonNull
  public final TextInputLayout etBYear;

  @NonNull
  public final ImageView ivCalendar1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Found under id ll_age_calc. The other ll-prefixed layouts below use the snake_case ids
   * ll_guidance_title, ll_matdatyadi_title and ll_update, except lldate1, which is spelled like
   * its field.
   */
  @NonNull
  public final LinearLayout llAgeCalc;

  @NonNull
  public final LinearLayout llGuidanceTitle;

  @NonNull
  public final LinearLayout llMatdatyadiTitle;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout lldate1;

  /**
   * Typed as LinearLayout and found under id lv_blo_news, as is lvEmpNews under lv_emp_news. Their
   * content is whatever views are added to them directly, since a LinearLayout takes no adapter.
   */
  @NonNull
  public final LinearLayout lvBloNews;

  @NonNull
  public final LinearLayout lvEmpNews;

  /**
   * Found under id pb_download_blo_book. pbDownloadPrBook uses pb_download_pr_book, while
   * progressBar uses an id spelled like the field.
   */
  @NonNull
  public final ProgressBar pbDownloadBloBook;

  @NonNull
  public final ProgressBar pbDownloadPrBook;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only RecyclerView in this binding. It displays nothing until a caller sets an adapter, and
   * it also needs a layout manager unless the layout supplies one.
   */
  @NonNull
  public final RecyclerView rvElectionGuidance;

  @NonNull
  public final TableRow tableRow1;

  /**
   * Found under id tbl_matdaryadi. This spelling differs from the id ll_matdatyadi_title, and each
   * id has to be used exactly as written.
   */
  @NonNull
  public final TableLayout tblMatdaryadi;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAgeCalc;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvInvalidDate;

  @NonNull
  public final TextView tvMonths;

  /**
   * Found under id tv_update_msg. The other tv fields use ids spelled like their names.
   */
  @NonNull
  public final TextView tvUpdateMsg;

  @NonNull
  public final TextView tvYears;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores references and does no lookup or validation of its own.
   */
  private ContentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LinearLayout01,
      @NonNull TableRow TableRow01, @NonNull TableRow TableRow03, @NonNull TableRow TableRow04,
      @NonNull TableRow TableRow05, @NonNull TableRow TableRow06, @NonNull TextView TextView02,
      @NonNull TextView TextView03, @NonNull TextView TextView04,
      @NonNull ImageButton btnAadharDownload, @NonNull ImageButton btnAadharStatus,
      @NonNull MaterialButton btnAllBloNews, @NonNull MaterialButton btnAllEmpNews,
      @NonNull ImageButton btnAppStatus, @NonNull ImageButton btnBLOSearch,
      @NonNull MaterialButton btnDnlBLOBook, @NonNull MaterialButton btnDnlPresBook,
      @NonNull ImageButton btnDownload, @NonNull MaterialButton btnEditDate,
      @NonNull ImageButton btnForm7, @NonNull ImageButton btnForm8,
      @NonNull ImageButton btnForm8a, @NonNull ImageButton btnFormDownload,
      @NonNull ImageButton btnOnlineReg, @NonNull MaterialButton btnPercentCalc,
      @NonNull MaterialButton btnPercentCalc8to5, @NonNull MaterialButton btnRatioCalc,
      @NonNull ImageButton btnSearchName, @NonNull Button btnUpdate,
      @NonNull ImageButton btnVoterPortal, @NonNull LinearLayout contentHolder,
      @NonNull NestedScrollView contentMain, @NonNull TextInputLayout etBDay,
      @NonNull TextInputLayout etBMonth, @NonNull TextInputLayout etBYear,
      @NonNull ImageView ivCalendar1, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llAgeCalc,
      @NonNull LinearLayout llGuidanceTitle, @NonNull LinearLayout llMatdatyadiTitle,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout lldate1,
      @NonNull LinearLayout lvBloNews, @NonNull LinearLayout lvEmpNews,
      @NonNull ProgressBar pbDownloadBloBook, @NonNull ProgressBar pbDownloadPrBook,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvElectionGuidance,
      @NonNull TableRow tableRow1, @NonNull TableLayout tblMatdaryadi,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvAgeCalc,
      @NonNull TextView tvDays, @NonNull TextView tvInvalidDate, @NonNull TextView tvMonths,
      @NonNull TextView tvUpdateMsg, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.LinearLayout01 = LinearLayout01;
    this.TableRow01 = TableRow01;
    this.TableRow03 = TableRow03;
    this.TableRow04 = TableRow04;
    this.TableRow05 = TableRow05;
    this.TableRow06 = TableRow06;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.btnAadharDownload = btnAadharDownload;
    this.btnAadharStatus = btnAadharStatus;
    this.btnAllBloNews = btnAllBloNews;
    this.btnAllEmpNews = btnAllEmpNews;
    this.btnAppStatus = btnAppStatus;
    this.btnBLOSearch = btnBLOSearch;
    this.btnDnlBLOBook = btnDnlBLOBook;
    this.btnDnlPresBook = btnDnlPresBook;
    this.btnDownload = btnDownload;
    this.btnEditDate = btnEditDate;
    this.btnForm7 = btnForm7;
    this.btnForm8 = btnForm8;
    this.btnForm8a = btnForm8a;
    this.btnFormDownload = btnFormDownload;
    this.btnOnlineReg = btnOnlineReg;
    this.btnPercentCalc = btnPercentCalc;
    this.btnPercentCalc8to5 = btnPercentCalc8to5;
    this.btnRatioCalc = btnRatioCalc;
    this.btnSearchName = btnSearchName;
    this.btnUpdate = btnUpdate;
    this.btnVoterPortal = btnVoterPortal;
    this.contentHolder = contentHolder;
    this.contentMain = contentMain;
    this.etBDay = etBDay;
    this.etBMonth = etBMonth;
    this.etBYear = etBYear;
    this.ivCalendar1 = ivCalendar1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llAgeCalc = llAgeCalc;
    this.llGuidanceTitle = llGuidanceTitle;
    this.llMatdatyadiTitle = llMatdatyadiTitle;
    this.llUpdate = llUpdate;
    this.lldate1 = lldate1;
    this.lvBloNews = lvBloNews;
    this.lvEmpNews = lvEmpNews;
    this.pbDownloadBloBook = pbDownloadBloBook;
    this.pbDownloadPrBook = pbDownloadPrBook;
    this.progressBar = progressBar;
    this.rvElectionGuidance = rvElectionGuidance;
    this.tableRow1 = tableRow1;
    this.tblMatdaryadi = tblMatdaryadi;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvAgeCalc = tvAgeCalc;
    this.tvDays = tvDays;
    this.tvInvalidDate = tvInvalidDate;
    this.tvMonths = tvMonths;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvYears = tvYears;
  }

  /**
   * Returns the scroll view given to the constructor. After inflate with attachToParent false,
   * this view has no parent until the caller adds it somewhere, for example with setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is not attached
   * anywhere. The caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams suited to that
    // parent without attaching. Attaching happens only in the branch below, so the view cannot be
    // added twice.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means bind checks the same tree in both cases. A missing id still
    // throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView, not only one inflated by this class.
   * findViewById searches the root and all its descendants, so if two views share an id, the first
   * one found in traversal order is bound.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block. The block ends in a
    // return, so the lines after it run only on failure, and only the first missing id in the
    // order below is reported.
    missingId: {
      View FrameLayout1Root = rootView.findViewById(R.id.FrameLayout1);
      if (FrameLayout1Root == null) {
        id = R.id.FrameLayout1;
        break missingId;
      }
      // Only null counts as missing. If a view with this id has another type, for example a
      // LinearLayout instead of a FrameLayout, the cast throws ClassCastException instead of the
      // NullPointerException below.
      FrameLayout FrameLayout1 = (FrameLayout) FrameLayout1Root;

      View LinearLayout01Root = rootView.findViewById(R.id.LinearLayout01);
      if (LinearLayout01Root == null) {
        id = R.id.LinearLayout01;
        break missingId;
      }
      LinearLayout LinearLayout01 = (LinearLayout) LinearLayout01Root;

      View TableRow01Root = rootView.findViewById(R.id.TableRow01);
      if (TableRow01Root == null) {
        id = R.id.TableRow01;
        break missingId;
      }
      TableRow TableRow01 = (TableRow) TableRow01Root;

      View TableRow03Root = rootView.findViewById(R.id.TableRow03);
      if (TableRow03Root == null) {
        id = R.id.TableRow03;
        break missingId;
      }
      TableRow TableRow03 = (TableRow) TableRow03Root;

      View TableRow04Root = rootView.findViewById(R.id.TableRow04);
      if (TableRow04Root == null) {
        id = R.id.TableRow04;
        break missingId;
      }
      TableRow TableRow04 = (TableRow) TableRow04Root;

      View TableRow05Root = rootView.findViewById(R.id.TableRow05);
      if (TableRow05Root == null) {
        id = R.id.TableRow05;
        break missingId;
      }
      TableRow TableRow05 = (TableRow) TableRow05Root;

      View TableRow06Root = rootView.findViewById(R.id.TableRow06);
      if (TableRow06Root == null) {
        id = R.id.TableRow06;
        break missingId;
      }
      TableRow TableRow06 = (TableRow) TableRow06Root;

      View TextView02Root = rootView.findViewById(R.id.TextView02);
      if (TextView02Root == null) {
        id = R.id.TextView02;
        break missingId;
      }
      TextView TextView02 = (TextView) TextView02Root;

      View TextView03Root = rootView.findViewById(R.id.TextView03);
      if (TextView03Root == null) {
        id = R.id.TextView03;
        break missingId;
      }
      TextView TextView03 = (TextView) TextView03Root;

      View TextView04Root = rootView.findViewById(R.id.TextView04);
      if (TextView04Root == null) {
        id = R.id.TextView04;
        break missingId;
      }
      TextView TextView04 = (TextView) TextView04Root;

      View btnAadharDownloadRoot = rootView.findViewById(R.id.btnAadharDownload);
      if (btnAadharDownloadRoot == null) {
        id = R.id.btnAadharDownload;
        break missingId;
      }
      ImageButton btnAadharDownload = (ImageButton) btnAadharDownloadRoot;

      View btnAadharStatusRoot = rootView.findViewById(R.id.btnAadharStatus);
      if (btnAadharStatusRoot == null) {
        id = R.id.btnAadharStatus;
        break missingId;
      }
      ImageButton btnAadharStatus = (ImageButton) btnAadharStatusRoot;

      // This lookup uses the snake_case id btn_all_blo_news, while the local variable and field
      // are named btnAllBloNews.
      View btnAllBloNewsRoot = rootView.findViewById(R.id.btn_all_blo_news);
      if (btnAllBloNewsRoot == null) {
        id = R.id.btn_all_blo_news;
        break missingId;
      }
      MaterialButton btnAllBloNews = (MaterialButton) btnAllBloNewsRoot;

      View btnAllEmpNewsRoot = rootView.findViewById(R.id.btn_all_emp_news);
      if (btnAllEmpNewsRoot == null) {
        id = R.id.btn_all_emp_news;
        break missingId;
      }
      MaterialButton btnAllEmpNews = (MaterialButton) btnAllEmpNewsRoot;

      View btnAppStatusRoot = rootView.findViewById(R.id.btnAppStatus);
      if (btnAppStatusRoot == null) {
        id = R.id.btnAppStatus;
        break missingId;
      }
      ImageButton btnAppStatus = (ImageButton) btnAppStatusRoot;

      View btnBLOSearchRoot = rootView.findViewById(R.id.btnBLOSearch);
      if (btnBLOSearchRoot == null) {
        id = R.id.btnBLOSearch;
        break missingId;
      }
      ImageButton btnBLOSearch = (ImageButton) btnBLOSearchRoot;

      View btnDnlBLOBookRoot = rootView.findViewById(R.id.btnDnlBLOBook);
      if (btnDnlBLOBookRoot == null) {
        id = R.id.btnDnlBLOBook;
        break missingId;
      }
      MaterialButton btnDnlBLOBook = (MaterialButton) btnDnlBLOBookRoot;

      View btnDnlPresBookRoot = rootView.findViewById(R.id.btnDnlPresBook);
      if (btnDnlPresBookRoot == null) {
        id = R.id.btnDnlPresBook;
        break missingId;
      }
      MaterialButton btnDnlPresBook = (MaterialButton) btnDnlPresBookRoot;

      View btnDownloadRoot = rootView.findViewById(R.id.btnDownload);
      if (btnDownloadRoot == null) {
        id = R.id.btnDownload;
        break missingId;
      }
      ImageButton btnDownload = (ImageButton) btnDownloadRoot;

      // Id btn_edit_date, cast to MaterialButton.
      View btnEditDateRoot = rootView.findViewById(R.id.btn_edit_date);
      if (btnEditDateRoot == null) {
        id = R.id.btn_edit_date;
        break missingId;
      }
      MaterialButton btnEditDate = (MaterialButton) btnEditDateRoot;

      View btnForm7Root = rootView.findViewById(R.id.btnForm7);
      if (btnForm7Root == null) {
        id = R.id.btnForm7;
        break missingId;
      }
      ImageButton btnForm7 = (ImageButton) btnForm7Root;

      View btnForm8Root = rootView.findViewById(R.id.btnForm8);
      if (btnForm8Root == null) {
        id = R.id.btnForm8;
        break missingId;
      }
      ImageButton btnForm8 = (ImageButton) btnForm8Root;

      View btnForm8aRoot = rootView.findViewById(R.id.btnForm8a);
      if (btnForm8aRoot == null) {
        id = R.id.btnForm8a;
        break missingId;
      }
      ImageButton btnForm8a = (ImageButton) btnForm8aRoot;

      View btnFormDownloadRoot = rootView.findViewById(R.id.btnFormDownload);
      if (btnFormDownloadRoot == null) {
        id = R.id.btnFormDownload;
        break missingId;
      }
      ImageButton btnFormDownload = (ImageButton) btnFormDownloadRoot;

      View btnOnlineRegRoot = rootView.findViewById(R.id.btnOnlineReg);
      if (btnOnlineRegRoot == null) {
        id = R.id.btnOnlineReg;
        break missingId;
      }
      ImageButton btnOnlineReg = (ImageButton) btnOnlineRegRoot;

      View btnPercentCalcRoot = rootView.findViewById(R.id.btnPercentCalc);
      if (btnPercentCalcRoot == null) {
        id = R.id.btnPercentCalc;
        break missingId;
      }
      MaterialButton btnPercentCalc = (MaterialButton) btnPercentCalcRoot;

      View btnPercentCalc8to5Root = rootView.findViewById(R.id.btnPercentCalc8to5);
      if (btnPercentCalc8to5Root == null) {
        id = R.id.btnPercentCalc8to5;
        break missingId;
      }
      MaterialButton btnPercentCalc8to5 = (MaterialButton) btnPercentCalc8to5Root;

      View btnRatioCalcRoot = rootView.findViewById(R.id.btnRatioCalc);
      if (btnRatioCalcRoot == null) {
        id = R.id.btnRatioCalc;
        break missingId;
      }
      MaterialButton btnRatioCalc = (MaterialButton) btnRatioCalcRoot;

      View btnSearchNameRoot = rootView.findViewById(R.id.btnSearchName);
      if (btnSearchNameRoot == null) {
        id = R.id.btnSearchName;
        break missingId;
      }
      ImageButton btnSearchName = (ImageButton) btnSearchNameRoot;

      // Cast to Button, so any Button subclass under btn_update is accepted.
      View btnUpdateRoot = rootView.findViewById(R.id.btn_update);
      if (btnUpdateRoot == null) {
        id = R.id.btn_update;
        break missingId;
      }
      Button btnUpdate = (Button) btnUpdateRoot;

      View btnVoterPortalRoot = rootView.findViewById(R.id.btnVoterPortal);
      if (btnVoterPortalRoot == null) {
        id = R.id.btnVoterPortal;
        break missingId;
      }
      ImageButton btnVoterPortal = (ImageButton) btnVoterPortalRoot;

      // Found under id content_holder.
      View contentHolderRoot = rootView.findViewById(R.id.content_holder);
      if (contentHolderRoot == null) {
        id = R.id.content_holder;
        break missingId;
      }
      LinearLayout contentHolder = (LinearLayout) contentHolderRoot;

      // Needs no null check, because the root was passed in non-null. A root of another type
      // throws ClassCastException here, and only after all the lookups above have succeeded.
      NestedScrollView contentMain = (NestedScrollView) rootView;

      // The three date inputs are each cast to TextInputLayout. An EditText placed directly under
      // these ids would fail the cast.
      View etBDayRoot = rootView.findViewById(R.id.etBDay);
      if (etBDayRoot == null) {
        id = R.id.etBDay;
        break missingId;
      }
      TextInputLayout etBDay = (TextInputLayout) etBDayRoot;

      View etBMonthRoot = rootView.findViewById(R.id.etBMonth);
      if (etBMonthRoot == null) {
        id = R.id.etBMonth;
        break missingId;
      }
      TextInputLayout etBMonth = (TextInputLayout) etBMonthRoot;

      View etBYearRoot = rootView.findViewById(R.id.etBYear);
      if (etBYearRoot == null) {
        id = R.id.etBYear;
        break missingId;
      }
      TextInputLayout etBYear = (TextInputLayout) etBYearRoot;

      View ivCalendar1Root = rootView.findViewById(R.id.ivCalendar1);
      if (ivCalendar1Root == null) {
        id = R.id.ivCalendar1;
        break missingId;
      }
      ImageView ivCalendar1 = (ImageView) ivCalendar1Root;

      View linearLayout3Root = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3Root == null) {
        id = R.id.linearLayout3;
        break missingId;
      }
      LinearLayout linearLayout3 = (LinearLayout) linearLayout3Root;

      View linearLayout4Root = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4Root == null) {
        id = R.id.linearLayout4;
        break missingId;
      }
      LinearLayout linearLayout4 = (LinearLayout) linearLayout4Root;

      // Snake_case id ll_age_calc. The following lookups mix snake_case ids with ids spelled like
      // their fields, so each lookup line is the reference for which id a field uses.
      View llAgeCalcRoot = rootView.findViewById(R.id.ll_age_calc);
      if (llAgeCalcRoot == null) {
        id = R.id.ll_age_calc;
        break missingId;
      }
      LinearLayout llAgeCalc = (LinearLayout) llAgeCalcRoot;

      View llGuidanceTitleRoot = rootView.findViewById(R.id.ll_guidance_title);
      if (llGuidanceTitleRoot == null) {
        id = R.id.ll_guidance_title;
        break missingId;
      }
      LinearLayout llGuidanceTitle = (LinearLayout) llGuidanceTitleRoot;

      View llMatdatyadiTitleRoot = rootView.findViewById(R.id.ll_matdatyadi_title);
      if (llMatdatyadiTitleRoot == null) {
        id = R.id.ll_matdatyadi_title;
        break missingId;
      }
      LinearLayout llMatdatyadiTitle = (LinearLayout) llMatdatyadiTitleRoot;

      View llUpdateRoot = rootView.findViewById(R.id.ll_update);
      if (llUpdateRoot == null) {
        id = R.id.ll_update;
        break missingId;
      }
      LinearLayout llUpdate = (LinearLayout) llUpdateRoot;

      View lldate1Root = rootView.findViewById(R.id.lldate1);
      if (lldate1Root == null) {
        id = R.id.lldate1;
        break missingId;
      }
      LinearLayout lldate1 = (LinearLayout) lldate1Root;

      // Ids lv_blo_news and lv_emp_news are both cast to LinearLayout.
      View lvBloNewsRoot = rootView.findViewById(R.id.lv_blo_news);
      if (lvBloNewsRoot == null) {
        id = R.id.lv_blo_news;
        break missingId;
      }
      LinearLayout lvBloNews = (LinearLayout) lvBloNewsRoot;

      View lvEmpNewsRoot = rootView.findViewById(R.id.lv_emp_news);
      if (lvEmpNewsRoot == null) {
        id = R.id.lv_emp_news;
        break missingId;
      }
      LinearLayout lvEmpNews = (LinearLayout) lvEmpNewsRoot;

      View pbDownloadBloBookRoot = rootView.findViewById(R.id.pb_download_blo_book);
      if (pbDownloadBloBookRoot == null) {
        id = R.id.pb_download_blo_book;
        break missingId;
      }
      ProgressBar pbDownloadBloBook = (ProgressBar) pbDownloadBloBookRoot;

      View pbDownloadPrBookRoot = rootView.findViewById(R.id.pb_download_pr_book);
      if (pbDownloadPrBookRoot == null) {
        id = R.id.pb_download_pr_book;
        break missingId;
      }
      ProgressBar pbDownloadPrBook = (ProgressBar) pbDownloadPrBookRoot;

      View progressBarRoot = rootView.findViewById(R.id.progressBar);
      if (progressBarRoot == null) {
        id = R.id.progressBar;
        break missingId;
      }
      ProgressBar progressBar = (ProgressBar) progressBarRoot;

      // Cast to RecyclerView from the androidx package, so a view from another RecyclerView
      // package under this id would fail the cast.
      View rvElectionGuidanceRoot = rootView.findViewById(R.id.rvElectionGuidance);
      if (rvElectionGuidanceRoot == null) {
        id = R.id.rvElectionGuidance;
        break missingId;
      }
      RecyclerView rvElectionGuidance = (RecyclerView) rvElectionGuidanceRoot;

      View tableRow1Root = rootView.findViewById(R.id.tableRow1);
      if (tableRow1Root == null) {
        id = R.id.tableRow1;
        break missingId;
      }
      TableRow tableRow1 = (TableRow) tableRow1Root;

      // Id tbl_matdaryadi, cast to TableLayout.
      View tblMatdaryadiRoot = rootView.findViewById(R.id.tbl_matdaryadi);
      if (tblMatdaryadiRoot == null) {
        id = R.id.tbl_matdaryadi;
        break missingId;
      }
      TableLayout tblMatdaryadi = (TableLayout) tblMatdaryadiRoot;

      View textView1Root = rootView.findViewById(R.id.textView1);
      if (textView1Root == null) {
        id = R.id.textView1;
        break missingId;
      }
      TextView textView1 = (TextView) textView1Root;

      View textView2Root = rootView.findViewById(R.id.textView2);
      if (textView2Root == null) {
        id = R.id.textView2;
        break missingId;
      }
      TextView textView2 = (TextView) textView2Root;

      View tvAgeCalcRoot = rootView.findViewById(R.id.tvAgeCalc);
      if (tvAgeCalcRoot == null) {
        id = R.id.tvAgeCalc;
        break missingId;
      }
      TextView tvAgeCalc = (TextView) tvAgeCalcRoot;

      View tvDaysRoot = rootView.findViewById(R.id.tvDays);
      if (tvDaysRoot == null) {
        id = R.id.tvDays;
        break missingId;
      }
      TextView tvDays = (TextView) tvDaysRoot;

      View tvInvalidDateRoot = rootView.findViewById(R.id.tvInvalidDate);
      if (tvInvalidDateRoot == null) {
        id = R.id.tvInvalidDate;
        break missingId;
      }
      TextView tvInvalidDate = (TextView) tvInvalidDateRoot;

      View tvMonthsRoot = rootView.findViewById(R.id.tvMonths);
      if (tvMonthsRoot == null) {
        id = R.id.tvMonths;
        break missingId;
      }
      TextView tvMonths = (TextView) tvMonthsRoot;

      // Id tv_update_msg.
      View tvUpdateMsgRoot = rootView.findViewById(R.id.tv_update_msg);
      if (tvUpdateMsgRoot == null) {
        id = R.id.tv_update_msg;
        break missingId;
      }
      TextView tvUpdateMsg = (TextView) tvUpdateMsgRoot;

      View tvYearsRoot = rootView.findViewById(R.id.tvYears);
      if (tvYearsRoot == null) {
        id = R.id.tvYears;
        break missingId;
      }
      TextView tvYears = (TextView) tvYearsRoot;

      // Reached only when every lookup above found its view. The root is cast again to match the
      // constructor's parameter type, so contentMain and rootView end up as the same object.
      return new ContentMainBinding((NestedScrollView) rootView, FrameLayout1, LinearLayout01,
          TableRow01, TableRow03, TableRow04, TableRow05, TableRow06, TextView02, TextView03,
          TextView04, btnAadharDownload, btnAadharStatus, btnAllBloNews, btnAllEmpNews, btnAppStatus,
          btnBLOSearch, btnDnlBLOBook, btnDnlPresBook, btnDownload, btnEditDate, btnForm7, btnForm8,
          btnForm8a, btnFormDownload, btnOnlineReg, btnPercentCalc, btnPercentCalc8to5,
          btnRatioCalc, btnSearchName, btnUpdate, btnVoterPortal, contentHolder, contentMain,
          etBDay, etBMonth, etBYear, ivCalendar1, linearLayout3, linearLayout4, llAgeCalc,
          llGuidanceTitle, llMatdatyadiTitle, llUpdate, lldate1, lvBloNews, lvEmpNews,
          pbDownloadBloBook, pbDownloadPrBook, progressBar, rvElectionGuidance, tableRow1,
          tblMatdaryadi, textView1, textView2, tvAgeCalc, tvDays, tvInvalidDate, tvMonths,
          tvUpdateMsg, tvYears);
    }
    // getResourceName turns the int id into a full package:type/entry name, such as
    // com.cynovel.blo:id/tvYears, so the message names the view. If the id is unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
