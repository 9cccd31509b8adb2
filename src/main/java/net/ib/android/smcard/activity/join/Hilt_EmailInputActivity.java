/*
 * Base activity that arranges Hilt field injection for EmailInputActivity. The constructor
 * registers a context-available listener. When that listener fires, it calls inject(), which
 * obtains the generated component and injects the activity at most once. Selectors this class
 * doesn't handle are passed on to BaseActivity2's dispatcher.
 */
package net.ib.android.smcard.activity.join;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import support.BaseActivity2;
import support.ConstantProvider;

public abstract class Hilt_EmailInputActivity extends BaseActivity2 {
  /**
   * Guards against injecting twice when inject() is called more than once.
   */
  public boolean injected = false;

  Hilt_EmailInputActivity() {
    // Runs during construction, before subclass field initialisers, so it only registers a
    // listener rather than injecting immediately.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchInit(756393);
  }

  private Object dispatchInit(int selector, Object... args) {
    int __f = selector % (0x67230008 ^ ConstantProvider.seed());
    switch (__f) {
      case 68:
        // The flag is set before injection, so a re-entrant call during injection does not inject
        // again.
        if (!injected) {
          injected = true;
          ((EmailInputActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEmailInputActivity((EmailInputActivity) UnsafeCasts.<EmailInputActivity>unsafeCast(this));
        }
      break;
      case 47:
        // The listener holds this activity and calls back into inject() once a context is
        // available.
        addOnContextAvailableListener(new Hilt_EmailInputActivity$1(this));
      break;
      default:
        // Forwards the already-reduced remainder, not the original selector, to the parent
        // dispatcher.
        return super.dispatch(__f, args);
    }
    return null;
  }

  @Override
  public Object dispatch(int f, Object... args) {
    return dispatchInit(f, args);
  }

  @Override
  public void inject() {
    dispatchInit(507490);
  }
}
