/*
 * Gives typed access to R.layout.activity_cert, whose root must be a LinearLayout holding two
 * Lottie animation views and a confirm button. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the three children by id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first id
 * not found, so a layout that drops or renames one of these views fails at bind time instead of at
 * a later use.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import net.ib.android.smcard.R;

public final class ActivityCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animator;

  @NonNull
  public final Button confirmButton;

  private ActivityCertBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animator, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animator = animator;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; the
    // parent only supplies layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_cert, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the one throw below serves all three views.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animator;
      LottieAnimationView animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCertBinding((LinearLayout) rootView, animationView, animator, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
