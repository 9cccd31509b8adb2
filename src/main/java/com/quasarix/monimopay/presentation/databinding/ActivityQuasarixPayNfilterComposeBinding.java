/*
 * Gives typed access to the compose host and keypad of the nfilter compose layout, along with
 * static factories that inflate it or bind to an existing root. The inflate and bind overloads
 * without a component get one from CallDispatcher2.dispatch and cast it to DataBindingComponent.
 * They then forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_quasarix_pay_nfilter_compose. Failures on that path surface unchanged through
 * sneakyThrow.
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
 * Typed references to the compose host and keypad of R.layout.activity_quasarix_pay_nfilter_compose;
 * both are final and set once.
 */
public abstract class ActivityQuasarixPayNfilterComposeBinding extends ViewDataBinding {
  public final ComposeView mPayCompose;

  public final NumKeypadBinding nfNumView;

  public ActivityQuasarixPayNfilterComposeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ComposeView mPayCompose,
      NumKeypadBinding nfNumView) {
    // super must run before the two fields are assigned, and _localFieldCount sets how many
    // observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mPayCompose = mPayCompose;
    this.nfNumView = nfNumView;
  }

  public static ActivityQuasarixPayNfilterComposeBinding inflate(LayoutInflater inflater) {
    try {
      // The decoded text, parsed as an int, picks the array length: at most 1 gives 0 elements,
      // and above 1 gives 1 element. Text that is not numeric throws NumberFormatException, which
      // is caught below and rethrown as it is. The cast selects inflate(LayoutInflater, Object).
      return inflate(inflater, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{120}, -933590597,
              111097953, -953800454, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      // Writing throw here lets the compiler see that the catch block never falls through.
      throw sneakyThrow(t);
    }
  }

  public static ActivityQuasarixPayNfilterComposeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Passes root and attachToRoot unchanged to the four-argument overload.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{120}, -933590597,
              111097953, -953800454, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixPayNfilterComposeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quasarix_pay_nfilter_compose, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQuasarixPayNfilterComposeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the attach flag comes from the same decoded number and is true only when
    // that number is greater than 1. Parse failures here are not caught.
    return ViewDataBinding.<ActivityQuasarixPayNfilterComposeBinding>inflateInternal(inflater, R.layout.activity_quasarix_pay_nfilter_compose, null,
        Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{120}, -933590597, 111097953,
            -953800454, false)) > 1, component);
  }

  public static ActivityQuasarixPayNfilterComposeBinding bind(View view) {
    try {
      // Uses the same lookup as inflate, then calls bind(View, Object), whose cast checks the
      // layout.
      return bind(view, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{120}, -933590597,
              111097953, -953800454, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixPayNfilterComposeBinding bind(View view,
      Object component) {
    // The cast requires a view inflated from R.layout.activity_quasarix_pay_nfilter_compose.
    return (ActivityQuasarixPayNfilterComposeBinding)bind(component, view, R.layout.activity_quasarix_pay_nfilter_compose);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves without being wrapped.
    throw (T) thrown;
  }
}
