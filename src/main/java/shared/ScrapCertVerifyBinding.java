/*
 * Resolves the nine child views of R.layout.scrap_cert_verify once and keeps them in final fields,
 * so callers reach them without findViewById. Both inflate overloads build the tree and hand it to
 * bind. bind checks the ids one by one in field order and stops at the first that is absent,
 * throwing a NullPointerException carrying that id's resource name. A binding is only made through
 * bind, since the constructor is private.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kh.SecureTextField;
import kh.TitleBarView;
import net.ib.android.smcard.R;

/**
 * Binding of R.layout.scrap_cert_verify (ScrapCertVerifyActivity): title bar, certificate info box, password and
 * identity number inputs, confirm button.
 */
public final class ScrapCertVerifyBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout certInfoLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView certTypeText;

  @NonNull
  public final TextView issuerText;

  @NonNull
  public final TextView expireDateText;

  /**
   * SecureTextField comes from package kh; the view at R.id.cert_password_input must be of that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SecureTextField certPasswordInput;

  @NonNull
  public final SecureTextField idNumberInput;

  @NonNull
  public final Button confirmButton;

  private ScrapCertVerifyBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBar, @NonNull LinearLayout certInfoLayout, @NonNull TextView userNameText, @NonNull TextView certTypeText, @NonNull TextView issuerText, @NonNull TextView expireDateText, @NonNull SecureTextField certPasswordInput, @NonNull SecureTextField idNumberInput, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.certInfoLayout = certInfoLayout;
    this.userNameText = userNameText;
    this.certTypeText = certTypeText;
    this.issuerText = issuerText;
    this.expireDateText = expireDateText;
    this.certPasswordInput = certPasswordInput;
    this.idNumberInput = idNumberInput;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapCertVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate params from, so
    // they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapCertVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is added by addView
    // after inflation, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.scrap_cert_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapCertVerifyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was missing; for
    // example, a layout without issuer_text leaves id at R.id.issuer_text and the message names
    // it.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cert_info_layout;
      LinearLayout certInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (certInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.cert_type_text;
      TextView certTypeText = ViewBindings.findChildViewById(rootView, id);
      if (certTypeText == null) {
        break missingId;
      }

      id = R.id.issuer_text;
      TextView issuerText = ViewBindings.findChildViewById(rootView, id);
      if (issuerText == null) {
        break missingId;
      }

      id = R.id.expire_date_text;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.cert_password_input;
      SecureTextField certPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (certPasswordInput == null) {
        break missingId;
      }

      id = R.id.id_number_input;
      SecureTextField idNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ScrapCertVerifyBinding((LinearLayout) rootView, titleBar, certInfoLayout, userNameText, certTypeText, issuerText, expireDateText, certPasswordInput, idNumberInput, confirmButton);
    }
    // getResourceName gives the full package:type/entry name; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
