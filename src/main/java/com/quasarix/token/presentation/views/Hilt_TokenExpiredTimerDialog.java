/*
 * Abstract dialog that builds a wrapped component context on attach and then injects itself from
 * the component of a lazily created FragmentComponentManager. The same wrapper is returned by
 * getContext, while the layout inflater and the ViewModel factory are each replaced by the result
 * of a dispatch. Most steps call CallDispatcher2.dispatch with an operation id and an argument
 * array; the array's size and slots come from decoded numbers. initializeComponentContext fills
 * componentContext and disableGetContextFix only while componentContext is null. inject does its
 * work only while injected is false.
 */
package com.quasarix.token.presentation.views;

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

public abstract class Hilt_TokenExpiredTimerDialog extends BaseDialog implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated monitor for creating the manager lazily, kept separate from the dialog's own lock.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Stays null until initializeComponentContext runs; after that, getContext returns it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of the context-fix dispatch; while it is false and the superclass has no
   * context, getContext returns null.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * The wrapper is built from the superclass context and this dialog, and the fix flag is computed
   * from that same context.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        int wrapperCall = CallDispatcher2.CONTEXT_WRAPPER_ID;
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(new byte[]{110}, -881249059, -575779385,
            -917778973, 695848147, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false))
            > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690, false)) > 0 ? 1
            : 0] = this;
        // Assigned before the fix dispatch runs, so if that dispatch throws, componentContext
        // stays set, the flag keeps its old value and later calls skip the whole body.
        componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, wrapperCall, wrapperArgs);
        Context baseContext = super.getContext();
        int fixCall = CallDispatcher2.CONTEXT_FIX_ID;
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962,
            -1833050690, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false))
            <= 1 ? 0 : 1] = baseContext;
        disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null, fixCall, fixArgs);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized check skips the lock once the manager exists; the second check inside the
    // lock stops two racing threads from each creating one.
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
   * Public and non-final so that a subclass can supply its own manager; componentManager calls it
   * only while no manager is stored.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Creates the manager on demand and asks it for its generated component through a dispatch.
      return CallDispatcher2.dispatch(componentManager(), CallDispatcher2.GENERATED_COMPONENT_ID,
          new Object[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199,
          844292880, false)) <= 1 ? 0 : 1]);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public Context getContext() {
    // Before the dialog has a host context, this returns null unless the fix flag is set;
    // otherwise it builds the wrapper if needed and returns the wrapper rather than the raw
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before the cast and dispatch below, so if either one throws, the
        // value already set stays.
        injected = Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690, false))
            > 0;
        TokenExpiredTimerDialog_GeneratedInjector injector = (TokenExpiredTimerDialog_GeneratedInjector) generatedComponent();
        int dialogCall = CallDispatcher2.INIT_CALL_ID;
        Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962,
            -1833050690, false)) > 0 ? 1 : 0];
        dialogArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false))
            <= 1 ? 0 : 1] = this;
        Object dialog = CallDispatcher2.dispatch(null, dialogCall, dialogArgs);
        // The object returned by the dispatch on this dialog must be a TokenExpiredTimerDialog, or
        // the cast fails.
        injector.injectTokenExpiredTimerDialog((TokenExpiredTimerDialog) dialog);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Whether the wrapped context is missing or still belongs to the given activity.
      boolean attachedToActivity;
      // When a wrapper already exists, its base context is fetched by dispatch and compared by
      // identity with the given activity. When no wrapper exists, the flag uses the same decoded
      // expression as the matching case.
      if (componentContext != null) {
        int baseCall = CallDispatcher2.BASE_CONTEXT_ID;
        Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962,
            -1833050690, false)) > 0 ? 1 : 0];
        baseArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880,
            false)) > 1 ? 1 : 0] = componentContext;
        if ((Context) CallDispatcher2.dispatch(null, baseCall, baseArgs) != activity) {
          attachedToActivity = Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199,
              844292880, false)) > 1;
        } else {
          attachedToActivity = Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690,
              false)) > 0;
        }
      } else {
        attachedToActivity = Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690,
            false)) > 0;
      }
      String message = StringDecoder.decodeText(-308437523,
          new byte[]{44, 47, -3, 50, 55, 32, -33, 46, 99, 34, -35, 42, 47, 36, -40, 102, 46, 52, -48, 50, 42,
          49, -48, 35, 99, 53, -43, 43, 38, 50, -100, 49, 42, 53, -44, 102, 39, 40, -38, 32, 38, 51, -39, 40,
          55, 97, -1, 41, 45, 53, -39, 62, 55, 96, -100, 14, 42, 45, -56, 102, 5, 51, -35, 33, 46, 36, -46,
          50, 48, 97, -49, 46, 44, 52, -48, 34, 99, 47, -45, 50, 99, 35, -39, 102, 49, 36, -56, 39, 42, 47,
          -39, 34, 109}, -1187802999, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199,
          844292880, false)) > 1 ? 1 : 0];
      int checkCall = CallDispatcher2.CHECK_STATE_ID;
      // The array length, 3 or 4, and each of the three slots come from decoded numbers; the
      // stored indices must differ and fit the length, or values overwrite each other or the store
      // throws.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber6(new byte[]{-127}, 198089180, -1243276687, false))
          > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false))
          > 1 ? 1 : 0] = attachedToActivity;
      checkArgs[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeNumber3(new byte[]{110}, -881249059, -575779385, -917778973, 695848147, false))
          > 1 ? 2 : 1] = messageArgs;
      CallDispatcher2.dispatch(null, checkCall, checkArgs);
      // The Activity overload runs the same two steps, in the same order, as the Context overload,
      // but only after the state-check dispatch.
      initializeComponentContext();
      inject();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // One dispatch wraps the superclass inflater together with this dialog. A second dispatch on
      // the original inflater, given that wrapper, produces the inflater that is returned.
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapperCall = CallDispatcher2.INFLATER_ID;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(new byte[]{110}, -881249059, -575779385, -917778973,
          695848147, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false)) > 1
          ? 1 : 0] = localInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, wrapperCall, wrapperArgs);
      int inflateCall = CallDispatcher2.INFLATE_ID;
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962,
          -1833050690, false)) > 0 ? 1 : 0];
      inflateArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false))
          <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) CallDispatcher2.dispatch(localInflater, inflateCall, inflateArgs);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this dialog go to a dispatch whose result replaces the factory;
      // the array length, 2 or 3, is chosen by a decoded comparison.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCall = CallDispatcher2.FACTORY_ID;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(new byte[]{110}, -881249059, -575779385, -917778973,
          695848147, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeNumber4(-584473677, 1710159744, new byte[]{28}, 1096677199, 844292880, false)) > 1
          ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeNumber5(-811588539, new byte[]{47}, -959274962, -1833050690, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, factoryCall, factoryArgs);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable unchanged; the RuntimeException return type
    // only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
}
