/*
 * Gives SignUpBottomSheetDialog its dependency-injection setup. Both onAttach overloads first
 * build a wrapped component context, then inject once. The component manager is created lazily
 * under a lock, and its component is cast to SignUpBottomSheetDialog_GeneratedInjector, which
 * fills the dialog's members. getContext hands out the wrapped context, and onGetLayoutInflater
 * clones the inflater into a wrapper built from this dialog. Many framework calls go through
 * CallDispatcher2.dispatch with a call id and an argument array whose size and slots come from
 * decoded integers, and every throwable is rethrown unchecked.
 */
package com.quasarix.common.presentation.signup;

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

public abstract class Hilt_SignUpBottomSheetDialog extends BaseBottomSheetDialog implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and then reused. getContext returns it in place of
   * the base context.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that skip
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The monitor for the double-checked creation in componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set from a dispatched check on the base context. While it is false, getContext returns null
   * whenever the base context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Set inside inject() so that repeated attaches inject at most once, depending on the decoded
   * value.
   */
  public boolean injected = false;

  /**
   * Runs its body only while componentContext is null. Later calls from onAttach or getContext
   * keep the first wrapper and the first disableGetContextFix value.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        int wrapperCall = CallDispatcher2.contextWrapperCall;
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1521343206, new byte[]{35},
            1951047804, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
            1483014534, false)) > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false)) > 0
            ? 1 : 0] = this;
        // The wrapper call receives the base context and this dialog, in slots chosen from decoded
        // integers.
        componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, wrapperCall, wrapperArgs);
        Context baseContext = super.getContext();
        int fixCall = CallDispatcher2.getContextFixDisabledCall;
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77},
            913251079, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
            1483014534, false)) <= 1 ? 0 : 1] = baseContext;
        // The dispatch result is unboxed to boolean, so a null result would throw
        // NullPointerException.
        disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null, fixCall, fixArgs);
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Calling componentManager() here means the manager exists before componentCall is
      // dispatched on it, whatever the call order.
      return CallDispatcher2.dispatch(componentManager(), CallDispatcher2.componentCall,
          new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
              1483014534, false)) <= 1 ? 0 : 1]);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Only componentManager() calls this, and only under the lock, so one manager is created per
   * dialog instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // With the fix disabled, a null base context no longer short-circuits. The cached wrapper is
    // then still returned once it has been built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCall = CallDispatcher2.viewModelFactoryCall;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1521343206, new byte[]{35},
          1951047804, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
          1483014534, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false)) <= 0
          ? 0 : 1] = defaultFactory;
      // The dispatched factory call gets this dialog and the default factory from super, and its
      // result replaces that default.
      return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, factoryCall, factoryArgs);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Same flag pattern as in the activity: the flag is set before the component is fetched,
        // so a throw afterwards does not clear it.
        injected = Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false)) > 0;
        // generatedComponent() must return an object that implements the injector interface, or
        // this cast throws ClassCastException.
        SignUpBottomSheetDialog_GeneratedInjector injector =
            (SignUpBottomSheetDialog_GeneratedInjector) generatedComponent();
        int castCall = CallDispatcher2.unsafeCastCall;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77},
            913251079, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
            1483014534, false)) <= 1 ? 0 : 1] = this;
        Object dialog = CallDispatcher2.dispatch(null, castCall, castArgs);
        injector.injectSignUpBottomSheetDialog((SignUpBottomSheetDialog) dialog);
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // The three branches set condition from different decoded comparisons. One is used when no
      // wrapper exists yet, one when the wrapper's activity differs from the activity being
      // attached, and one when they match.
      ContextWrapper wrapper = componentContext;
      boolean condition;
      if (wrapper != null) {
        int activityCall = CallDispatcher2.activityOfContextCall;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77},
            913251079, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
            1483014534, false)) > 1 ? 1 : 0] = wrapper;
        if ((Context) CallDispatcher2.dispatch(null, activityCall, activityArgs) != activity) {
          condition = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
              1483014534, false)) > 1;
        } else {
          condition = Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false))
              > 0;
        }
      } else {
        condition = Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false)) > 0;
      }
      String message = StringDecoder.decodeFourKeysThenBytes(806226701, -1931503914, -1846724792, -1038215177,
          new byte[]{-108, 39, 87, -13, -113, 40, 117, -17, -37, 42, 119, -21, -105, 44, 114, -89, -106, 60,
              122, -13, -110, 57, 122, -30, -37, 61, 127, -22, -98, 58, 54, -16, -110, 61, 126, -89, -97, 32, 112,
              -31, -98, 59, 115, -23, -113, 105, 85, -24, -107, 61, 115, -1, -113, 104, 54, -49, -110, 37, 98,
              -89, -67, 59, 119, -32, -106, 44, 120, -13, -120, 105, 101, -17, -108, 60, 122, -29, -37, 39, 121,
              -13, -37, 43, 115, -89, -119, 44, 98, -26, -110, 39, 115, -29, -43}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155,
          new byte[]{-78}, -1940569415, 1483014534, false)) > 1 ? 1 : 0];
      // Passes condition, the decoded message and an argument array to the check call. Its return
      // value is ignored. If it throws, the exception propagates, and the context setup and
      // injection below are skipped.
      int checkCall = CallDispatcher2.checkStateCall;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1054970983, 1732165492,
          new byte[]{-24}, 148205205, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
          1483014534, false)) > 1 ? 1 : 0] = condition;
      checkArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false)) > 0
          ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1521343206, new byte[]{35}, 1951047804, false)) <= 3
          ? 2 : 3] = messageArgs;
      CallDispatcher2.dispatch(null, checkCall, checkArgs);
      // The context is built before inject() because injection fetches the component through this
      // dialog's manager.
      initializeComponentContext();
      inject();
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The Context overload does no activity check: it builds the context and injects directly.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The wrapper is built from the inflater returned by super together with this dialog.
      int wrapperCall = CallDispatcher2.inflaterContextWrapperCall;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(1521343206, new byte[]{35},
          1951047804, false)) <= 3 ? 2 : 3];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
          1483014534, false)) > 1 ? 1 : 0] = localInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77}, 913251079, false)) > 0
          ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, wrapperCall, wrapperArgs);
      int cloneCall = CallDispatcher2.cloneInContextCall;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(26197409, new byte[]{-77},
          913251079, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1432010155, new byte[]{-78}, -1940569415,
          1483014534, false)) <= 1 ? 0 : 1] = wrapper;
      // The clone call is dispatched on the original inflater with the wrapper as its argument,
      // and the returned inflater replaces it.
      return (LayoutInflater) CallDispatcher2.dispatch(localInflater, cloneCall, cloneArgs);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
