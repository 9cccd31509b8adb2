/*
 * Supplies SessionRepository objects to Dagger, with every public entry point routed through one
 * of two switch-based dispatchers. get() and getSessionRepository() call dispatchSessionProvision,
 * whose case 1 takes a SessionClient from the stored provider and passes it to newInstance. The
 * static create and newInstance call dispatchSessionConstruction, which builds either a factory or
 * a repository. Each dispatcher picks its branch from the remainder of the code modulo a value
 * computed from ConstantProvider at run time, and any unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SessionClient;

public final class SessionRepository_Factory implements Factory {
  /**
   * Read on every provision, so the repository gets whatever client the provider hands out at that
   * moment.
   */
  public final Provider<SessionClient> sessionClientProvider;

  public SessionRepository_Factory(Provider<SessionClient> sessionClientProvider) {
    this.sessionClientProvider = sessionClientProvider;
  }

  private Object dispatchSessionProvision(int opcode, Object... args) {
    SessionRepository repository;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      // The provider is queried afresh on each call, so whether two repositories share one client
      // depends on how that provider is scoped.
      repository = newInstance(sessionClientProvider.get());
      break;
      case 2225:
      repository = getSessionRepository();
      break;
      default:
      return null;
    }
    return repository;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchSessionProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchSessionProvision(758571);
  }

  public SessionRepository getSessionRepository(){
		return (SessionRepository) dispatchSessionProvision(248925);
	}

  public static SessionRepository_Factory create(Provider<SessionClient> sessionClientProvider) {
		return (SessionRepository_Factory) dispatchSessionConstruction(172335, sessionClientProvider);
	}
public static SessionRepository newInstance(SessionClient sessionClient) {
		return (SessionRepository) dispatchSessionConstruction(9578, sessionClient);
	}


	/**
	 * args[0] is cast by branch, to SessionClient for a repository or Provider for a factory; a
	 * wrong type throws ClassCastException and an empty args array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Object dispatchSessionConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 4: return new SessionRepository((SessionClient) args[0]);
			case 3: return new SessionRepository_Factory((Provider) args[0]);
			default: return null;
		}
	}
}
