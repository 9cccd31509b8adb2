/*
 * Gives typed references to the views of the third-party card authentication layout, including a
 * CoordinatorLayout background, a close image and four dot views, together with static factories
 * to inflate that layout or bind to an existing root. The overloads without a component obtain one
 * by calling CallDispatcher2.dispatch with an Object array of length 0 or 1 and casting the result
 * to DataBindingComponent. They then delegate to the deprecated overloads, which call
 * ViewDataBinding with R.layout.activity_quasarix_third_party_card_auth. Any Throwable on that
 * path propagates unchanged through sneakyThrow.
 */
package com.quasarix.monimopay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.R;

import unnamed.CallDispatcher2;
import unnamed.NumKeypadBinding;
import unnamed.StringDecoder;

/**
 * Typed references to the views of R.layout.activity_quasarix_third_party_card_auth, with four dot
 * views where the main pay layout has eight.
 */
public abstract class ActivityQuasarixThirdPartyCardAuthBinding extends ViewDataBinding {
  public final CoordinatorLayout bgLayout;

  public final LinearLayout bottomSheet;

  public final LinearLayout container;

  public final LinearLayout containerNumberCode;

  public final ComposeView mPayCompose;

  public final NumKeypadBinding nfNumView;

  public final LinearLayout nfilterArea;

  public final TextView tvNumberCodeTitle;

  public final TextView tvNumberErrorTitle;

  public final ImageView viewClose;

  public final View viewDot1;

  public final View viewDot2;

  public final View viewDot3;

  public final View viewDot4;

  public final LinearLayout viewHandle;

  public ActivityQuasarixThirdPartyCardAuthBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout bgLayout,
      LinearLayout bottomSheet, LinearLayout container, LinearLayout containerNumberCode,
      ComposeView mPayCompose, NumKeypadBinding nfNumView, LinearLayout nfilterArea,
      TextView tvNumberCodeTitle, TextView tvNumberErrorTitle, ImageView viewClose, View viewDot1,
      View viewDot2, View viewDot3, View viewDot4, LinearLayout viewHandle) {
    // The base constructor has to run first, and the fields are then each assigned exactly once
    // from the matching arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.container = container;
    this.containerNumberCode = containerNumberCode;
    this.mPayCompose = mPayCompose;
    this.nfNumView = nfNumView;
    this.nfilterArea = nfilterArea;
    this.tvNumberCodeTitle = tvNumberCodeTitle;
    this.tvNumberErrorTitle = tvNumberErrorTitle;
    this.viewClose = viewClose;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
    this.viewHandle = viewHandle;
  }

  public static ActivityQuasarixThirdPartyCardAuthBinding inflate(LayoutInflater inflater) {
    try {
      // Parsing the decoded text as an int decides the array length. For example, a result of 0 or
      // 1 gives an empty array and a result of 3 gives a one-element array. Non-numeric text
      // throws NumberFormatException, which is caught and rethrown. The DataBindingComponent cast
      // resolves this call to inflate(LayoutInflater, Object).
      return inflate(inflater, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeKeysFirst(-1159954067, 1200010391,
              -1042314211, -634572981, new byte[]{14}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      // The RuntimeException return type exists only so the call can follow throw, which ends the
      // catch branch for the compiler.
      throw sneakyThrow(t);
    }
  }

  public static ActivityQuasarixThirdPartyCardAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Uses the same component lookup as above, with the caller's root and attach flag passed
      // through to the four-argument overload.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeKeysFirst(-1159954067, 1200010391,
              -1042314211, -634572981, new byte[]{14}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixThirdPartyCardAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quasarix_third_party_card_auth, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQuasarixThirdPartyCardAuthBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, and the attach flag is true only when the decoded number exceeds 1.
    // Because this parse is not inside a try, a NumberFormatException reaches the caller directly.
    return ViewDataBinding.<ActivityQuasarixThirdPartyCardAuthBinding>inflateInternal(inflater, R.layout.activity_quasarix_third_party_card_auth, null,
        Integer.parseInt(StringDecoder.decodeKeysFirst(-1159954067, 1200010391, -1042314211,
            -634572981, new byte[]{14}, false)) > 1, component);
  }

  public static ActivityQuasarixThirdPartyCardAuthBinding bind(View view) {
    try {
      // Repeats the component lookup, then delegates to bind(View, Object), which casts to this
      // class.
      return bind(view, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeKeysFirst(-1159954067, 1200010391,
              -1042314211, -634572981, new byte[]{14}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixThirdPartyCardAuthBinding bind(View view,
      Object component) {
    // The result is cast to this class, so the view must come from
    // R.layout.activity_quasarix_third_party_card_auth.
    return (ActivityQuasarixThirdPartyCardAuthBinding)bind(component, view, R.layout.activity_quasarix_third_party_card_auth);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Since T is erased, this rethrows the original throwable itself, checked exceptions included.
    throw (T) thrown;
  }
}
