/*
 * Supplies the TargetSource returned by AppModule.provideTargetSource, which needs no other
 * dependency, so the factory holds only the module. Instance calls go through dispatch and static
 * calls through dispatchStatic. Each chooses a case from the code modulo a value derived from
 * ConstantProvider.value(), and a code that matches no case returns null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.ConstantProvider;

import net.ib.android.smcard.define.source.TargetSource;

public final class AppModule_ProvideTargetSourceFactory implements Factory {
  public final AppModule module;

  public AppModule_ProvideTargetSourceFactory(AppModule module) {
    this.module = module;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Only os[0] is read; extra arguments are ignored.
        AppModule module = (AppModule) os[0];
        o = new AppModule_ProvideTargetSourceFactory(module);
        break;
      }
      case 4:
        o = (TargetSource) Preconditions.checkNotNullFromProvides(((AppModule) os[0]).provideTargetSource());
        break;
      default:
        return null;
    }
    return o;
  }

  public static AppModule_ProvideTargetSourceFactory create(AppModule module) {
    return (AppModule_ProvideTargetSourceFactory) dispatchStatic(670183, module);
  }

  public static TargetSource provideTargetSource(AppModule instance) {
    return (TargetSource) dispatchStatic(718054, instance);
  }

  private Object dispatch(int i, Object... os) {
    TargetSource source;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // No provider is resolved here: the module alone is passed to the static provide method,
        // whose result checkNotNullFromProvides checks for null.
        source = provideTargetSource(module);
        break;
      case 2225:
        source = getValue();
        break;
      default:
        return null;
    }
    return source;
  }

  @Override
  public Object get() {
    return dispatch(270297);
  }

  public TargetSource getValue() {
    return (TargetSource) dispatch(38297);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
