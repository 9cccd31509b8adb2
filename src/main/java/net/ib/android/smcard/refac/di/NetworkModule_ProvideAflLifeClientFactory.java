/*
 * Supplies an AflLifeClient to Dagger from a NetworkModule held in a final field. get() and
 * getAflLifeClient() pass keys to resolveAflLifeClient, whose case 1 forwards the module to the
 * static provideAflLifeClient. create() and provideAflLifeClient() pass keys to dispatchFactory,
 * which either wraps the module in a new factory or calls its provideAflLifeClient. A key's
 * remainder by the runtime divisor decides which case runs.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflLifeClient;

public final class NetworkModule_ProvideAflLifeClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideAflLifeClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveAflLifeClient(int dispatchKey, Object... args) {
    // The divisor is recomputed from ConstantProvider on each call, and unmatched remainders
    // return null.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideAflLifeClient(module);

      case 2225:  return getAflLifeClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideAflLifeClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // checkNotNullFromProvides throws when the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideAflLifeClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveAflLifeClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveAflLifeClient(452203);
  }

  public AflLifeClient getAflLifeClient() {
    return (AflLifeClient) resolveAflLifeClient(449979);
  }

  public static NetworkModule_ProvideAflLifeClientFactory create(NetworkModule module) {
    // Returns null instead of a factory if the key does not reduce to case 3.
    return (NetworkModule_ProvideAflLifeClientFactory) dispatchFactory(430833, module);
  }

  public static AflLifeClient provideAflLifeClient(NetworkModule instance) {
    return (AflLifeClient) dispatchFactory(143614, instance);
  }
}
