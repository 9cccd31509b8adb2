/*
 * Injects a TimePickerBottomSheetDialog through Hilt when it attaches to a host, and gives it a
 * component context that getContext returns instead of the superclass one. Either onAttach
 * overload first runs initializeComponentContext, then inject, which takes the generated component
 * from a lazily created FragmentComponentManager and hands the dialog to
 * TimePickerBottomSheetDialog_GeneratedInjector. The layout inflater and default view-model
 * factory are passed through CallDispatcher2 before the framework receives them. The
 * componentContext null check and the injected flag keep repeated attach calls from rebuilding or
 * reinjecting.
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

/**
 * Hilt base class that injects {@link TimePickerBottomSheetDialog} and gives it a component
 * context returned by {@link #getContext()}.
 */
public abstract class Hilt_TimePickerBottomSheetDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by initializeComponentContext; getContext hands this out in place of the
   * superclass context.
   */
  public ContextWrapper componentContext;

  /**
   * Set only by the readiness call after a wrapper is built; it stays false before that and lets
   * getContext continue without a superclass context.
   */
  public boolean contextReady;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Monitor for the locked creation step in componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject; a later attach that finds it true does not run the injector again.
   */
  public boolean injected = false;

  /**
   * Does nothing once componentContext is set. Otherwise it wraps super.getContext with this
   * dialog through the dispatcher, then derives contextReady from the same base context. Failures
   * are rethrown unchecked.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        int callId = CallDispatcher2.CONTEXT_WRAPPER_CALL_ID;
        // Array lengths and slot indices here and below are computed at run time from
        // StringDecoder results rather than written as literals.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCountString(1349404650, 1819289667, new byte[]{47}, false))
            <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462, false))
            > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, callId, args);
        Context baseContext = super.getContext();
        int readyCallId = CallDispatcher2.CONTEXT_READY_CALL_ID;
        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false))
            > 0 ? 1 : 0];
        readyArgs[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462,
            false)) <= 1 ? 0 : 1] = baseContext;
        contextReady = (Boolean) CallDispatcher2.dispatch(null, readyCallId, readyArgs);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is missing, and the
    // re-check inside it prevents a second creation.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Overridable factory, reached only inside componentManager's locked re-check, so it runs at
   * most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      Object result;
      Object component = result = CallDispatcher2.dispatch(componentManager(), CallDispatcher2.COMPONENT_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648,
          1385900462, false)) <= 1 ? 0 : 1]);
      Object resultCopy = (Object) result;
      return component;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while there is no superclass context and no ready flag; otherwise it builds the
    // wrapper if needed and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int callId = CallDispatcher2.DEFAULT_FACTORY_CALL_ID;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCountString(1349404650, 1819289667, new byte[]{47}, false)) > 1
          ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462, false))
          > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Runs only while injected is false. It sets the flag, gets the injector, casts this dialog to
   * TimePickerBottomSheetDialog through the dispatcher, and lets the injector fill it.
   */
  public void inject() {
    try {
      if (!injected) {
        // Set before injection so that, if it evaluates true, a nested or repeated call skips the
        // block.
        injected = Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) > 0;
        TimePickerBottomSheetDialog_GeneratedInjector injector = (TimePickerBottomSheetDialog_GeneratedInjector) generatedComponent();
        int callId = CallDispatcher2.UNSAFE_CAST_CALL_ID;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false))
            > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462, false))
            <= 1 ? 0 : 1] = this;
        Object result;
        Object dialog = result = CallDispatcher2.dispatch(null, callId, args);
        Object resultCopy = (Object) result;
        injector.injectTimePickerBottomSheetDialog((TimePickerBottomSheetDialog) dialog);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      int fallbackIndex = 1;
      boolean activityMatches;
      // The component context, if already created, must belong to this activity.
      check: {
        // Without a wrapper there is nothing to compare, so the default assignment after this
        // block applies.
        if (wrapper != null) {
          int findCallId = CallDispatcher2.FIND_ACTIVITY_CALL_ID;
          Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false))
              > 0 ? 1 : 0];
          findArgs[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462,
              false)) > 1 ? 1 : 0] = wrapper;
          // Compares the activity found behind the existing wrapper with the attaching one; on a
          // mismatch, the boolean stored depends on the StringDecoder value checked next.
          if ((Context) CallDispatcher2.dispatch(null, findCallId, findArgs) != activity) {
            if (Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648,
                1385900462, false)) > 1) {
              activityMatches = true;
              break check;
            }
            activityMatches = false;
            break check;
          }
        }
        if (Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) <= 0) {
          activityMatches = false;
        } else {
          activityMatches = true;
        }
      }
      // The message, its format arguments and activityMatches go to a state-check call that runs
      // before context creation and injection.
      String message = StringDecoder.decodeString2(-1622718909,
          new byte[]{}, 548642640,
          false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648,
          1385900462, false)) > 1 ? 1 : 0];
      int checkCallId = CallDispatcher2.CHECK_STATE_CALL_ID;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeCountString(1232400942, -2084796040, new byte[]{109}, false))
          > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462, false))
          > 1 ? 1 : 0] = activityMatches;
      checkArgs[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeCountString(1349404650, 1819289667, new byte[]{47}, false)) > 1 ? 2 : fallbackIndex] = messageArgs;
      CallDispatcher2.dispatch(null, checkCallId, checkArgs);
      // Context first, then injection, the same order the Context overload uses.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // After the superclass attach, the wrapper is built from super.getContext and the dialog is
    // injected; both steps are skipped if an earlier attach completed them.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int callId = CallDispatcher2.INFLATER_CALL_ID;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCountString(1349404650, 1819289667, new byte[]{47}, false)) <= 3
          ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462, false))
          > 1 ? 1 : 0] = inflater;
      args[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, callId, args);
      int wrapCallId = CallDispatcher2.WRAP_INFLATER_CALL_ID;
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeSwitchString(new byte[]{22}, 294663357, -92137714, false)) > 0
          ? 1 : 0];
      wrapArgs[Integer.parseInt(StringDecoder.decodeIndexString(-637863378, 1387521960, new byte[]{-21}, 213219648, 1385900462, false))
          <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) CallDispatcher2.dispatch(inflater, wrapCallId, wrapArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked generic cast rethrows the original throwable unchanged. The RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
