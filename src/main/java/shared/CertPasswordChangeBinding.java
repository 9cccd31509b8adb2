/*
 * Gives typed access to the cert_password_change layout's views. inflate inflates the layout
 * without attaching it, adds the root to the parent when asked, and hands it to bind, which finds
 * keypad_view and secure_text by ID. bind throws when either view is missing, so a built instance
 * never holds a null view.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kh.SecureTextField;
import kh.TitleBarView;
import net.ib.android.smcard.R;

/**
 * Binding of R.layout.cert_password_change (CertPasswordChangeStep1Activity).
 */
public final class CertPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView keypadView;

  @NonNull
  public final SecureTextField secureText;

  private CertPasswordChangeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView keypadView, @NonNull SecureTextField secureText) {
    this.rootView = rootView;
    this.keypadView = keypadView;
    this.secureText = secureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.cert_password_change, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertPasswordChangeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the first missing view's ID, which the exception
    // then names.
    missingId: {
      id = R.id.keypad_view;
      TitleBarView keypadView = ViewBindings.findChildViewById(rootView, id);
      if (keypadView == null) {
        break missingId;
      }

      id = R.id.secure_text;
      SecureTextField secureText = ViewBindings.findChildViewById(rootView, id);
      if (secureText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new CertPasswordChangeBinding((LinearLayout) rootView, keypadView, secureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
