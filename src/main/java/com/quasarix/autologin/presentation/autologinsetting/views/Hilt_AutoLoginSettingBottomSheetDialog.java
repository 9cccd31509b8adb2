/*
 * Hilt base for the bottom sheet dialog: it lazily builds a fragment component manager, wraps the
 * fragment's context in a component context, and injects the concrete dialog once attached. Both
 * onAttach overloads call initializeComponentContext and then inject, so the wrapper and injected
 * members exist before getContext, the ViewModel factory or layout inflation use them. The
 * Activity overload first runs a state check through the dispatcher. componentContext,
 * componentManager and injected are each filled once and then reused.
 */
package com.quasarix.autologin.presentation.autologinsetting.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher;
import unnamed.StringDecoder;

// Calls go through CallDispatcher; argument array sizes and slots come from encoded constants.
public abstract class Hilt_AutoLoginSettingBottomSheetDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeComponentContext first runs; afterwards returned by getContext and used
   * in onAttach(Activity) to find the earlier activity.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor guarding the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Starts false; set from the Boolean dispatcher result in initializeComponentContext and read by
   * getContext when the base context is missing.
   */
  public boolean disableGetContextFix;

  /**
   * Once true, inject skips the injector, so repeated attaches do not inject again.
   */
  public boolean injected = false;

  /**
   * Work happens only while componentContext is null, so later attaches reuse the first wrapper;
   * the wrapper and disableGetContextFix are set in the same pass.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        // The fragment's base context and this fragment go to the dispatcher, and its result is
        // cast to ContextWrapper and cached.
        int callId = CallDispatcher.CREATE_CONTEXT_WRAPPER;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-62},  -635046149,  1915800068,  698848374,  false)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) CallDispatcher.dispatch(null, callId, args);
        // The base context is read again and sent alone to a second dispatch, whose Boolean result
        // becomes disableGetContextFix.
        Context baseContext = super.getContext();
        int fixCallId = CallDispatcher.DISABLE_GET_CONTEXT_FIX;
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) <= 1 ? 0 : 1] = baseContext;
        disableGetContextFix = (Boolean) CallDispatcher.dispatch(null, fixCallId, fixArgs);
      }
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, so checked exceptions from the dispatcher
      // escape without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once set, and the inner one stops two
    // threads that both saw null from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory; componentManager calls it at most once per instance and hands this
   * fragment to the new manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Dispatches on the component manager with an argument array that carries only a length, no
      // filled slots; inject later casts the result to the injector interface.
      Object component = CallDispatcher.dispatch(componentManager(), CallDispatcher.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and disableGetContextFix is still false,
    // so null is returned instead of wrapping a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this fragment go to the dispatcher, whose result is returned in
      // place of the default factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int callId = CallDispatcher.GET_VIEW_MODEL_FACTORY;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-62},  -635046149,  1915800068,  698848374,  false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before the injector runs, so if it is true, a failure later in this
        // block still leaves injection marked done.
        injected = Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0;
        // generatedComponent must return an object implementing the injector interface, or this
        // cast throws ClassCastException.
        AutoLoginSettingBottomSheetDialog_GeneratedInjector injector = (AutoLoginSettingBottomSheetDialog_GeneratedInjector) generatedComponent();
        int callId = CallDispatcher.INIT_CALL_ID;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) <= 1 ? 0 : 1] = this;
        // This fragment goes to the dispatcher, and its result, cast to the concrete dialog, is
        // what gets injected.
        Object dialog = CallDispatcher.dispatch(null, callId, args);
        injector.injectAutoLoginSettingBottomSheetDialog((AutoLoginSettingBottomSheetDialog) dialog);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // A null componentContext means no earlier initialization, so differentActivity stays false
      // and no lookup is made.
      ContextWrapper contextWrapper = componentContext;
      boolean differentActivity = false;
      if (contextWrapper != null) {
        int findCallId = CallDispatcher.FIND_ACTIVITY;
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1 ? 1 : 0] = contextWrapper;
        // Reference comparison: true when the activity found from the cached wrapper is not the
        // same object as the attaching one.
        differentActivity = (Context) CallDispatcher.dispatch(null, findCallId, findArgs) != activity;
      }
      boolean contextMatches;
      // contextMatches takes one of two decoded comparisons depending on whether the activity
      // changed. It then goes to the state check with the message and a format-argument array
      // whose slots stay unfilled.
      if (differentActivity) {
        contextMatches = Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1;
      } else {
        contextMatches = Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0;
      }
      String message = StringDecoder.decodeBytesThird( 1588582003,  631724484, new byte[]{15, 81, 113, 31, 20, 94, 83, 3, 64, 92, 81, 7, 12, 90, 84, 75, 13, 74, 92, 31, 9, 79, 92, 14, 64, 75, 89, 6, 5, 76, 16, 28, 9, 75, 88, 75, 4, 86, 86, 13, 5, 77, 85, 5, 20, 31, 115, 4, 14, 75, 85, 19, 20, 30, 16, 35, 9, 83, 68, 75, 38, 77, 81, 12, 13, 90, 94, 31, 19, 31, 67, 3, 15, 74, 92, 15, 64, 81, 95, 31, 64, 93, 85, 75, 18, 90, 68, 10, 9, 81, 85, 15, 78},  1547093116,  false);
      Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1 ? 1 : 0];
      int checkCallId = CallDispatcher.CHECK_STATE;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-98282102, new byte[]{-25},  -1737083934,  -1975719782,  false)) <= 4 ? 3 : 4];
      checkArgs[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1 ? 1 : 0] = contextMatches;
      checkArgs[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-62},  -635046149,  1915800068,  698848374,  false)) <= 3 ? 2 : 3] = formatArgs;
      CallDispatcher.dispatch(null, checkCallId, checkArgs);
      // Runs only after the state-check dispatch returns; if that call throws, the catch rethrows
      // and neither initialization nor injection happens.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload without the activity check: the wrapper is created first
    // so the component is reachable when inject runs.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater and this fragment are wrapped into a ContextWrapper. The
      // dispatcher is then called on that inflater with the wrapper, and its result becomes the
      // inflater for this fragment's views.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapCallId = CallDispatcher.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-62},  -635046149,  1915800068,  698848374,  false)) <= 3 ? 2 : 3];
      wrapArgs[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) > 1 ? 1 : 0] = inflater;
      wrapArgs[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) CallDispatcher.dispatch(null, wrapCallId, wrapArgs);
      int cloneCallId = CallDispatcher.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth( -1279218884,  1891929290,  445280507, new byte[]{-27},  2097066670,  false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeBytesThird( 214557388,  1153683271, new byte[]{-94},  1226092425,  false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) CallDispatcher.dispatch(inflater, cloneCallId, cloneArgs);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so any throwable passes through. The RuntimeException return
    // type lets callers write throw sneakyThrow(t), even though the method never returns normally.
    throw (T) thrown;
  }
}
