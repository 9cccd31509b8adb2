/*
 * Wraps the root of R.layout.dialog_body_permission with no child fields, since nothing in the
 * layout is bound by id. inflate builds the tree and hands the root to bind, which only checks
 * that it is non-null before wrapping it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.ib.android.smcard.R;

public final class DialogBodyPermissionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogBodyPermissionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent, before bind
    // wraps it.
    View root = inflater.inflate(R.layout.dialog_body_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyPermissionBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only way bind can fail; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogBodyPermissionBinding(rootView);
  }
}
