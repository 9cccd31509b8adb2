/*
 * Builds UserAgentSource values for dependency injection from an AppModule and providers of
 * Context and TargetSource. Each public entry point passes a fixed integer key to one of two
 * dispatch methods, which branch on the remainder of that key against a divisor built at runtime
 * from ConstantProvider.getConstant(). The static dispatcher either constructs a factory or calls
 * the module's provider method behind a null check. The instance dispatcher reads current values
 * from the held providers and passes them to the static path. A remainder that matches no case
 * yields null.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.define.source.TargetSource;
import net.ib.android.smcard.define.source.UserAgentSource;

public final class AppModule_ProvideUseragentSourceFactory implements Factory {
  /**
   * Module whose provideUseragentSource method produces the value; it is kept for the factory's
   * lifetime and passed on each case-1 dispatch.
   */
  public final AppModule module;

  public final Provider<Context> contextProvider;

  /**
   * Both providers are read again on every dispatch that lands on case 1, so no Context or
   * TargetSource is cached in this factory.
   */
  public final Provider<TargetSource> targetSourceProvider;

  public AppModule_ProvideUseragentSourceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<TargetSource> targetSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.targetSourceProvider = targetSourceProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatchUseragentSource(356463);
  }

  public static AppModule_ProvideUseragentSourceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<TargetSource> targetSourceProvider) {
    return (AppModule_ProvideUseragentSourceFactory) dispatchStaticUseragentSource(248927, module, contextProvider, targetSourceProvider);
  }

  public static UserAgentSource provideUseragentSource(AppModule instance, Context context,
      TargetSource targetSource) {
    return (UserAgentSource) dispatchStaticUseragentSource(756350, instance, context, targetSource);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchUseragentSource(int k, Object... args) {
    UserAgentSource useragentSource;
    // The divisor is recomputed on each call from the runtime constant; if it comes out as zero,
    // the remainder throws ArithmeticException.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Re-enters through getUserAgentSource with a different key, so the result is whatever that
      // second remainder selects.
      case 2225:
           useragentSource = getUserAgentSource();
          break;
      case 1:
           useragentSource = provideUseragentSource(this.module, this.contextProvider.get(), this.targetSourceProvider.get());
          break;
      default:
        useragentSource = null;
          break;
    }
    return useragentSource;
  }

  public UserAgentSource getUserAgentSource() {
    return (UserAgentSource) dispatchUseragentSource(804217);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticUseragentSource(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // checkNotNullFromProvides throws when the module returns null, so this branch hands back a
      // non-null value or fails.
      case 4:
        obj = (UserAgentSource) Preconditions.checkNotNullFromProvides(((AppModule) args[0])
            .provideUseragentSource((Context) args[1], (TargetSource) args[2]));
        break;
      // args must hold the module and then the two providers in that order; a shorter array or
      // other types fail at the casts.
      case 3: {
                AppModule appModule = (AppModule) args[0];
                Provider<Context> provider = (Provider) args[1];
                Provider provider2 = (Provider) args[2];
        obj = new AppModule_ProvideUseragentSourceFactory(appModule, provider, provider2);
        break;
      }
      default:
        obj = null;
        break;
    }
    return obj;
  }

  /**
   * Forwards args, but the instance dispatcher reads none of them; only k matters.
   */
  public Object dispatchInstance(int k, Object... args) {
    return dispatchUseragentSource(k, args);
  }
}
