/*
 * Supplies WcmsRepository objects built from two clients, a WcmsClient and a WcmsDevAppClient,
 * through two switch dispatchers. get() and getWcmsRepository() call dispatchWcmsProvision, whose
 * case 1 takes one value from each provider and passes both to newInstance. The static create and
 * newInstance call dispatchWcmsConstruction, which builds either a factory from two providers or a
 * repository from two clients. Branch choice depends on the code modulo a value from
 * ConstantProvider, and an unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.network.client.WcmsClient;
import net.ib.android.smcard.refac.network.client.WcmsDevAppClient;

public final class WcmsRepository_Factory implements Factory {
  public final Provider<WcmsClient> wcmsClientProvider;

  /**
   * Kept separate from wcmsClientProvider so the two clients can be bound and scoped independently
   * in the graph.
   */
  public final Provider<WcmsDevAppClient> wcmsDevAppClientProvider;

  public WcmsRepository_Factory(Provider<WcmsClient> wcmsClientProvider,
      Provider<WcmsDevAppClient> wcmsDevAppClientProvider) {
    this.wcmsClientProvider = wcmsClientProvider;
    this.wcmsDevAppClientProvider = wcmsDevAppClientProvider;
  }

  private Object dispatchWcmsProvision(int opcode, Object... args) {
    WcmsRepository repository;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      // wcmsClientProvider is queried before wcmsDevAppClientProvider; their values land in
      // args[0] and args[1], the positions the construction branch reads.
      repository = newInstance(wcmsClientProvider.get(), wcmsDevAppClientProvider.get());
      break;
      case 2225:
      repository = getWcmsRepository();
      break;
      default:
      return null;
    }
    return repository;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchWcmsProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchWcmsProvision(930903);
  }

  public WcmsRepository getWcmsRepository(){
		return (WcmsRepository) dispatchWcmsProvision(28723);
	}

  public static WcmsRepository_Factory create(Provider<WcmsClient> wcmsClientProvider,
      Provider<WcmsDevAppClient> wcmsDevAppClientProvider) {
		return (WcmsRepository_Factory) dispatchWcmsConstruction(248927, wcmsClientProvider, wcmsDevAppClientProvider);
	}
public static WcmsRepository newInstance(WcmsClient wcmsClient,
      WcmsDevAppClient wcmsDevAppClient) {
		return (WcmsRepository) dispatchWcmsConstruction(248928, wcmsClient, wcmsDevAppClient);
	}


	/**
	 * Arguments are read by position, so the first must be the WcmsClient side and the second the
	 * WcmsDevAppClient side; swapping them throws ClassCastException, and fewer than two throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Object dispatchWcmsConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 3: {
			Provider provider = (Provider) args[0];
			Provider provider1 = (Provider) args[1];
			return new WcmsRepository_Factory(provider, provider1);
			}
			// Reads exactly two arguments; any extra entries in args are ignored.
			case 4: {
			WcmsClient client = (WcmsClient) args[0];
			WcmsDevAppClient client1 = (WcmsDevAppClient) args[1];
			return new WcmsRepository(client, client1);
			}
			default: return null;
		}
	}
}
