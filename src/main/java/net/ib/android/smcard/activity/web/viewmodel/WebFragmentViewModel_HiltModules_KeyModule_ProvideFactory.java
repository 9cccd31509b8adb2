/*
 * Dagger factory for the String that WebFragmentViewModel_HiltModules.KeyModule provides. Its
 * single instance lives in InstanceHolder. create, provide and get route through switch
 * dispatchers that choose a branch from the remainder of the code they are given, and return null
 * when no case matches. The providing branch passes KeyModule.provide() through Dagger's
 * checkNotNullFromProvides, which throws if the module returned null.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import runtime.ConstantProvider;

public final class WebFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static Object dispatchStatic(int code, Object... args) {
    Object o;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        o = InstanceHolder.INSTANCE;
        break;
      case 4:
        o = Preconditions.checkNotNullFromProvides(WebFragmentViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return o;
  }

  @Override
  public String get() {
    // The factory keeps no state, so get always defers to the dispatcher rather than caching a
    // value.
    return (String) dispatchInstance(670181);
  }

  public static WebFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (WebFragmentViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(459555);
  }

  public static String provide() {
    return (String) dispatchStatic(651036);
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

  public Object invoke(int code, Object... args) {
    return dispatchInstance(code, args);
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first access to
   * INSTANCE, and is then shared by every caller of create.
   */
  public static final class InstanceHolder {
    public static final WebFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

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
