/*
 * Supplies a LoginClient to Dagger from a stored NetworkModule. get() and getLoginClient() route
 * through resolveLoginClient, whose case 1 passes the module to the static provideLoginClient.
 * create() and provideLoginClient() route through dispatchFactory, which builds the factory in
 * case 3 or calls the module in case 4. The key's remainder by a divisor computed from
 * ConstantProvider picks the case.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.LoginClient;

public final class NetworkModule_ProvideLoginClientFactory implements Factory {
  public final NetworkModule module;

  public NetworkModule_ProvideLoginClientFactory(NetworkModule module) {
    this.module = module;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveLoginClient(int dispatchKey, Object... args) {
    // Unmatched remainders return null, so a bad key surfaces later as a null client.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideLoginClient(module);

      case 2225:  return getLoginClient();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        NetworkModule module = (NetworkModule)args[0];
        return new NetworkModule_ProvideLoginClientFactory(module);
      }
      case 4:  {
        NetworkModule instance = (NetworkModule)args[0];
        // checkNotNullFromProvides throws when the module's provideLoginClient returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginClient());
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveLoginClient(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveLoginClient(78817);
  }

  public LoginClient getLoginClient() {
    return (LoginClient) resolveLoginClient(382961);
  }

  public static NetworkModule_ProvideLoginClientFactory create(NetworkModule module) {
    // Key 76595 matches LibModule_ProvideCertPrivateFactory.create, so both reduce to the same
    // case under the shared divisor.
    return (NetworkModule_ProvideLoginClientFactory) dispatchFactory(76595, module);
  }

  public static LoginClient provideLoginClient(NetworkModule instance) {
    return (LoginClient) dispatchFactory(679758, instance);
  }
}
