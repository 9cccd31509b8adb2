/*
 * Inflates R.layout.activity_cert_password_change_step2 and binds its two required children, a
 * TitleBarView under header and a SecureTextField under security_text, as final fields beside the
 * LinearLayout root. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first of these ids it cannot find.
 */
package kh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.ib.android.smcard.R;

/**
 * Binding of R.layout.activity_cert_password_change_step2 (CertPasswordChangeStep2Activity).
 */
public final class ActivityCertPasswordChangeStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView header;

  @NonNull
  public final SecureTextField securityText;

  private ActivityCertPasswordChangeStep2Binding(@NonNull LinearLayout rootView, @NonNull TitleBarView header, @NonNull SecureTextField securityText) {
    this.rootView = rootView;
    this.header = header;
    this.securityText = securityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertPasswordChangeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertPasswordChangeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; attaching happens by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cert_password_change_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertPasswordChangeStep2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.header;
      TitleBarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.security_text;
      // Cast to SecureTextField on assignment; a view of another class under security_text throws
      // ClassCastException.
      SecureTextField securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      return new ActivityCertPasswordChangeStep2Binding((LinearLayout) rootView, header, securityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
