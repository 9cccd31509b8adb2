/*
 * Gives typed access to the compose host and keypad of the third-party card manual input layout,
 * with static factories that inflate the layout or bind to an existing root. The overloads that
 * take no component get one from CallDispatcher2.dispatch, passing an Object array of length 0 or
 * 1. They cast the result to DataBindingComponent and forward it to the deprecated overloads,
 * which call ViewDataBinding with R.layout.activity_quasarix_third_party_card_manual_input. Errors
 * on that path propagate unchanged through sneakyThrow.
 */
package com.quasarix.monimopay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.R;

import unnamed.CallDispatcher2;
import unnamed.NumKeypadBinding;
import unnamed.StringDecoder;

/**
 * Typed references to the compose host and keypad of
 * R.layout.activity_quasarix_third_party_card_manual_input; both are final and assigned once.
 */
public abstract class ActivityQuasarixThirdPartyCardManualInputBinding extends ViewDataBinding {
  public final ComposeView mPayCompose;

  public final NumKeypadBinding nfNumView;

  public ActivityQuasarixThirdPartyCardManualInputBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ComposeView mPayCompose,
      NumKeypadBinding nfNumView) {
    // super must come first, and the compose view and keypad are then set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mPayCompose = mPayCompose;
    this.nfNumView = nfNumView;
  }

  public static ActivityQuasarixThirdPartyCardManualInputBinding inflate(
      LayoutInflater inflater) {
    try {
      // The parsed decoded number picks the array length, so 1 or less gives 0 elements and 2 or
      // more gives 1 element. A NumberFormatException from parseInt is caught and rethrown as it
      // is. The cast routes the call to inflate(LayoutInflater, Object).
      return inflate(inflater, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(2011200246, new byte[]{32},
              -1866215137, -137383852, -200618353, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      // Using throw on the result tells the compiler that this catch never completes normally.
      throw sneakyThrow(t);
    }
  }

  public static ActivityQuasarixThirdPartyCardManualInputBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    try {
      // Forwards root and attachToRoot unchanged, along with the looked-up component.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(2011200246, new byte[]{32},
              -1866215137, -137383852, -200618353, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixThirdPartyCardManualInputBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quasarix_third_party_card_manual_input, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQuasarixThirdPartyCardManualInputBinding inflate(
      LayoutInflater inflater, Object component) {
    // A null parent is passed, and the attach flag is true only for a decoded value above 1. A
    // parse failure here propagates uncaught.
    return ViewDataBinding.<ActivityQuasarixThirdPartyCardManualInputBinding>inflateInternal(inflater, R.layout.activity_quasarix_third_party_card_manual_input, null,
        Integer.parseInt(StringDecoder.decodeSplitKeys(2011200246, new byte[]{32}, -1866215137,
            -137383852, -200618353, false)) > 1, component);
  }

  public static ActivityQuasarixThirdPartyCardManualInputBinding bind(View view) {
    try {
      // Uses the same lookup, then delegates to bind(View, Object), which casts the result.
      return bind(view, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(2011200246, new byte[]{32},
              -1866215137, -137383852, -200618353, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixThirdPartyCardManualInputBinding bind(View view,
      Object component) {
    // The cast requires the view to be the root of
    // R.layout.activity_quasarix_third_party_card_manual_input.
    return (ActivityQuasarixThirdPartyCardManualInputBinding)bind(component, view, R.layout.activity_quasarix_third_party_card_manual_input);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so the original throwable is rethrown unwrapped.
    throw (T) thrown;
  }
}
