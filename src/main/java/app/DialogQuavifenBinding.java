/*
 * View binding for the dialog_quavifen layout: it inflates the layout or wraps a root that is
 * already inflated, then finds two buttons and two text views by id and keeps them as final
 * fields. Both inflate overloads end in bind, which either returns a binding with every view
 * present or throws, so a caller never receives one holding null views.
 */
package app;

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

import net.ib.android.smcard.R;

public final class DialogQuavifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emergencyButton;

  @NonNull
  public final Button quasarixPayButton;

  @NonNull
  public final TextView waitingCountText;

  @NonNull
  public final TextView waitingTimeText;

  /**
   * Private, so instances only come from bind, which has already checked each view for null.
   */
  private DialogQuavifenBinding(@NonNull LinearLayout rootView, @NonNull Button emergencyButton, @NonNull Button quasarixPayButton, @NonNull TextView waitingCountText, @NonNull TextView waitingTimeText) {
    this.rootView = rootView;
    this.emergencyButton = emergencyButton;
    this.quasarixPayButton = quasarixPayButton;
    this.waitingCountText = waitingCountText;
    this.waitingTimeText = waitingTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuavifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuavifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so the root
    // itself is returned and bound; passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_quavifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuavifenBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path below.
    missingId: {
      id = R.id.emergency_button;
      Button emergencyButton = ViewBindings.findChildViewById(rootView, id);
      if (emergencyButton == null) {
        break missingId;
      }

      id = R.id.quasarix_pay_button;
      Button quasarixPayButton = ViewBindings.findChildViewById(rootView, id);
      if (quasarixPayButton == null) {
        break missingId;
      }

      id = R.id.waiting_count_text;
      TextView waitingCountText = ViewBindings.findChildViewById(rootView, id);
      if (waitingCountText == null) {
        break missingId;
      }

      id = R.id.waiting_time_text;
      TextView waitingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogQuavifenBinding((LinearLayout) rootView, emergencyButton, quasarixPayButton, waitingCountText, waitingTimeText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
