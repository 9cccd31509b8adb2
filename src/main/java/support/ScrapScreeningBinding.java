/*
 * Resolves the six child views of R.layout.scrap_screening and keeps them with the root in final
 * fields. Each inflate overload inflates unattached and then calls bind, which checks title_bar,
 * jumin_layout, corporate_layout, number_input, desc_text and confirm_button in that order and
 * throws a NullPointerException naming the first one not found.
 */
package support;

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
 * Binding of R.layout.scrap_screening (ScrapScreeningActivity): title bar, the identity-number and business-number
 * type rows, the number input, its description, confirm button.
 */
public final class ScrapScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout juminLayout;

  @NonNull
  public final LinearLayout corporateLayout;

  /**
   * SecureTextField from package kh; the layout must put that class at R.id.number_input, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SecureTextField numberInput;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Button confirmButton;

  /**
   * Private, so a binding exists only after bind has found all six views; its fields are never
   * null.
   */
  private ScrapScreeningBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBar, @NonNull LinearLayout juminLayout, @NonNull LinearLayout corporateLayout, @NonNull SecureTextField numberInput, @NonNull TextView descText, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.juminLayout = juminLayout;
    this.corporateLayout = corporateLayout;
    this.numberInput = numberInput;
    this.descText = descText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView below, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.scrap_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapScreeningBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after break missingId it holds the id of the view that was
    // absent, e.g. R.id.desc_text when only that one is missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.jumin_layout;
      LinearLayout juminLayout = ViewBindings.findChildViewById(rootView, id);
      if (juminLayout == null) {
        break missingId;
      }

      id = R.id.corporate_layout;
      LinearLayout corporateLayout = ViewBindings.findChildViewById(rootView, id);
      if (corporateLayout == null) {
        break missingId;
      }

      id = R.id.number_input;
      SecureTextField numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ScrapScreeningBinding((LinearLayout) rootView, titleBar, juminLayout, corporateLayout, numberInput, descText, confirmButton);
    }
    // getResourceName yields the id's full resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
