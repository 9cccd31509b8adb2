/*
 * Binds the activity_export_cert layout, whose root is a LinearLayout, to typed fields. The fields
 * are the back button, title and message texts, a container with an image, two auth code TextViews
 * and a session time text. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id and builds the binding only when all of them are found; getRoot returns the
 * root view. A missing child ends in an exception that names its resource id.
 */
package com.soltato.magicmrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltato.magicmrs.R;

public final class ActivityExportCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exportBackbtn;

  @NonNull
  public final TextView exportCertTitle;

  @NonNull
  public final TextView exportCertMessage;

  @NonNull
  public final LinearLayout exportCertLl;

  @NonNull
  public final ImageView exportCertIv;

  @NonNull
  public final TextView authcodeFirst;

  @NonNull
  public final TextView authcodeSecond;

  @NonNull
  public final TextView exportCertSessiontimeText2;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityExportCertBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exportBackbtn, @NonNull TextView exportCertTitle, @NonNull TextView exportCertMessage, @NonNull LinearLayout exportCertLl, @NonNull ImageView exportCertIv, @NonNull TextView authcodeFirst, @NonNull TextView authcodeSecond, @NonNull TextView exportCertSessiontimeText2) {
    this.rootView = rootView;
    this.exportBackbtn = exportBackbtn;
    this.exportCertTitle = exportCertTitle;
    this.exportCertMessage = exportCertMessage;
    this.exportCertLl = exportCertLl;
    this.exportCertIv = exportCertIv;
    this.authcodeFirst = authcodeFirst;
    this.authcodeSecond = authcodeSecond;
    this.exportCertSessiontimeText2 = exportCertSessiontimeText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root is always the inflated
    // layout, never the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_export_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportCertBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error below.
    missingId: {
      id = R.id.export_backbtn;
      // findChildViewById searches below the root, not the root itself. The checks run in field
      // order, so the first missing view in that order is the one reported.
      ImageButton exportBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBackbtn == null) {
        break missingId;
      }

      id = R.id.export_cert_title;
      TextView exportCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportCertTitle == null) {
        break missingId;
      }

      id = R.id.export_cert_message;
      TextView exportCertMessage = ViewBindings.findChildViewById(rootView, id);
      if (exportCertMessage == null) {
        break missingId;
      }

      id = R.id.export_cert_ll;
      LinearLayout exportCertLl = ViewBindings.findChildViewById(rootView, id);
      if (exportCertLl == null) {
        break missingId;
      }

      id = R.id.export_cert_iv;
      ImageView exportCertIv = ViewBindings.findChildViewById(rootView, id);
      if (exportCertIv == null) {
        break missingId;
      }

      // authcode_first and authcode_second are TextViews here, while the import layout binds views
      // with the same ids as EditTexts.
      id = R.id.authcode_first;
      TextView authcodeFirst = ViewBindings.findChildViewById(rootView, id);
      if (authcodeFirst == null) {
        break missingId;
      }

      id = R.id.authcode_second;
      TextView authcodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (authcodeSecond == null) {
        break missingId;
      }

      id = R.id.export_cert_sessiontime_text2;
      TextView exportCertSessiontimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (exportCertSessiontimeText2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityExportCertBinding((LinearLayout) rootView, exportBackbtn, exportCertTitle, exportCertMessage, exportCertLl, exportCertIv, authcodeFirst, authcodeSecond, exportCertSessiontimeText2);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
