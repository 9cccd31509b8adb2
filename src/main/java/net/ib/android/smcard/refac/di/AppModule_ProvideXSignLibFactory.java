/*
 * Supplies XSignLib instances for dependency injection from an AppModule and a Context provider.
 * Each public method hands a fixed key to a dispatcher that switches on the key's remainder
 * against a divisor derived at runtime from ConstantProvider.getConstant(). The static dispatcher
 * builds the factory or asks the module for an XSignLib and rejects null. The instance dispatcher
 * fetches a Context and routes through the static provide method. Keys whose remainder matches no
 * case produce null.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.solution.magicxsign.XSignLib;

public final class AppModule_ProvideXSignLibFactory implements Factory {
  public final AppModule module;

  /**
   * Asked for a fresh Context on each dispatch that reaches case 1; the factory stores only the
   * provider.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvideXSignLibFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatchXSignLib(442629);
  }

  public static AppModule_ProvideXSignLibFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return (AppModule_ProvideXSignLibFactory) dispatchStaticXSignLib(105317, module, contextProvider);
  }

  public static XSignLib provideXSignLib(AppModule instance, Context context) {
    return (XSignLib) dispatchStaticXSignLib(938256, instance, context);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchXSignLib(int k, Object... args) {
    XSignLib xSignLib;
    // Same runtime divisor as the static dispatcher, so a key gives the same remainder in both.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Loops back through getXSignLib using another key; the outcome depends on that key's
      // remainder.
      case 2225:
           xSignLib = getXSignLib();
          break;
      case 1:
           xSignLib = provideXSignLib(this.module, this.contextProvider.get());
          break;
      default:
        xSignLib = null;
          break;
    }
    return xSignLib;
  }

  public XSignLib getXSignLib() {
    return (XSignLib) dispatchXSignLib(373387);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticXSignLib(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // args[0] must be the AppModule and args[1] the Context; the module result is null-checked
      // before it is returned.
      case 4:
        obj = (XSignLib) Preconditions.checkNotNullFromProvides(((AppModule) args[0])
            .provideXSignLib((Context) args[1]));
        break;
      // Builds a new factory on each hit; nothing here reuses an earlier instance.
      case 3: {
                AppModule appModule2 = (AppModule) args[0];
                Provider<Context> provider = (Provider) args[1];
        obj = new AppModule_ProvideXSignLibFactory(appModule2, provider);
        break;
      }
      default:
        obj = null;
        break;
    }
    return obj;
  }

  public Object dispatchInstance(int k, Object... args) {
    return dispatchXSignLib(k, args);
  }
}
