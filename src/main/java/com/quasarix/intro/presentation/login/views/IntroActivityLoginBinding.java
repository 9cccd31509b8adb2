/*
 * Binds the login activity layout, whose root is a FrameLayout with no child views exposed. Both
 * inflate overloads inflate the layout and pass the root to bind, which checks it and wraps it in
 * a new binding.
 */
package com.quasarix.intro.presentation.login.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasarix.intro.presentation.R;

public final class IntroActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IntroActivityLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view to parent itself only when
    // attachToParent is set. The single-argument inflate therefore returns a detached root.
    View root = inflater.inflate(R.layout.intro_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new IntroActivityLoginBinding((FrameLayout) rootView);
  }
}
