package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager;

/**
 * Dagger factory for QuaviFenManager. It holds only the module instance and asks it again on each
 * get().
 */
public final class FactoryLibraryModule_ProvideQuavifenManagerFactory implements Factory {
  public final FactoryLibraryModule module;

  public FactoryLibraryModule_ProvideQuavifenManagerFactory(FactoryLibraryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (Object) dispatchQuavifenManager(471351);
  }

  public static FactoryLibraryModule_ProvideQuavifenManagerFactory create(
      FactoryLibraryModule module) {
    return (FactoryLibraryModule_ProvideQuavifenManagerFactory) dispatchStaticQuavifenManager(153187, module);
  }

  public static QuaviFenManager provideQuavifenManager(FactoryLibraryModule instance) {
    return (QuaviFenManager) dispatchStaticQuavifenManager(86170, instance);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchQuavifenManager(int k, Object... args) {
    QuaviFenManager quavifenManager;
    // Only remainders 1 and 2225 produce a manager, and any other gives null. A zero divisor
    // throws ArithmeticException.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 2225:
           // Re-enters through getQuavifenManager with a different key; a second landing on 2225
           // would recurse without end.
           quavifenManager = getQuavifenManager();
          break;
      case 1:
           // Calls the module every time, with no caching in this factory.
           quavifenManager = provideQuavifenManager(this.module);
          break;
      default:
        quavifenManager = null;
          break;
    }
    return quavifenManager;
  }

  public QuaviFenManager getQuavifenManager() {
    return (QuaviFenManager) dispatchQuavifenManager(402109);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticQuavifenManager(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 4:
        // args[0] must be a FactoryLibraryModule. A null return from it throws
        // NullPointerException.
        obj = (QuaviFenManager) Preconditions.checkNotNullFromProvides(((FactoryLibraryModule) args[0])
            .provideQuavifenManager());
        break;
      case 3: {
                // Wraps args[0] in a new factory; a non-module argument fails here with
                // ClassCastException.
                FactoryLibraryModule factoryLibraryModule2 = (FactoryLibraryModule) args[0];
        obj = new FactoryLibraryModule_ProvideQuavifenManagerFactory(factoryLibraryModule2);
        break;
      }
      default:
        obj = null;
          break;
    }
    return obj;
  }

  public Object dispatchInstance(int k, Object... args) {
    return dispatchQuavifenManager(k, args);
  }
}
