/*
 * Holds typed references to the views of the pay main layout and offers static factories that
 * either inflate that layout or bind to a root that is already inflated. The inflate and bind
 * overloads that take no component build one themselves. They call CallDispatcher2.dispatch with
 * an Object array of length 0 or 1, cast its result to DataBindingComponent, and pass it to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_quasarix_pay_main. Any Throwable raised on the way
 * reaches the caller unchanged through sneakyThrow.
 */
package com.quasarix.monimopay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.R;

import unnamed.CallDispatcher2;
import unnamed.NumKeypadBinding;
import unnamed.StringDecoder;

/**
 * Typed references to the views of R.layout.activity_quasarix_pay_main; every field is final and
 * assigned exactly once by the constructor.
 */
public abstract class ActivityQuasarixPayMainBinding extends ViewDataBinding {
  public final LinearLayout bottomSheet;

  public final Button btnNextKb;

  public final LinearLayout container;

  public final LinearLayout containerNumberCode;

  public final ComposeView mPayCompose;

  public final NumKeypadBinding nfNumView;

  public final LinearLayout nfilterArea;

  public final TextView tvNumberCodeTitle;

  public final TextView tvWarning;

  public final View viewDot1;

  public final View viewDot2;

  public final View viewDot3;

  public final View viewDot4;

  public final View viewDot5;

  public final View viewDot6;

  public final View viewDot7;

  public final View viewDot8;

  public final View viewEmpty;

  public final LinearLayout viewHandle;

  public ActivityQuasarixPayMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, Button btnNextKb, LinearLayout container,
      LinearLayout containerNumberCode, ComposeView mPayCompose, NumKeypadBinding nfNumView,
      LinearLayout nfilterArea, TextView tvNumberCodeTitle, TextView tvWarning, View viewDot1,
      View viewDot2, View viewDot3, View viewDot4, View viewDot5, View viewDot6, View viewDot7,
      View viewDot8, View viewEmpty, LinearLayout viewHandle) {
    // The base constructor must run before the fields are assigned, and _localFieldCount tells
    // ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnNextKb = btnNextKb;
    this.container = container;
    this.containerNumberCode = containerNumberCode;
    this.mPayCompose = mPayCompose;
    this.nfNumView = nfNumView;
    this.nfilterArea = nfilterArea;
    this.tvNumberCodeTitle = tvNumberCodeTitle;
    this.tvWarning = tvWarning;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
    this.viewDot5 = viewDot5;
    this.viewDot6 = viewDot6;
    this.viewDot7 = viewDot7;
    this.viewDot8 = viewDot8;
    this.viewEmpty = viewEmpty;
    this.viewHandle = viewHandle;
  }

  public static ActivityQuasarixPayMainBinding inflate(LayoutInflater inflater) {
    try {
      // The array length comes from parsing decoded text as an int: a value of 1 or less gives an
      // empty array, and anything above 1 gives a single-element array, so 1 gives length 0 and 2
      // gives length 1. Text that is not an integer makes parseInt throw NumberFormatException,
      // which the catch rethrows. The cast to DataBindingComponent makes Java pick the deprecated
      // inflate(LayoutInflater, Object).
      return inflate(inflater, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{24}, 839366617,
              -414636729, -1818398046, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      // sneakyThrow is declared to return RuntimeException only so this line can use throw, which
      // tells the compiler that the catch never falls through.
      throw sneakyThrow(t);
    }
  }

  public static ActivityQuasarixPayMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // Uses the same component lookup as the single-argument inflate, then hands the caller's
      // root and attachToRoot to the four-argument overload unchanged.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{24}, 839366617,
              -414636729, -1818398046, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixPayMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quasarix_pay_main, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQuasarixPayMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, and the attach flag is true only when the decoded number is above 1.
    // This is the same threshold that picks the array length elsewhere. The parse here is outside
    // any try, so a NumberFormatException propagates directly.
    return ViewDataBinding.<ActivityQuasarixPayMainBinding>inflateInternal(inflater, R.layout.activity_quasarix_pay_main, null,
        Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{24}, 839366617, -414636729,
            -1818398046, false)) > 1, component);
  }

  public static ActivityQuasarixPayMainBinding bind(View view) {
    try {
      // Uses the same component lookup as inflate, then delegates to bind(View, Object), which
      // performs the cast.
      return bind(view, (DataBindingComponent) CallDispatcher2.dispatch(null,
          CallDispatcher2.defaultComponentTarget,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{24}, 839366617,
              -414636729, -1818398046, false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Deprecated
  public static ActivityQuasarixPayMainBinding bind(View view, Object component) {
    // The result is cast to this class, so the view must be the root of
    // R.layout.activity_quasarix_pay_main.
    return (ActivityQuasarixPayMainBinding)bind(component, view, R.layout.activity_quasarix_pay_main);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the caught throwable, checked or unchecked, is
    // thrown again without being wrapped.
    throw (T) thrown;
  }
}
