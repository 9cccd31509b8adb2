/*
 * Makes LogRepository objects for Dagger from an Android Context and a LogClient. The static
 * create and newInstance route through dispatchStatic, whose case 3 stores both providers in a new
 * factory and whose case 4 runs the repository constructor. get and getTyped route through
 * dispatch, whose case 1 reads both providers and calls newInstance. The selector's remainder by a
 * key-derived divisor chooses the case, and any remainder without a case gives null.
 */
package net.ib.android.smcard.refac.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.LogClient;

public final class LogRepository_Factory implements Factory {
    /**
     * Read before logClientProvider each time case 1 runs, because Java evaluates method arguments
     * left to right.
     */
    public final Provider<Context> contextProvider;
    public final Provider<LogClient> logClientProvider;

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new LogRepository_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                // The casts follow the order newInstance passes its arguments in, Context first
                // and LogClient second; an array shorter than two throws
                // ArrayIndexOutOfBoundsException.
                return new LogRepository((Context) args[0], (LogClient) args[1]);
            default:
                return null;
        }
    }

    public LogRepository_Factory(Provider<Context> contextProvider,
                                 Provider<LogClient> logClientProvider) {
        this.contextProvider = contextProvider;
        this.logClientProvider = logClientProvider;
    }

    public static LogRepository_Factory create(Provider<Context> contextProvider,
                                               Provider<LogClient> logClientProvider) {
       return (LogRepository_Factory) dispatchStatic(919107, contextProvider, logClientProvider);
    }

    public static LogRepository newInstance(Context context, LogClient logClient) {
       return (LogRepository) dispatchStatic(67022, context, logClient);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                // Both providers are consulted again on every call, so the repository receives
                // whatever Context and LogClient they return at that moment.
                return newInstance(this.contextProvider.get(), this.logClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(40521, new Object[0]);
    }

    public LogRepository getTyped() {
        return (LogRepository) dispatch(765921, new Object[0]);
    }
}
