/*
 * Injects a TrafficManager into an existing TrafficContractManagerImpl. injectMembers fetches a
 * value from the stored provider through CallDispatcher2 and passes it to the static
 * injectTrafficManager, which TrafficContractManagerImpl_Factory also calls after constructing an
 * instance. Each injectMembers call does its own fetch.
 */
package com.quasarix.monimopay.presentation.atoa.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class TrafficContractManagerImpl_MembersInjector implements MembersInjector<TrafficContractManagerImpl> {
    public final Provider<TrafficManager> trafficManagerProvider;

    public TrafficContractManagerImpl_MembersInjector(
        Provider<TrafficManager> trafficManagerProvider) {
        this.trafficManagerProvider = trafficManagerProvider;
    }

    /**
     * Each call wraps the provider in a new injector; no fetch happens until injectMembers runs.
     */
    public static MembersInjector<TrafficContractManagerImpl> create(
        Provider<TrafficManager> trafficManagerProvider) {
        return new TrafficContractManagerImpl_MembersInjector(trafficManagerProvider);
    }

    @Override
    public void injectMembers(TrafficContractManagerImpl instance) {
        try {
            // The provider's value is fetched through the call dispatcher
            Object trafficManager = CallDispatcher2.dispatch(trafficManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-1951963331, -1275039626, new byte[]{10}, false)) <= 1 ? 0 : 1]);
            // A value of another type fails this cast with ClassCastException before the field is
            // touched.
            injectTrafficManager(instance, (TrafficManager) trafficManager);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void injectTrafficManager(TrafficContractManagerImpl instance,
        TrafficManager trafficManager) {
        // Plain field write with no null check, so a null from the provider is stored as it is.
        instance.trafficManager = trafficManager;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, is thrown without wrapping.
        throw (T) thrown;
    }
}
