/*
 * Binds the activity_import_authcode layout, whose root is a LinearLayout, to typed fields for a
 * back button, title and message texts, two auth code EditTexts and an OK button. inflate builds
 * the view tree and hands it to bind, which finds each required child by id and builds the binding
 * only when all six exist; getRoot returns the root. A missing child ends in an exception naming
 * its resource id.
 */
package com.soltato.magicmrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltato.magicmrs.R;

public final class ActivityImportAuthcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton importAuthcodeBackbtn;

  @NonNull
  public final TextView importAuthcodeTitle;

  @NonNull
  public final TextView importAuthMessage;

  @NonNull
  public final EditText authcodeFirst;

  @NonNull
  public final EditText authcodeSecond;

  @NonNull
  public final Button importAuthcodeOkBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityImportAuthcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton importAuthcodeBackbtn, @NonNull TextView importAuthcodeTitle, @NonNull TextView importAuthMessage, @NonNull EditText authcodeFirst, @NonNull EditText authcodeSecond, @NonNull Button importAuthcodeOkBtn) {
    this.rootView = rootView;
    this.importAuthcodeBackbtn = importAuthcodeBackbtn;
    this.importAuthcodeTitle = importAuthcodeTitle;
    this.importAuthMessage = importAuthMessage;
    this.authcodeFirst = authcodeFirst;
    this.authcodeSecond = authcodeSecond;
    this.importAuthcodeOkBtn = importAuthcodeOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportAuthcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportAuthcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // inflated layout, never the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_import_authcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportAuthcodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error below.
    missingId: {
      id = R.id.import_authcode_backbtn;
      // findChildViewById searches below the root, not the root itself. The checks run in field
      // order, so the first missing view in that order is the one reported.
      ImageButton importAuthcodeBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (importAuthcodeBackbtn == null) {
        break missingId;
      }

      id = R.id.import_authcode_title;
      TextView importAuthcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (importAuthcodeTitle == null) {
        break missingId;
      }

      id = R.id.import_auth_message;
      TextView importAuthMessage = ViewBindings.findChildViewById(rootView, id);
      if (importAuthMessage == null) {
        break missingId;
      }

      // In this layout the auth code ids must resolve to EditTexts, which take the typed code.
      id = R.id.authcode_first;
      EditText authcodeFirst = ViewBindings.findChildViewById(rootView, id);
      if (authcodeFirst == null) {
        break missingId;
      }

      id = R.id.authcode_second;
      EditText authcodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (authcodeSecond == null) {
        break missingId;
      }

      id = R.id.import_authcode_ok_btn;
      Button importAuthcodeOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (importAuthcodeOkBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityImportAuthcodeBinding((LinearLayout) rootView, importAuthcodeBackbtn, importAuthcodeTitle, importAuthMessage, authcodeFirst, authcodeSecond, importAuthcodeOkBtn);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
