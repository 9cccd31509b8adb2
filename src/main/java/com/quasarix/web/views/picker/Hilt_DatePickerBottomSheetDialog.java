/*
 * Adds component management, a wrapped context and one-time injection to a date-picker bottom
 * sheet dialog. On attach, `initializeComponentContext` builds `contextWrapper` from the super
 * context and records `hasContext`. `inject` then gets a
 * `DatePickerBottomSheetDialog_GeneratedInjector` from `generatedComponent` and injects this
 * dialog. `getContext` returns the wrapper, and `onGetLayoutInflater` derives its inflater through
 * two dispatches. `getDefaultViewModelProviderFactory` passes the default factory and this dialog
 * through `CallDispatcher2`. The `Activity` overload of `onAttach` also dispatches a state check,
 * built from whether the wrapper's context is another activity, before initializing and injecting.
 */
package com.quasarix.web.views.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_DatePickerBottomSheetDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
  /**
   * Set once by `initializeComponentContext` and returned by `getContext` from then on. It stays
   * null until the first attach or the first `getContext` call with a context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Result of the `HAS_CONTEXT_ID` dispatch on the super context. If true, `getContext` keeps
   * returning the wrapper even after `super.getContext()` gives null.
   */
  public boolean hasContext;

  /**
   * Volatile so the unlocked null check in `componentManager` sees a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    try {
      // The null check means the wrapper and `hasContext` are computed only on the first call.
      // Later calls, including re-attaches, reuse them.
      if (contextWrapper == null) {
        Context context = super.getContext();
        // The length is 1 or 2, and both slot indices below come from decoded comparisons. Whether
        // `context` and `this` land in separate slots therefore depends on those decoded values.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1449200504, new byte[] {-65}, 1891319774, 883975975, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0] = this;
        contextWrapper = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.CONTEXT_WRAPPER_ID, wrapperArgs);
        Context baseContext = super.getContext();
        Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0];
        contextArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) <= 1 ? 0 : 1] = baseContext;
        // Unboxing throws `NullPointerException` if the dispatch returns null.
        hasContext = (Boolean) CallDispatcher2.dispatch(null, CallDispatcher2.HAS_CONTEXT_ID, contextArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        // The re-check under `lock` keeps two racing threads from creating two managers.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Called by `componentManager` only under `lock`, and only while the field is null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The argument array has length 0 or 1, depending on the decoded comparison.
      return CallDispatcher2.dispatch(componentManager(), CallDispatcher2.MANAGER_COMPONENT_ID,
          new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no super context and no earlier call set `hasContext`.
    // Otherwise it makes sure the wrapper exists and returns it, never the raw super context.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory is fetched first so the dispatch receives it together with this
      // dialog.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1449200504, new byte[] {-65}, 1891319774, 883975975, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_FACTORY_ID, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Stored before `generatedComponent` and the dispatch run, so a throw below does not reset
        // it.
        injected = Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0;
        // `generatedComponent` creates the `FragmentComponentManager` on demand, so no earlier
        // call to `componentManager` is needed.
        DatePickerBottomSheetDialog_GeneratedInjector injector = (DatePickerBottomSheetDialog_GeneratedInjector) generatedComponent();
        Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0];
        dialogArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) <= 1 ? 0 : 1] = this;
        Object dialog = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_ID, dialogArgs);
        injector.injectDatePickerBottomSheetDialog((DatePickerBottomSheetDialog) dialog);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      // The superclass attach runs before any check, so the check sees the state the superclass
      // leaves.
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      boolean contextMatches;
      // `isOtherActivity` is evaluated only when a wrapper already exists. On a first attach the
      // wrapper is null and the else branch sets the flag.
      if (wrapper != null && isOtherActivity(wrapper, activity)) {
        contextMatches = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1;
      } else {
        contextMatches = Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0;
      }
      // The decoded message goes into `checkArgs` together with `contextMatches` and
      // `messageArgs`.
      String message = StringDecoder.decodeText(new byte[] {120, 22, 58, -104, 99, 25, 24, -124, 55, 27, 26, -128, 123, 29, 31, -52,
          122, 13, 23, -104, 126, 8, 23, -119, 55, 12, 18, -127, 114, 11, 91, -101, 126, 12, 19, -52, 115, 17,
          29, -118, 114, 10, 30, -126, 99, 88, 56, -125, 121, 12, 30, -108, 99, 89, 91, -92, 126, 20, 15, -52,
          81, 10, 26, -117, 122, 29, 21, -104, 100, 88, 8, -124, 120, 13, 23, -120, 55, 22, 20, -104, 55, 26,
          30, -52, 101, 29, 15, -115, 126, 22, 30, -120, 57}, 625874370, -524146243, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1 ? 1 : 0];
      // Length 2 or 3, by decoded comparison. The three slot indices below are also decoded, so
      // they decide which values share or occupy slots.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(1552557435, new byte[] {-113}, -591841109, 1854608065, 426883345, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1 ? 1 : 0] = contextMatches;
      checkArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1449200504, new byte[] {-65}, 1891319774, 883975975, false)) <= 3 ? 2 : 3] = messageArgs;
      // If this dispatch throws, neither `initializeComponentContext` nor `inject` runs for this
      // attach.
      CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_STATE_ID, checkArgs);
      // Because an existing `contextWrapper` is reused, a re-attach keeps the wrapper from the
      // first attach.
      initializeComponentContext();
      // After the first successful run, the `injected` guard makes repeat calls from re-attaches
      // do nothing.
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Resolves the context held by the wrapper and compares it with the given activity.
  private static boolean isOtherActivity(ContextWrapper wrapper, Activity activity) throws Throwable {
    Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0];
    wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1 ? 1 : 0] = wrapper;
    // The comparison is by reference. The result is true for any other object, including null,
    // even if it wraps the same activity.
    return (Context) CallDispatcher2.dispatch(null, CallDispatcher2.CONTEXT_ACTIVITY_ID, wrapperArgs) != activity;
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the `Activity` overload, this path does no context check before initializing and
    // injecting.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater is both an input to the wrapper built below and the receiver of
      // the final dispatch.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1449200504, new byte[] {-65}, 1891319774, 883975975, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0] = this;
      // Slot placement for `inflater` and `this` depends on the decoded comparisons, as in
      // `initializeComponentContext`.
      ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.LAYOUT_INFLATER_ID, wrapperArgs);
      Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(632265098, -39984997, new byte[] {-106}, 1401766159, 1500696074, false)) > 0 ? 1 : 0];
      inflaterArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-648352130, -1245805809, new byte[] {111}, false)) <= 1 ? 0 : 1] = wrapper;
      // The returned inflater is whatever this dispatch on the original inflater yields, given the
      // wrapper as its only argument.
      return (LayoutInflater) CallDispatcher2.dispatch(inflater, CallDispatcher2.LAYOUT_INFLATER_WRAP_ID, inflaterArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns this cast into a no-op, so the original throwable is rethrown undeclared.
    throw (T) thrown;
  }
}
