/*
 * Follows the same inflate-or-bind path as NfCharView over the nfilter_char_key_view layout, under
 * the binding-style name. inflate builds the tree, and bind passes its root to NfCharKeyViews.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasarix.core_libs.nfilterkeypad.R;

public final class NfCharViewBinding extends NfCharKeyViews {
  private NfCharViewBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static NfCharViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfCharViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nfilter_char_key_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfCharViewBinding bind(@NonNull View rootView) {
    return new NfCharViewBinding(rootView);
  }
}
