/*
 * Supplies an AflFireClient to Dagger from a stored NetworkModule. Calls to get() or
 * getAflFireClient() enter resolveAflFireClient, and its case 1 passes the module to the static
 * provideAflFireClient. create() and provideAflFireClient() enter dispatchFactory, which
 * constructs a factory in case 3 or asks the module for the client in case 4. The case is the
 * key's remainder by a divisor built from ConstantProvider.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflFireClient;

public final class NetworkModule_ProvideAflFireClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideAflFireClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveAflFireClient(int dispatchKey, Object... args) {
    // Remainders outside 1 and 2225 make the method return null rather than fail.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideAflFireClient(module);

      case 2225:  return getAflFireClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        // Cases 3 and 4 both cast args[0] to NetworkModule, so callers of either path must pass
        // the module first.
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideAflFireClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // The module's result is checked for null, and a null makes this throw.
        return Preconditions.checkNotNullFromProvides(instance.provideAflFireClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveAflFireClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveAflFireClient(375611);
  }

  public AflFireClient getAflFireClient() {
    // Same key as CertPublic's getter; with the shared divisor both pick one case number.
    return (AflFireClient) resolveAflFireClient(258499);
  }

  public static NetworkModule_ProvideAflFireClientFactory create(NetworkModule module) {
    return (NetworkModule_ProvideAflFireClientFactory) dispatchFactory(890385, module);
  }

  public static AflFireClient provideAflFireClient(NetworkModule instance) {
    return (AflFireClient) dispatchFactory(229780, instance);
  }
}
