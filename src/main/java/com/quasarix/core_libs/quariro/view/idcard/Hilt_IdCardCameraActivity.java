/*
 * Gives the ID-card camera activity its Hilt wiring. A lazily built activity component manager
 * supplies the generated component, which injects the activity once its context is available. On
 * creation the activity fetches a saved-state holder from the manager and may pass it the default
 * view-model creation extras, and on destruction it clears that holder. The default view-model
 * factory is replaced by one built from this activity and the inherited factory. Calls to the
 * manager, holder and factory go through dispatcher lookups by numeric id, and any throwable they
 * raise is rethrown unchanged.
 */
package com.quasarix.core_libs.quariro.view.idcard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quasarix.core_libs.quariro.view.MSBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher;
import unnamed.CallDispatcher2;

public abstract class Hilt_IdCardCameraActivity extends MSBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() sees a fully built manager
   * from any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a later context-available callback does not inject the activity a
   * second time.
   */
  public boolean injected = false;

  /**
   * Set in initSavedStateHandleHolder and read in onDestroy; it stays null when the application is
   * not a generated component manager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_IdCardCameraActivity() {
    // Registering the listener in the constructor, before any lifecycle callback, lets injection
    // run as soon as the context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Fetches the saved-state holder and hands it the default creation extras when the check asks for them.
  private void initSavedStateHandleHolder() {
    try {
      // Without a generated-component application there is no holder to fetch, so the field stays
      // null and onDestroy skips the clear.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int holderGetterId = CallDispatcher.savedStateHolderGetter;
        int extrasSlot = 1;
        // The fetched holder is stored in the field first, and that same object then answers the
        // boolean check; each argument array's length comes from comparing a parsed decoded value
        // against a threshold.
        if ((Boolean) CallDispatcher.invoke(savedStateHandleHolder = (SavedStateHandleHolder) CallDispatcher.invoke(manager, holderGetterId,
            new Object[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827,
            new byte[]{-5}, false)) > 1 ? 1 : 0]), CallDispatcher.savedStateHolderCheck,
            new Object[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827,
            new byte[]{-5}, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          int setExtrasId = CallDispatcher.savedStateHolderSetExtras;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-542112394, -1078756276, new byte[]{-118},
              1803434623, false)) > 0 ? 1 : 0];
          // The slot is chosen by comparing the same parsed value, falling back to slot 0.
          args[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827, new byte[]{-5},
              false)) <= 1 ? 0 : extrasSlot] = defaultViewModelCreationExtras;
          CallDispatcher.invoke(holder, setExtrasId, args);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once a manager exists; the second check, under the lock,
    // stops two threads from each building a manager.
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
   * Factory hook that componentManager() calls only while no manager is set; a subclass may
   * override it to supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The component comes from the lazily built manager, and inject() casts it to the injector
      // interface, so the component must implement that interface.
      Object component = CallDispatcher.invoke(componentManager(), CallDispatcher.generatedComponentGetter,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827,
          new byte[]{-5}, false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The inherited factory, together with this activity, goes to a dispatcher call with no
      // receiver, and its result becomes the default factory.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int factoryId = CallDispatcher.viewModelFactoryWrapper;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-2145044534, -94923845, new byte[]{-115}, 377623210,
          238079422, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827, new byte[]{-5}, false))
          > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeText(-542112394, -1078756276, new byte[]{-118}, 1803434623, false)) <= 0 ? 0
          : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) CallDispatcher.invoke(null, factoryId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void inject() {
    try {
      // The flag is assigned from a parsed decoded comparison before the injector runs; the body
      // only runs while the flag is false.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeText(-542112394, -1078756276, new byte[]{-118}, 1803434623, false))
            > 0;
        IdCardCameraActivity_GeneratedInjector injector = (IdCardCameraActivity_GeneratedInjector) generatedComponent();
        int castId = CallDispatcher2.activityCast;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-542112394, -1078756276, new byte[]{-118},
            1803434623, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827, new byte[]{-5},
            false)) <= 1 ? 0 : 1] = this;
        // The dispatcher, called with no receiver, turns this activity into the
        // IdCardCameraActivity that the injector method takes.
        Object activity = CallDispatcher2.invoke(null, castId, args);
        injector.injectIdCardCameraActivity((IdCardCameraActivity) activity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the inherited creation logic, since it relies on getApplication() and on the
    // component manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      // A null holder means initSavedStateHandleHolder never stored one, so there is nothing to
      // clear.
      if (holder != null) {
        CallDispatcher.invoke(holder, CallDispatcher.savedStateHolderClear,
            new Object[Integer.parseInt(StringDecoder.decodeString(-1875584647, 1660338168, -790664776, 1449549827,
            new byte[]{-5}, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so checked throwables leave the try blocks
    // unwrapped; the RuntimeException return type only lets callers write throw, as the method
    // never returns.
    throw (T) thrown;
  }
}
