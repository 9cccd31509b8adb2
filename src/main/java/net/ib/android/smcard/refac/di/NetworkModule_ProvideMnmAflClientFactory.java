/*
 * Supplies an MnmAflClient to Dagger from a NetworkModule held in a final field. get() and
 * getMnmAflClient() send keys into resolveMnmAflClient, whose case 1 hands the module to the
 * static provideMnmAflClient. create() and provideMnmAflClient() send keys into dispatchFactory,
 * which builds the factory or asks the module for the client. Cases are chosen by the key's
 * remainder against a divisor recomputed from ConstantProvider on each call.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.MnmAflClient;

public final class NetworkModule_ProvideMnmAflClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideMnmAflClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveMnmAflClient(int dispatchKey, Object... args) {
    // Keys whose remainder is not 1 or 2225 fall to default and return null.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideMnmAflClient(module);

      case 2225:  return getMnmAflClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideMnmAflClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // A null from the module causes checkNotNullFromProvides to throw.
        return Preconditions.checkNotNullFromProvides(instance.provideMnmAflClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveMnmAflClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveMnmAflClient(270297);
  }

  public MnmAflClient getMnmAflClient() {
    return (MnmAflClient) resolveMnmAflClient(593589);
  }

  public static NetworkModule_ProvideMnmAflClientFactory create(NetworkModule module) {
    // Returns null instead of a factory whenever the key fails to reduce to case 3.
    return (NetworkModule_ProvideMnmAflClientFactory) dispatchFactory(229779, module);
  }

  public static MnmAflClient provideMnmAflClient(NetworkModule instance) {
    return (MnmAflClient) dispatchFactory(478704, instance);
  }
}
