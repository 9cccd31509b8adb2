/*
 * Builds NotificationViewModel instances from three providers: the Application, a UI tagger and a
 * NotificationRepository. create stores the providers in a new factory, and newInstance builds a
 * view model from concrete values. get and getModel pull current values from all three providers
 * on each call. Each path passes a fixed selector and arguments to a dispatcher, which reduces the
 * selector modulo a value from ConstantProvider. A selector that matches none of the cases gives
 * null.
 */
package net.ib.android.smcard.activity.notice;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

import net.ib.android.smcard.refac.repository.NotificationRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class NotificationViewModel_Factory implements Factory {
    /**
     * Final and set only in the constructor, so a factory always builds from the same three
     * providers.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<AdobeUITagger> uiTaggerProvider;

    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public NotificationViewModel_Factory(Provider<Application> applicationProvider,
            Provider<AdobeUITagger> uiTaggerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.uiTaggerProvider = uiTaggerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    private Object dispatchModel(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // The providers are asked in declaration order. If one throws, the later ones are
                // not consulted and no view model is built.
                return newInstance(applicationProvider.get(), uiTaggerProvider.get(), notificationRepositoryProvider.get());
            case 2225:
                return getModel();
        }
        return null;
    }

    public static NotificationViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<AdobeUITagger> uiTaggerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        return (NotificationViewModel_Factory) dispatchFactory(497851, applicationProvider, uiTaggerProvider, notificationRepositoryProvider);
    }

    public static Object dispatchFactory(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                // Arguments are positional: application provider, then tagger provider, then
                // repository provider. A shorter array throws ArrayIndexOutOfBoundsException.
                Provider provider = (Provider<Application>) args[0];
                Provider provider1 = (Provider<AdobeUITagger>) args[1];
                Provider provider2 = (Provider<NotificationRepository>) args[2];
                return new NotificationViewModel_Factory(provider, provider1, provider2);
            case 4:
                // The casts expect the order newInstance passes, so a non-null argument in the
                // wrong slot throws ClassCastException. A new view model is built on every call.
                NotificationViewModel result = new NotificationViewModel((Application) args[0], (AdobeUITagger) args[1], (NotificationRepository) args[2]);
                return result;
        }
        return null;
    }

    public static NotificationViewModel newInstance(Application application,
            AdobeUITagger uiTagger, NotificationRepository notificationRepository) {
        // The three values are packed into the varargs array in the same order the case 4 casts
        // read them.
        return (NotificationViewModel) dispatchFactory(584018, application, uiTagger, notificationRepository);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchModel(selector, args);
    }


    @Override
    public Object get() {
        // Each call can build a new view model with fresh provider values, because nothing is
        // stored between calls.
        return dispatchModel(11799);
    }

    public NotificationViewModel getModel() {
        return (NotificationViewModel) dispatchModel(124463);
    }
}
