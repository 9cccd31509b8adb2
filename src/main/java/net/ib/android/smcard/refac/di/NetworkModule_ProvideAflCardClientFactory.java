/*
 * Supplies an AflCardClient to Dagger from a NetworkModule alone, with no providers to resolve.
 * get() and getAflCardClient() go through resolveAflCardClient, whose case 1 hands the stored
 * module to the static provideAflCardClient. create() and provideAflCardClient() go through
 * dispatchFactory, which builds the factory or calls the module. Keys select cases by their
 * remainder against a runtime-computed divisor.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflCardClient;

public final class NetworkModule_ProvideAflCardClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideAflCardClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveAflCardClient(int dispatchKey, Object... args) {
    // A key whose remainder is neither 1 nor 2225 gives null, and a zero divisor would throw.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideAflCardClient(module);

      case 2225:  return getAflCardClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideAflCardClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // A null client from the module causes checkNotNullFromProvides to throw.
        return Preconditions.checkNotNullFromProvides(instance.provideAflCardClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveAflCardClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveAflCardClient(117113);
  }

  public AflCardClient getAflCardClient() {
    return (AflCardClient) resolveAflCardClient(134037);
  }

  public static NetworkModule_ProvideAflCardClientFactory create(NetworkModule module) {
    // This key is also used by NavigationModule_ProvideNestedNavControllerFactory.create, so both
    // reduce to the same case.
    return (NetworkModule_ProvideAflCardClientFactory) dispatchFactory(172335, module);
  }

  public static AflCardClient provideAflCardClient(NetworkModule instance) {
    return (AflCardClient) dispatchFactory(660610, instance);
  }
}
