/*
 * Dagger factory for the String that WebMainViewModel_HiltModules.KeyModule provides. The factory
 * holds no state, and its one shared instance lives in InstanceHolder. create, provide and get
 * route through switch dispatchers that pick a branch from the remainder of the code they receive,
 * returning null when no case matches. The providing branch passes KeyModule.provide() through
 * checkNotNullFromProvides, which throws instead of letting null through.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import runtime.ConstantProvider;

public final class WebMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static Object dispatchStatic(int code, Object... args) {
    Object o;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        o = InstanceHolder.INSTANCE;
        break;
      case 4:
        o = Preconditions.checkNotNullFromProvides(WebMainViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return o;
  }

  private Object dispatchInstance(int code, Object... args) {
    String s;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        s = provide();
        break;
      case 2225:
        s = get();
        break;
      default:
        return null;
    }
    return s;
  }

  @Override
  public String get() {
    return (String) dispatchInstance(545719);
  }

  public static WebMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance, not a new factory.
    return (WebMainViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(421259);
  }

  public static String provide() {
    return (String) dispatchStatic(890386);
  }

  public Object invoke(int code, Object... args) {
    return dispatchInstance(code, args);
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized on access to INSTANCE.
     */
    public static final WebMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object dispatchHolder(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
