/*
 * Base class for PaySignupInductionBottomSheetDialog that builds a fragment Hilt component and
 * injects the dialog when it attaches. componentManager lazily creates one
 * FragmentComponentManager under double-checked locking, generatedComponent asks it for the
 * component, and inject casts that component to the injector interface. Both onAttach overloads
 * first create componentContext, a ContextWrapper built from the base context and this dialog, and
 * then inject. getContext, the layout inflater and the default ViewModel factory all route through
 * CallDispatcher2. The null check on componentContext and the injected flag make repeat attaches
 * skip rebuilding.
 */
package com.quasarix.common.presentation.paysignup;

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

public abstract class Hilt_PaySignupInductionBottomSheetDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
  /**
   * This field is null until initializeComponentContext runs. Once set it is reused, and
   * getContext returns it instead of the plain base context.
   */
  public ContextWrapper componentContext;

  /**
   * getContext reads this flag when the base context is null. initializeComponentContext fills it
   * from a dispatch on the base context.
   */
  public boolean disableGetContextFix;

  /**
   * This monitor is used only by componentManager, so creating the manager does not contend with
   * other locks held on this dialog.
   */
  public final Object componentManagerLock = new Object();

  /**
   * The field is volatile so that the unlocked first null check in componentManager sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  /**
   * Builds componentContext only while it is null. The first call wraps super.getContext()
   * together with this dialog via CONTEXT_WRAP_CALL_ID, then records the fix flag from the base
   * context. Later calls see the field set and return at once.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        // Array sizes and slot indices come from decoded numeric strings compared with fixed
        // thresholds, and they are evaluated on every call. A non-numeric decode throws
        // NumberFormatException, which the catch rethrows.
        Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decode(164188802, new byte[]{-39}, -1157516518, -367475156, -784057536, false)) <= 3 ? 2 : 3];
        wrapArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1 ? 1 : 0] = context;
        wrapArgs[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.CONTEXT_WRAP_CALL_ID, wrapArgs);
        Context baseContext = super.getContext();
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) <= 1 ? 0 : 1] = baseContext;
        // The unboxing cast throws NullPointerException if the dispatch returns null.
        disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null, CallDispatcher2.DISABLE_CONTEXT_FIX_CALL_ID, fixArgs);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Example: two threads both see null at the first check. The thread that enters the lock first
    // creates the manager, and the second finds it set at the inner check and skips creation.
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
   * It is public and non-final, so a subclass can supply a different manager. componentManager
   * calls it only while the cached field is null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Each call goes through componentManager(), so the first call here may also be the one that
      // creates the manager.
      return CallDispatcher2.dispatch(componentManager(), CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so the
    // method returns null without building a wrapper. Once a base context exists, or the flag is
    // set, it makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory is passed, along with this dialog, to FACTORY_CALL_ID, and the
      // factory that comes back replaces it as the default.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(164188802, new byte[]{-39}, -1157516518, -367475156, -784057536, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, factoryArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Does nothing once injected is true. The flag is assigned before generatedComponent is called,
   * so it keeps its value if a later cast or dispatch throws.
   */
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0;
        PaySignupInductionBottomSheetDialog_GeneratedInjector injector = (PaySignupInductionBottomSheetDialog_GeneratedInjector) generatedComponent();
        Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0];
        dialogArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) <= 1 ? 0 : 1] = this;
        injector.injectPaySignupInductionBottomSheetDialog((PaySignupInductionBottomSheetDialog) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, dialogArgs));
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Verifies that an existing component context still belongs to this activity.
      boolean sameActivity;
      // With no wrapper yet, or when the wrapper's context fetched with CONTEXT_CHECK_CALL_ID is
      // the attaching activity by reference, sameActivity takes one decoded comparison. A
      // different activity takes the other comparison.
      if (componentContext != null) {
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1 ? 1 : 0] = componentContext;
        if ((Context) CallDispatcher2.dispatch(null, CallDispatcher2.CONTEXT_CHECK_CALL_ID, checkArgs) != activity) {
          sameActivity = Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1;
        } else {
          sameActivity = Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0;
        }
      } else {
        sameActivity = Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0;
      }
      // The decoded message and an argument array are passed with sameActivity to
      // CHECK_STATE_CALL_ID. That check runs before the wrapper is built, so it sees only a
      // wrapper left from an earlier attach.
      String message = StringDecoder.decode(1675224745, 1695986184, -229404182, -275100508, new byte[]{-122, -95, 30, 60, -99, -82, 60, 32, -55, -84, 62, 36, -123, -86, 59, 104, -124, -70, 51, 60, -128, -65, 51, 45, -55, -69, 54, 37, -116, -68, 127, 63, -128, -69, 55, 104, -115, -90, 57, 46, -116, -67, 58, 38, -99, -17, 28, 39, -121, -69, 58, 48, -99, -18, 127, 0, -128, -93, 43, 104, -81, -67, 62, 47, -124, -86, 49, 60, -102, -17, 44, 32, -122, -70, 51, 44, -55, -95, 48, 60, -55, -83, 58, 104, -101, -86, 43, 41, -128, -95, 58, 44, -57}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1 ? 1 : 0];
      Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1388325740, 1688342463, new byte[]{8}, -1297191479, -990427203, false)) > 4 ? 4 : 3];
      stateArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1 ? 1 : 0] = sameActivity;
      stateArgs[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0] = message;
      stateArgs[Integer.parseInt(StringDecoder.decode(164188802, new byte[]{-39}, -1157516518, -367475156, -784057536, false)) > 1 ? 2 : 1] = messageArgs;
      CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_STATE_CALL_ID, stateArgs);
      // Initialization follows the check, because the check reads the existing componentContext.
      // inject runs last, once the context is in place.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // This overload skips the activity check and only builds the wrapper and injects. Repeat calls
    // are cut short by the componentContext null check and the injected flag.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // LAYOUT_INFLATER_CALL_ID builds a ContextWrapper from the superclass inflater and this
      // dialog. WRAP_INFLATER_CALL_ID, dispatched on the original inflater with that wrapper,
      // returns the LayoutInflater this dialog uses.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(164188802, new byte[]{-39}, -1157516518, -367475156, -784057536, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.LAYOUT_INFLATER_CALL_ID, wrapperArgs);
      Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decode(953447569, -1050082994, new byte[]{-124}, false)) > 0 ? 1 : 0];
      inflaterArgs[Integer.parseInt(StringDecoder.decode(833129660, -251333039, 993735626, new byte[]{14}, 641481890, false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) CallDispatcher2.dispatch(inflater, CallDispatcher2.WRAP_INFLATER_CALL_ID, inflaterArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked throwables from dispatched calls without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
