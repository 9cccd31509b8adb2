/*
 * Supplies SettingRepository objects to Dagger, routing every call through two selector switches.
 * get() and getRepository() go to the instance method dispatchProvide, while create() and the
 * static provideSettingRepository go to the static dispatchFactory. Each switch picks its branch
 * from the selector taken modulo a divisor built from ConstantProvider.getKey(), so which case a
 * selector reaches is set by that key at runtime. Case 1 of dispatchProvide takes a SettingClient
 * from the stored provider and passes it to the static provide method, which reaches the module
 * through dispatchFactory. A selector that matches no case yields null, and the callers' casts
 * return that null unchanged.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SettingClient;
import net.ib.android.smcard.refac.repository.SettingRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  public final RepositoryModule module;

  public final Provider<SettingClient> settingClientProvider;

  public RepositoryModule_ProvideSettingRepositoryFactory(RepositoryModule module,
      Provider<SettingClient> settingClientProvider) {
    this.module = module;
    this.settingClientProvider = settingClientProvider;
  }

  // Forwards any selector to dispatchProvide; the extra arguments are passed along, but no branch
  // there reads them.
  public Object dispatch(int what, Object... args) {
    return dispatchProvide(what, args);
  }

  @Override
  public SettingRepository get() {
    return (SettingRepository) dispatchProvide(433055);
  }

  public static RepositoryModule_ProvideSettingRepositoryFactory create(RepositoryModule module,
      Provider<SettingClient> settingClientProvider) {
    return (RepositoryModule_ProvideSettingRepositoryFactory) dispatchFactory(57447, module, settingClientProvider)
;  }

  // The selector is reduced modulo a runtime key to pick the branch.
  private Object dispatchProvide(int what, Object... args) {
    // If the XOR result is zero, the % operator throws ArithmeticException instead of choosing a
    // branch.
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 2225:
        return getRepository();
      case 1:
        return provideSettingRepository(module, settingClientProvider.get());
      default:
        return null;
    }
  }

  public static SettingRepository provideSettingRepository(RepositoryModule instance,
      SettingClient settingClient) {
    return (SettingRepository) dispatchFactory(737202, instance, settingClient)
;  }

  public SettingRepository getRepository() {
    return (SettingRepository) dispatchProvide(402109)
;  }

  // The selector is reduced modulo a runtime key to pick the branch.
  public static Object dispatchFactory(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 3:
        // Case 4 throws a NullPointerException, through Dagger's checkNotNullFromProvides, when
        // the module's provide method returns null.
        return new RepositoryModule_ProvideSettingRepositoryFactory((RepositoryModule) args[0], (Provider<SettingClient>) args[1])
;      case 4:
        return Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideSettingRepository((SettingClient) args[1]))
;      default:
        return null;
    }
  }
}
