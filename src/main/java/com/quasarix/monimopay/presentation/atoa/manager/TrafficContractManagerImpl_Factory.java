/*
 * Dagger factory for TrafficContractManagerImpl. get builds an instance with the no-argument
 * constructor, fetches a TrafficManager from the stored provider through CallDispatcher2, and
 * stores it with the static setter on TrafficContractManagerImpl_MembersInjector. The field is set
 * only after construction, so the constructor runs without it.
 */
package com.quasarix.monimopay.presentation.atoa.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class TrafficContractManagerImpl_Factory implements Factory<TrafficContractManagerImpl> {
    public final Provider<TrafficManager> trafficManagerProvider;

    public TrafficContractManagerImpl_Factory(Provider<TrafficManager> trafficManagerProvider) {
        this.trafficManagerProvider = trafficManagerProvider;
    }

    @Override
    public TrafficContractManagerImpl get() {
        try {
            // If the later fetch or cast fails, this instance is dropped and the throwable
            // propagates out of get.
            TrafficContractManagerImpl instance = newInstance();
            // The provider's value is fetched through the call dispatcher
            Object trafficManager = CallDispatcher2.dispatch(trafficManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-19}, 533881326, 418889407, false)) <= 1 ? 0 : 1]);
            // A value that is not a TrafficManager makes this cast throw ClassCastException, which
            // rethrow passes on unchanged.
            TrafficContractManagerImpl_MembersInjector.injectTrafficManager(instance, (TrafficManager) trafficManager);
            return instance;
        } catch (Throwable thrown) {
            // rethrow does not return; the throw keyword only lets the compiler see that get ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the provider unresolved; nothing is fetched until get is called.
     */
    public static TrafficContractManagerImpl_Factory create(
        Provider<TrafficManager> trafficManagerProvider) {
        return new TrafficContractManagerImpl_Factory(trafficManagerProvider);
    }

    /**
     * Returns an instance whose trafficManager this factory has not set, so callers outside get
     * must inject it themselves.
     */
    public static TrafficContractManagerImpl newInstance() {
        return new TrafficContractManagerImpl();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
