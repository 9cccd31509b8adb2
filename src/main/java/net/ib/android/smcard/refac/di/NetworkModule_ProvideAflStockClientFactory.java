/*
 * Supplies an AflStockClient to Dagger from a NetworkModule and nothing else. The instance methods
 * get() and getAflStockClient() route keys into resolveAflStockClient, whose case 1 hands the
 * module to the static provideAflStockClient. The static methods create() and
 * provideAflStockClient() route keys into dispatchFactory, whose case 3 builds the factory and
 * case 4 calls the module. Case choice rests on the key's remainder by a divisor derived from
 * ConstantProvider.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflStockClient;

public final class NetworkModule_ProvideAflStockClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideAflStockClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveAflStockClient(int dispatchKey, Object... args) {
    // Any remainder except 1 or 2225 returns null, and a divisor of zero would throw
    // ArithmeticException.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideAflStockClient(module);

      case 2225:  return getAflStockClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideAflStockClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // A null from the module is rejected with an exception here.
        return Preconditions.checkNotNullFromProvides(instance.provideAflStockClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveAflStockClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveAflStockClient(787293);
  }

  public AflStockClient getAflStockClient() {
    return (AflStockClient) resolveAflStockClient(95741);
  }

  public static NetworkModule_ProvideAflStockClientFactory create(NetworkModule module) {
    return (NetworkModule_ProvideAflStockClientFactory) dispatchFactory(248927, module);
  }

  public static AflStockClient provideAflStockClient(NetworkModule instance) {
    // Key 258502 is also used by NetworkModule_ProvideCommonClientFactory.provideCommonClient, so
    // both land on the same case number.
    return (AflStockClient) dispatchFactory(258502, instance);
  }
}
