/*
 * Sets up dependency injection and saved-state handling for an activity. Both constructors
 * register a context-available listener that calls inject. inject casts the generated component to
 * SchemeActivity_GeneratedInjector and injects the object returned for this. The component manager
 * is created lazily under double-checked locking on lock. onCreate fetches a
 * SavedStateHandleHolder through the dispatcher and, when the IS_INVALID call returns true, hands
 * it the default view-model creation extras; onDestroy dispatches CLEAR_HOLDER on it. The
 * view-model factory also comes from a dispatcher call given this activity and the default
 * factory.
 */
package net.ib.android.smcard.scheme;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher;
import unnamed.CallDispatcher2;

public abstract class Hilt_SchemeActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first check in componentManager sees a fully built manager that
   * another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Shared monitor for creating componentManager; being final, every thread locks the same object.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Injection waits until a context is available; the listener stays registered, so a later event
   * injects again only while injected is false.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_SchemeActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SchemeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Stays null unless initSavedStateHandleHolder finds a GeneratedComponentManager application,
   * which is why onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    try {
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int getHolderId = CallDispatcher.GET_SAVED_STATE_HANDLE_HOLDER;
        // The array length is 1 when the parsed number exceeds 1, otherwise 0; parseInt on a
        // non-numeric string throws and is rethrown below.
        savedStateHandleHolder = (SavedStateHandleHolder) CallDispatcher.dispatch(manager, getHolderId,
            new Object[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244,
                new byte[]{35}, false)) > 1 ? 1 : 0]);
        if ((Boolean) CallDispatcher.dispatch(savedStateHandleHolder, CallDispatcher.IS_INVALID,
            new Object[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244,
                new byte[]{35}, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          // The extras are read from this activity at onCreate time and passed as the single
          // argument to SET_EXTRAS.
          CreationExtras extras = getDefaultViewModelCreationExtras();
          int setExtrasId = CallDispatcher.SET_EXTRAS;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(-527006248, new byte[]{-104}, -1952322343,
              1596868304, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244, new byte[]{35},
              false)) <= 1 ? 0 : 1] = extras;
          CallDispatcher.dispatch(holder, setExtrasId, args);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second check inside the lock stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Non-final so a subclass can supply its own manager; componentManager calls it at most once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      Object component = CallDispatcher.dispatch(componentManager(), CallDispatcher.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244,
              new byte[]{35}, false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The default factory is fetched first, and the dispatcher's result is returned in its
      // place.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int methodId = CallDispatcher.GET_VIEW_MODEL_FACTORY;
      // Length is 2 when the parsed value exceeds 1, else 1; the two writes below pick index 0 or
      // 1 from other parsed values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{103}, 1227396267, 558812093, 219415010,
          false)) > 1 ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244, new byte[]{35}, false))
          > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeWithSeed(-527006248, new byte[]{-104}, -1952322343, 1596868304, false)) <= 0 ? 0
          : 1] = defaultFactory;
      return (ViewModelProvider.Factory) CallDispatcher.dispatch(null, methodId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is set before injecting, so a failure afterwards is not retried on the next
        // context event if it became true.
        injected = Integer.parseInt(StringDecoder.decodeWithSeed(-527006248, new byte[]{-104}, -1952322343, 1596868304, false))
            > 0;
        SchemeActivity_GeneratedInjector injector = (SchemeActivity_GeneratedInjector) generatedComponent();
        int methodId = CallDispatcher2.UNSAFE_CAST;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(-527006248, new byte[]{-104}, -1952322343,
            1596868304, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244, new byte[]{35},
            false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, methodId, args);
        // Throws ClassCastException if the dispatcher returns something other than a
        // SchemeActivity.
        injector.injectSchemeActivity((SchemeActivity) activity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The holder is set up only after the base onCreate has finished.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // The base teardown runs before the holder is cleared.
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        CallDispatcher.dispatch(holder, CallDispatcher.CLEAR_HOLDER,
            new Object[Integer.parseInt(StringDecoder.decodeWithOffsets(-2024973594, -516900325, 1917720814, -1125991244,
                new byte[]{35}, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows checked and unchecked throwables alike without declaring them; the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
