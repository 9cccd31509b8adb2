/*
 * Sets a MediaService's manager field for Dagger, taking the MediaManager from a stored provider.
 * The static createOrInject switch either builds an injector around a provider or assigns a given
 * manager to a given service. dispatchInject is the instance switch: it asks the provider for a
 * manager and passes it to injectManager. Every public method passes a fixed index, and the case
 * is chosen by remainder modulo 0x67230008 XOR ConstantProvider.value().
 */
package net.ib.android.smcard.component.media.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.component.media.MediaManager;

public final class MediaService_MembersInjector implements MembersInjector {
    public final Provider<MediaManager> managerProvider;

    public MediaService_MembersInjector(Provider<MediaManager> provider) {
        this.managerProvider = provider;
    }

    /**
     * Case 4 expects the service first and the manager second. A missing element throws
     * ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
     */
    public static Object createOrInject(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return new MediaService_MembersInjector((Provider) objArr[0]);
            case 4:
                MediaService mediaService = (MediaService) objArr[0];
                MediaManager mediaManager = (MediaManager) objArr[1];
                // The field is assigned directly, so a null manager is stored as it is without any
                // check.
                mediaService.manager = mediaManager;
                return null;
            default:
                return null;
        }
    }

    public static MembersInjector<MediaService> create(Provider<MediaManager> provider) {
        return (MembersInjector) createOrInject(469129, provider);
    }

    public static void injectManager(MediaService mediaService, MediaManager manager) {
        createOrInject(651036, mediaService, manager);
    }

    private Object dispatchInject(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // The provider is asked at injection time, so each injected service gets whatever
                // get returns at that moment.
                injectManager((MediaService) objArr[0], this.managerProvider.get());
                return null;
            case 4718:
                injectMembers((MediaService) ((MediaService) objArr[0]));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void injectMembers(Object obj) {
        // The untyped override forwards the object unchecked, so passing a non-MediaService fails
        // with ClassCastException in the case that casts it.
        dispatchInject(646176, obj);
    }

    public void injectMembers(MediaService mediaService) {
        dispatchInject(909531, mediaService);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInject(i, objArr);
    }
}
