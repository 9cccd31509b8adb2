/*
 * Supplies a CommonClient to Dagger from a NetworkModule alone. get() and getCommonClient() call
 * resolveCommonClient with their own keys, and case 1 there forwards the stored module to the
 * static provideCommonClient. create() and provideCommonClient() call dispatchFactory, which
 * constructs the factory or invokes the module. Each switch selects its case from the key's
 * remainder by a runtime divisor derived from ConstantProvider.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.CommonClient;

public final class NetworkModule_ProvideCommonClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideCommonClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveCommonClient(int dispatchKey, Object... args) {
    // Remainders other than 1 and 2225 return null; a zero divisor would throw.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideCommonClient(module);

      case 2225:  return getCommonClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideCommonClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // The client returned by the module is checked, and a null makes this throw.
        return Preconditions.checkNotNullFromProvides(instance.provideCommonClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveCommonClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveCommonClient(624535);
  }

  public CommonClient getCommonClient() {
    return (CommonClient) resolveCommonClient(287221);
  }

  public static NetworkModule_ProvideCommonClientFactory create(NetworkModule module) {
    return (NetworkModule_ProvideCommonClientFactory) dispatchFactory(134039, module);
  }

  public static CommonClient provideCommonClient(NetworkModule instance) {
    // Key 258502 is also passed by
    // NetworkModule_ProvideAflStockClientFactory.provideAflStockClient, so both land on the same
    // case number.
    return (CommonClient) dispatchFactory(258502, instance);
  }
}
