/*
 * Gives typed access to the single confirm_button of R.layout.dialog_body_network_error and keeps
 * the root as a plain View. inflate builds the tree and hands its root to bind. bind finds the
 * button by id and throws a NullPointerException naming that id if it is absent.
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

public final class DialogBodyNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button confirmButton;

  private DialogBodyNetworkErrorBinding(@NonNull View rootView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_body_network_error, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always confirm_button when the block is left by break.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogBodyNetworkErrorBinding(rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
