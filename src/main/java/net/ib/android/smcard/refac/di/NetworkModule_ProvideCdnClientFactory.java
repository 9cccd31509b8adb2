/*
 * Supplies a CdnClient to Dagger from a stored NetworkModule. get() and getCdnClient() reach
 * resolveCdnClient, and its case 1 hands the module to the static provideCdnClient. create() and
 * provideCdnClient() reach dispatchFactory, which builds the factory or calls the module's
 * provideCdnClient. Which branch runs depends on the key's remainder by a divisor computed from
 * ConstantProvider.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.CdnClient;

public final class NetworkModule_ProvideCdnClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideCdnClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveCdnClient(int dispatchKey, Object... args) {
    // Keys whose remainder matches neither 1 nor 2225 produce null.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideCdnClient(module);

      case 2225:  return getCdnClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        // Only args[0] is read; it must be the NetworkModule in both case 3 and case 4.
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideCdnClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // checkNotNullFromProvides throws if the module returns a null client.
        return Preconditions.checkNotNullFromProvides(instance.provideCdnClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveCdnClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveCdnClient(433055);
  }

  public CdnClient getCdnClient() {
    return (CdnClient) resolveCdnClient(440405);
  }

  public static NetworkModule_ProvideCdnClientFactory create(NetworkModule module) {
    // If the key does not reduce to 3, the cast receives null and create returns null.
    return (NetworkModule_ProvideCdnClientFactory) dispatchFactory(555295, module);
  }

  public static CdnClient provideCdnClient(NetworkModule instance) {
    return (CdnClient) dispatchFactory(354242, instance);
  }
}
