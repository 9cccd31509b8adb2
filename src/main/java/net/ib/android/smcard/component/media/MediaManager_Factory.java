/*
 * Creates MediaManager objects for Dagger from an Application and a LogManager supplied by two
 * providers. createOrNew is a static switch that either wraps the providers in a new factory or
 * constructs a MediaManager directly. newManager is the instance switch that pulls current values
 * from both providers and passes them to newInstance. Fixed indices choose the case by their
 * remainder modulo 0x67230008 XOR ConstantProvider.value(), and unmatched ones give null.
 */
package net.ib.android.smcard.component.media;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;
import core.LogManager;

public final class MediaManager_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<LogManager> logManagerProvider;

    public MediaManager_Factory(Provider<Application> provider, Provider<LogManager> provider2) {
        this.applicationProvider = provider;
        this.logManagerProvider = provider2;
    }

    /**
     * Reads its arguments by position, Application side first and LogManager side second. A
     * missing element throws ArrayIndexOutOfBoundsException, and a mismatched type throws
     * ClassCastException.
     */
    public static Object createOrNew(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                Provider provider = (Provider) objArr[0];
                Provider provider2 = (Provider) objArr[1];
                return new MediaManager_Factory(provider, provider2);
            case 4:
                Application application = (Application) objArr[0];
                LogManager logManager = (LogManager) objArr[1];
                return new MediaManager(application, logManager);
            default:
                return null;
        }
    }

    public static MediaManager_Factory create(Provider<Application> provider, Provider<LogManager> provider2) {
        return (MediaManager_Factory) createOrNew(507425, provider, provider2);
    }

    /**
     * Case 1 calls get on each provider at call time, so whether two MediaManager objects share
     * dependencies depends on the providers' own scoping.
     */
    private Object newManager(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return newInstance(this.applicationProvider.get(), this.logManagerProvider.get());
            case 2225:
                return getManager();
            default:
                return null;
        }
    }

    /**
     * Application and LogManager are forwarded as the varargs array in the order that case 4
     * expects.
     */
    public static MediaManager newInstance(Application application, LogManager logManager) {
        return (MediaManager) createOrNew(871238, application, logManager);
    }

    public Object dispatch(int i, Object... objArr) {
        return newManager(i, objArr);
    }

    @Override
    public Object get() {
        return (Object) newManager(777719, new Object[0]);
    }

    public MediaManager getManager() {
        return (MediaManager) newManager(239351, new Object[0]);
    }
}
