/*
 * Resolves the seventeen child views of R.layout.activity_ocr_result into public final fields so
 * the screen's code uses them directly. Both inflate overloads create the tree with attachToRoot
 * false and pass it to bind. bind looks each id up in field order, beginning with fl_title and
 * ending with btn_complete, and on the first absent one throws a NullPointerException with that
 * id's resource name. The root must be a LinearLayout, and each found view must match its field's
 * class, because the generic lookup result is checked on assignment.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.TitleBarView;

import net.ib.android.smcard.R;

/** Binding of the OCR result screen (OcrResultActivity) to res/layout/activity_ocr_result.xml. */
public final class ActivityOcrResultBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and it is the view bind searched from.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TitleBarView is from package kh; a view of another class at R.id.fl_title makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final TitleBarView flTitle;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRrn;

  @NonNull
  public final LinearLayout llIssueDt;

  @NonNull
  public final EditText etIssueDt;

  @NonNull
  public final LinearLayout llPrsnSecureNum;

  @NonNull
  public final LinearLayout llDriverlicenseNum;

  /**
   * Field names mirror the XML ids in camel case, e.g. R.id.ll_prsn_secure_num_rgn_loc_cd becomes
   * llPrsnSecureNumRgnLocCd.
   */
  @NonNull
  public final LinearLayout llPrsnSecureNumRgnLocCd;

  @NonNull
  public final EditText etPrsnSecureNumRgnLocCd;

  @NonNull
  public final EditText etPrsnSecureNumUncnfPartCtnt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnComplete;

  /**
   * Private: bind is the only place that creates a binding, after every lookup has succeeded, so
   * no field is ever null.
   */
  private ActivityOcrResultBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView flTitle,
      @NonNull ScrollView svContainer,
      @NonNull LinearLayout llFocus,
      @NonNull ImageView ivCardImage,
      @NonNull LinearLayout llInputArea,
      @NonNull EditText etName,
      @NonNull EditText etRrn,
      @NonNull LinearLayout llIssueDt,
      @NonNull EditText etIssueDt,
      @NonNull LinearLayout llPrsnSecureNum,
      @NonNull LinearLayout llDriverlicenseNum,
      @NonNull LinearLayout llPrsnSecureNumRgnLocCd,
      @NonNull EditText etPrsnSecureNumRgnLocCd,
      @NonNull EditText etPrsnSecureNumUncnfPartCtnt,
      @NonNull LinearLayout llBottom,
      @NonNull Button btnRetry,
      @NonNull Button btnComplete) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.svContainer = svContainer;
    this.llFocus = llFocus;
    this.ivCardImage = ivCardImage;
    this.llInputArea = llInputArea;
    this.etName = etName;
    this.etRrn = etRrn;
    this.llIssueDt = llIssueDt;
    this.etIssueDt = etIssueDt;
    this.llPrsnSecureNum = llPrsnSecureNum;
    this.llDriverlicenseNum = llDriverlicenseNum;
    this.llPrsnSecureNumRgnLocCd = llPrsnSecureNumRgnLocCd;
    this.etPrsnSecureNumRgnLocCd = etPrsnSecureNumRgnLocCd;
    this.etPrsnSecureNumUncnfPartCtnt = etPrsnSecureNumUncnfPartCtnt;
    this.llBottom = llBottom;
    this.btnRetry = btnRetry;
    this.btnComplete = btnComplete;
  }

  /**
   * Returns the root as LinearLayout, narrower than the View that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree stays unattached and the root's layout_
    // attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; if attachToParent is true the root is added
    // afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; since it is assigned before each lookup, after break missingId
    // it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; with both et_name and btn_retry
      // missing, only et_name is reported.
      id = R.id.fl_title;
      TitleBarView flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.ll_input_area;
      LinearLayout llInputArea = ViewBindings.findChildViewById(rootView, id);
      if (llInputArea == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_rrn;
      EditText etRrn = ViewBindings.findChildViewById(rootView, id);
      if (etRrn == null) {
        break missingId;
      }

      id = R.id.ll_issue_dt;
      LinearLayout llIssueDt = ViewBindings.findChildViewById(rootView, id);
      if (llIssueDt == null) {
        break missingId;
      }

      id = R.id.et_issue_dt;
      EditText etIssueDt = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDt == null) {
        break missingId;
      }

      id = R.id.ll_prsn_secure_num;
      LinearLayout llPrsnSecureNum = ViewBindings.findChildViewById(rootView, id);
      if (llPrsnSecureNum == null) {
        break missingId;
      }

      id = R.id.ll_driverlicense_num;
      LinearLayout llDriverlicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (llDriverlicenseNum == null) {
        break missingId;
      }

      id = R.id.ll_prsn_secure_num_rgn_loc_cd;
      LinearLayout llPrsnSecureNumRgnLocCd = ViewBindings.findChildViewById(rootView, id);
      if (llPrsnSecureNumRgnLocCd == null) {
        break missingId;
      }

      id = R.id.et_prsn_secure_num_rgn_loc_cd;
      EditText etPrsnSecureNumRgnLocCd = ViewBindings.findChildViewById(rootView, id);
      if (etPrsnSecureNumRgnLocCd == null) {
        break missingId;
      }

      id = R.id.et_prsn_secure_num_uncnf_part_ctnt;
      EditText etPrsnSecureNumUncnfPartCtnt = ViewBindings.findChildViewById(rootView, id);
      if (etPrsnSecureNumUncnfPartCtnt == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The (LinearLayout) cast throws ClassCastException when the layout root is another
      // ViewGroup type.
      return new ActivityOcrResultBinding((LinearLayout) rootView, flTitle, svContainer, llFocus, ivCardImage, llInputArea, etName, etRrn, llIssueDt, etIssueDt, llPrsnSecureNum, llDriverlicenseNum, llPrsnSecureNumRgnLocCd, etPrsnSecureNumRgnLocCd, etPrsnSecureNumUncnfPartCtnt, llBottom, btnRetry, btnComplete);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
