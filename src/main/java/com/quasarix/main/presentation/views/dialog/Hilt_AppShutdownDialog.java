/*
 * Serves as the abstract base of AppShutdownDialog and wires it into Hilt. Attaching runs
 * initializeComponentContext and then inject, in that order. initializeComponentContext wraps the
 * base context once and records whether the getContext guard applies. inject obtains the fragment
 * component from the lazily built FragmentComponentManager and injects this instance once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups see the
 * component context. Most steps go through CallDispatcher2.dispatch, with argument arrays whose
 * lengths and slot indices come from comparing decoded integers against constants.
 */
package com.quasarix.main.presentation.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_AppShutdownDialog extends BaseDialog implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock in componentManager still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that later attaches do not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    try {
      // The component returned here is cast by inject to AppShutdownDialog_GeneratedInjector, so a
      // different type fails there with ClassCastException.
      return CallDispatcher2.dispatch(componentManager(), CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
              1015757606, 306873884, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called at most once per instance, from inside the lock in componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two racing threads from both creating one.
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
    // Before attach the base context is null and the flag is still false, so this returns null
    // instead of wrapping a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The default factory is fetched first, then passed along with this under
      // DEFAULT_VIEW_MODEL_FACTORY_CALL_ID, and the dispatched result is returned as the factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDoubleKeyedText(-1671560288, 215397290,
          new byte[]{119}, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672, 1015757606,
          306873884, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53}, -1559797351, 1752038698,
          1600162702, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null,
          CallDispatcher2.DEFAULT_VIEW_MODEL_FACTORY_CALL_ID, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stays null until the first initializeComponentContext; after that the same wrapper is reused
   * on later attaches.
   */
  public ContextWrapper componentContext;

  private void initializeComponentContext() {
    try {
      // Only the first call builds the wrapper and sets disableGetContextFix. Later calls change
      // nothing, even after reattaching elsewhere; onAttach(Activity) checks that case.
      if (componentContext == null) {
        Context baseContext = super.getContext();
        Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeDoubleKeyedText(-1671560288, 215397290,
            new byte[]{119}, false)) <= 3 ? 2 : 3];
        wrapArgs[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
            1015757606, 306873884, false)) > 1 ? 1 : 0] = baseContext;
        wrapArgs[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53}, -1559797351,
            1752038698, 1600162702, false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.COMPONENT_CONTEXT_CALL_ID,
            wrapArgs);
        // The base context is read again after the wrapper is built and is dispatched alone. The
        // Boolean result is unboxed, so a null result throws NullPointerException.
        Context currentContext = super.getContext();
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573,
            new byte[]{-53}, -1559797351, 1752038698, 1600162702, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
            1015757606, 306873884, false)) <= 1 ? 0 : 1] = currentContext;
        disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null,
            CallDispatcher2.DISABLE_GET_CONTEXT_FIX_CALL_ID, fixArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stays false until initializeComponentContext assigns it; getContext reads it.
   */
  public boolean disableGetContextFix;

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned from a decoded comparison before injection starts, so a failed
        // injection below is not retried on the next attach.
        injected = Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53}, -1559797351,
            1752038698, 1600162702, false)) <= 0 ? false : true;
        AppShutdownDialog_GeneratedInjector injector = (AppShutdownDialog_GeneratedInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53},
            -1559797351, 1752038698, 1600162702, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672, 1015757606,
            306873884, false)) <= 1 ? 0 : 1] = this;
        // The dispatched result is cast to AppShutdownDialog before injection, so this only works
        // when the instance is that subclass.
        injector.injectAppShutdownDialog((AppShutdownDialog) CallDispatcher2.dispatch(null,
            CallDispatcher2.INIT_CALL_ID, args));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      // The super call runs first so the base context is set before the wrapper check and
      // initialization.
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // The component context, if already created, must belong to this activity.
      boolean contextMatches;
      // With no wrapper yet there is nothing to compare. Otherwise the context dispatched from the
      // wrapper must be the same object as the activity, which is an identity test, not equals.
      if (currentContext == null) {
        contextMatches = Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53},
            -1559797351, 1752038698, 1600162702, false)) > 0;
      } else {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573,
            new byte[]{-53}, -1559797351, 1752038698, 1600162702, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
            1015757606, 306873884, false)) > 1 ? 1 : 0] = currentContext;
        if ((Context) CallDispatcher2.dispatch(null, CallDispatcher2.CONTEXT_EQUALS_CALL_ID, findArgs) != activity) {
          contextMatches = Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784,
              387949672, 1015757606, 306873884, false)) > 1;
        } else {
          contextMatches = Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53},
              -1559797351, 1752038698, 1600162702, false)) > 0;
        }
      }
      // The decoded message, the match result and an argument array go to the LOG_CALL_ID dispatch
      // before initialization continues.
      String message = StringDecoder.decodeText(new byte[]{-125, -124, -29, 14, -104, -117, -63, 18, -52, -119, -61,
          22, -128, -113, -58, 90, -127, -97, -50, 14, -123, -102, -50, 31, -52, -98, -53, 23, -119, -103, -126, 13,
          -123, -98, -54, 90, -120, -125, -60, 28, -119, -104, -57, 20, -104, -54, -31, 21, -126, -98, -57, 2, -104,
          -53, -126, 50, -123, -122, -42, 90, -86, -104, -61, 29, -127, -113, -52, 14, -97, -54, -47, 18, -125, -97,
          -50, 30, -52, -124, -51, 14, -52, -120, -57, 90, -98, -113, -42, 27, -123, -124, -57, 30, -62}, 154445396,
          -1566979082, 404827902, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55},
          1192904784, 387949672, 1015757606, 306873884, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeyedText(967561393, new byte[]{-28},
          -255754750, -1378513346, 78552219, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
          1015757606, 306873884, false)) > 1 ? 1 : 0] = contextMatches;
      checkArgs[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53}, -1559797351,
          1752038698, 1600162702, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeDoubleKeyedText(-1671560288, 215397290, new byte[]{119},
          false)) > 1 ? 2 : 1] = messageArgs;
      CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CALL_ID, checkArgs);
      // The steps from here match onAttach(Context): the context is set up first, because inject's
      // component lookup relies on it.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // This entry point skips the activity-match check done in onAttach(Activity).
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The inflater from super and this are dispatched under INFLATER_CALL_ID to build a wrapper
      // context. That wrapper is then dispatched on the same inflater, and the result is returned
      // as the inflater views are built with.
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeDoubleKeyedText(-1671560288, 215397290,
          new byte[]{119}, false)) > 1 ? 2 : 1];
      wrapArgs[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
          1015757606, 306873884, false)) > 1 ? 1 : 0] = localInflater;
      wrapArgs[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573, new byte[]{-53}, -1559797351,
          1752038698, 1600162702, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrappedContext = (ContextWrapper) CallDispatcher2.dispatch(null,
          CallDispatcher2.INFLATER_CALL_ID, wrapArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeyedText(-1046797573,
          new byte[]{-53}, -1559797351, 1752038698, 1600162702, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeQuadKeyedText(new byte[]{-55}, 1192904784, 387949672,
          1015757606, 306873884, false)) <= 1 ? 0 : 1] = wrappedContext;
      return (LayoutInflater) CallDispatcher2.dispatch(localInflater, CallDispatcher2.WRAPPED_INFLATER_CALL_ID,
          cloneArgs);
    } catch (Throwable thrown) {
      // Any failure from the dispatches or the decoding leaves the method unwrapped, checked
      // exceptions included.
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
