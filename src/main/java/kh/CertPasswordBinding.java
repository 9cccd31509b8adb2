/*
 * Wraps the cert_password layout so callers read its fields instead of calling findViewById. The
 * inflate overloads build the view tree and then call bind. bind looks up the title bar
 * (root_layout) and the secure field (name) under the given root and returns one object holding
 * them with the root LinearLayout.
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
 * Binding of R.layout.cert_password (CertPasswordVerifyFromSettingActivity): the bar with its close button and the
 * secure input of the current certificate password.
 */
public final class CertPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView rootLayout;

  @NonNull
  public final SecureTextField name;

  private CertPasswordBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView rootLayout, @NonNull SecureTextField name) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent; attaching is done by hand afterwards, and a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.cert_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so when a lookup fails and breaks out of the block,
    // the exception names the first view not found.
    missingId: {
      id = R.id.root_layout;
      TitleBarView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.name;
      SecureTextField name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CertPasswordBinding((LinearLayout) rootView, rootLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
