/*
 * Yields a ServicePathSource by calling AppModule.provideServicePathSource with a TargetSource
 * drawn from an injected Provider. The factory's only state is the module and that provider, set
 * once in the constructor. dispatch handles instance calls, and dispatchStatic handles create and
 * the static provide method. Each picks its case from the code modulo a divisor built with
 * ConstantProvider.value(), and unmatched codes return null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.define.source.ServicePathSource;
import net.ib.android.smcard.define.source.TargetSource;

public final class AppModule_ProvideServicePathSourceFactory implements Factory {
  public final AppModule module;

  public final Provider<TargetSource> targetSourceProvider;

  public AppModule_ProvideServicePathSourceFactory(AppModule module,
      Provider<TargetSource> targetSourceProvider) {
    this.module = module;
    this.targetSourceProvider = targetSourceProvider;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        AppModule module = (AppModule) os[0];
        Provider targetSourceProvider = (Provider) os[1];
        o = new AppModule_ProvideServicePathSourceFactory(module, targetSourceProvider);
        break;
      }
      case 4:
        o = (ServicePathSource) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .provideServicePathSource((TargetSource) os[1]));
        break;
      default:
        return null;
    }
    return o;
  }

  private Object dispatch(int i, Object... os) {
    ServicePathSource source;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // The TargetSource is fetched from its provider here and handed to the static provide
        // method. That method reaches the module through dispatchStatic and rejects a null result.
        source = provideServicePathSource(module, targetSourceProvider.get());
        break;
      case 2225:
        // getValue re-enters dispatch with its own code; this case returns whatever that call
        // yields.
        source = getValue();
        break;
      default:
        return null;
    }
    return source;
  }

  @Override
  public Object get() {
    return dispatch(528795);
  }

  public ServicePathSource getValue() {
    return (ServicePathSource) dispatch(421257);
  }

  public static AppModule_ProvideServicePathSourceFactory create(AppModule module,
      Provider<TargetSource> targetSourceProvider) {
    return (AppModule_ProvideServicePathSourceFactory) dispatchStatic(344667, module, targetSourceProvider);
  }

  public static ServicePathSource provideServicePathSource(AppModule instance,
      TargetSource targetSource) {
    // Only the module and the TargetSource are passed, as os[0] and os[1].
    return (ServicePathSource) dispatchStatic(57448, instance, targetSource);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
