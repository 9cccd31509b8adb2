/*
 * Supplies TamperRepository objects, built on a CommonClient, through two switch dispatchers.
 * get() and getTamperRepository() reach dispatchTamperProvision, whose case 1 pulls a CommonClient
 * from commonClientProvider and passes it to newInstance. The static create and newInstance reach
 * dispatchTamperConstruction, which builds a factory or a repository. The branch follows the
 * code's remainder modulo a value from ConstantProvider at run time, and any remainder with no
 * case returns null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.network.client.CommonClient;

public final class TamperRepository_Factory implements Factory {
  public final Provider<CommonClient> commonClientProvider;

  public TamperRepository_Factory(Provider<CommonClient> commonClientProvider) {
    this.commonClientProvider = commonClientProvider;
  }

  private Object dispatchTamperProvision(int opcode, Object... args) {
    TamperRepository repository;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      // A null from the provider is passed straight through to the TamperRepository constructor,
      // since nothing here checks it.
      repository = newInstance(commonClientProvider.get());
      break;
      case 2225:
      repository = getTamperRepository();
      break;
      default:
      return null;
    }
    return repository;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchTamperProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchTamperProvision(21373);
  }

  public TamperRepository getTamperRepository(){
		return (TamperRepository) dispatchTamperProvision(727625);
	}

  public static TamperRepository_Factory create(Provider<CommonClient> commonClientProvider) {
		return (TamperRepository_Factory) dispatchTamperConstruction(785071, commonClientProvider);
	}
public static TamperRepository newInstance(CommonClient commonClient) {
		return (TamperRepository) dispatchTamperConstruction(641462, commonClient);
	}


	/**
	 * The returned Object is cast by the caller, so a branch mismatch shows up there as a
	 * ClassCastException.
	 */
	public static Object dispatchTamperConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 4: return new TamperRepository((CommonClient) args[0]);
			case 3: return new TamperRepository_Factory((Provider) args[0]);
			default: return null;
		}
	}
}
