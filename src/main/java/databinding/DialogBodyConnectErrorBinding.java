/*
 * Gives typed access to the btn_close, btn_emergency and btn_m_pay buttons of
 * R.layout.dialog_body_connect_error. The root is kept as a plain View, so any root view type is
 * accepted. inflate builds the tree and passes its root to bind. bind resolves the three buttons
 * by id in that order and throws NullPointerException with the resource name of the first one not
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ib.android.smcard.R;

public final class DialogBodyConnectErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEmergency;

  @NonNull
  public final Button btnMPay;

  private DialogBodyConnectErrorBinding(@NonNull View rootView, @NonNull Button btnClose, @NonNull Button btnEmergency, @NonNull Button btnMPay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEmergency = btnEmergency;
    this.btnMPay = btnMPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own view; it is added to parent below only
    // when attachToParent asks for it, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_body_connect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyConnectErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the button whose lookup failed; if only the third lookup returns
    // null, it is R.id.btn_m_pay, and that id is named in the exception.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_emergency;
      Button btnEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergency == null) {
        break missingId;
      }

      id = R.id.btn_m_pay;
      Button btnMPay = ViewBindings.findChildViewById(rootView, id);
      if (btnMPay == null) {
        break missingId;
      }

      // The root is passed without a cast, so this step cannot fail on the root's type.
      return new DialogBodyConnectErrorBinding(rootView, btnClose, btnEmergency, btnMPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
