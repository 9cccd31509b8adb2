/*
 * Supplies SignUpRepository objects to Dagger through two switch dispatchers. get() and
 * getSignUpRepository() reach dispatchSignUpProvision, whose case 1 fetches a SignUpClient from
 * the stored provider and hands it to newInstance. The static create and newInstance reach
 * dispatchSignUpConstruction, which constructs either a factory or a repository. Branches are
 * chosen by the code's remainder modulo a value derived from ConstantProvider, and an unmatched
 * remainder makes the dispatcher return null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SignUpClient;

public final class SignUpRepository_Factory implements Factory {
  public final Provider<SignUpClient> signUpClientProvider;

  public SignUpRepository_Factory(Provider<SignUpClient> signUpClientProvider) {
    this.signUpClientProvider = signUpClientProvider;
  }

  private Object dispatchSignUpProvision(int opcode, Object... args) {
    SignUpRepository repository;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      repository = newInstance(signUpClientProvider.get());
      break;
      case 2225:
      repository = getSignUpRepository();
      break;
      default:
      return null;
    }
    return repository;
  }

  /**
   * Exposes the same routing publicly; args is passed along, but no branch of
   * dispatchSignUpProvision reads it.
   */
  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchSignUpProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchSignUpProvision(930903);
  }

  public SignUpRepository getSignUpRepository(){
		return (SignUpRepository) dispatchSignUpProvision(411683);
	}

  public static SignUpRepository_Factory create(Provider<SignUpClient> signUpClientProvider) {
		return (SignUpRepository_Factory) dispatchSignUpConstruction(890385, signUpClientProvider);
	}
public static SignUpRepository newInstance(SignUpClient signUpClient) {
		return (SignUpRepository) dispatchSignUpConstruction(430834, signUpClient);
	}


	/**
	 * The casts follow the branch: a SignUpClient for case 4, a Provider for case 3.
	 */
	public static Object dispatchSignUpConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 4: return new SignUpRepository((SignUpClient) args[0]);
			case 3: return new SignUpRepository_Factory((Provider) args[0]);
			default: return null;
		}
	}
}
