/*
 * Supplies SettingRepository objects to Dagger, routing each public method through a switch
 * dispatcher. get() and getSettingRepository() go through dispatchSettingProvision, where case 1
 * obtains a SettingClient from settingClientProvider and builds a repository with newInstance. The
 * static create and newInstance go through dispatchSettingConstruction, which returns a new
 * factory or a new repository. The branch taken depends on the code modulo a value from
 * ConstantProvider, and any remainder without a case returns null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SettingClient;

public final class SettingRepository_Factory implements Factory {
  public final Provider<SettingClient> settingClientProvider;

  public SettingRepository_Factory(Provider<SettingClient> settingClientProvider) {
    this.settingClientProvider = settingClientProvider;
  }

  private Object dispatchSettingProvision(int opcode, Object... args) {
    SettingRepository repository;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      // The client is fetched inside the call, not in the constructor, so building the factory
      // never touches SettingClient.
      repository = newInstance(settingClientProvider.get());
      break;
      case 2225:
      repository = getSettingRepository();
      break;
      default:
      return null;
    }
    return repository;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchSettingProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchSettingProvision(681979);
  }

  public SettingRepository getSettingRepository(){
		return (SettingRepository) dispatchSettingProvision(861661);
	}

  public static SettingRepository_Factory create(Provider<SettingClient> settingClientProvider) {
		return (SettingRepository_Factory) dispatchSettingConstruction(746775, settingClientProvider);
	}
public static SettingRepository newInstance(SettingClient settingClient) {
		return (SettingRepository) dispatchSettingConstruction(258502, settingClient);
	}


	/**
	 * Both branches allocate a new object on every call, so neither create nor newInstance caches
	 * its result.
	 */
	public static Object dispatchSettingConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 4: return new SettingRepository((SettingClient) args[0]);
			case 3: return new SettingRepository_Factory((Provider) args[0]);
			default: return null;
		}
	}
}
