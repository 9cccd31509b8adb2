/*
 * Supplies TermsRepository objects to Dagger via switch dispatchers. get() and
 * getTermsRepository() go through dispatchTermsProvision, where case 1 takes a TermsClient from
 * termsClientProvider and builds a repository with newInstance. The static create and newInstance
 * go through dispatchTermsConstruction, which returns either a new factory or a new repository.
 * The selected case is the code's remainder modulo a value from ConstantProvider, and any other
 * remainder returns null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.network.client.TermsClient;

public final class TermsRepository_Factory implements Factory {
  public final Provider<TermsClient> termsClientProvider;

  public TermsRepository_Factory(Provider<TermsClient> termsClientProvider) {
    this.termsClientProvider = termsClientProvider;
  }

  private Object dispatchTermsProvision(int opcode, Object... args) {
    TermsRepository repository;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      // Each call yields a new TermsRepository, because newInstance reaches a branch that
      // constructs one every time.
      repository = newInstance(termsClientProvider.get());
      break;
      case 2225:
      repository = getTermsRepository();
      break;
      default:
      return null;
    }
    return repository;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchTermsProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchTermsProvision(480925);
  }

  public TermsRepository getTermsRepository(){
		return (TermsRepository) dispatchTermsProvision(153185);
	}

  public static TermsRepository_Factory create(Provider<TermsClient> termsClientProvider) {
		return (TermsRepository_Factory) dispatchTermsConstruction(95743, termsClientProvider);
	}
public static TermsRepository newInstance(TermsClient termsClient) {
		return (TermsRepository) dispatchTermsConstruction(354242, termsClient);
	}


	/**
	 * Case 3 wraps the provider unchecked; a null provider is stored and fails only later, when
	 * get() dereferences it.
	 */
	public static Object dispatchTermsConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 4: return new TermsRepository((TermsClient) args[0]);
			case 3: return new TermsRepository_Factory((Provider) args[0]);
			default: return null;
		}
	}
}
