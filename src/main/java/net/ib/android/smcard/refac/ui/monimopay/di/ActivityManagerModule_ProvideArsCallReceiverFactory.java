/*
 * Dagger factory that builds an ArsCallReceiver from a Context by calling
 * ActivityManagerModule.INSTANCE. get and getArsCallReceiver reach the instance dispatcher. create
 * and provideArsCallReceiver reach the static dispatcher, which either constructs this factory or
 * calls the module and rejects a null result.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import protection.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.register.ArsCallReceiver;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityManagerModule_ProvideArsCallReceiverFactory implements Factory<ArsCallReceiver> {
    // The single dependency; a Context is fetched from it per request.
    public final Provider<Context> contextProvider;

    public ActivityManagerModule_ProvideArsCallReceiverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 1:
                // Asks the provider for a Context on every call and passes it to the static
                // provide path; nothing is cached here, so each call makes its own module call.
                return (ArsCallReceiver) provideArsCallReceiver(this.contextProvider.get());
            case 2225:
                return getArsCallReceiver();
            default:
                return null;
        }
    }

    @Override // javax.inject.Provider
    public ArsCallReceiver get() {
        return (ArsCallReceiver) dispatch(710701, new Object[0]);
    }

    public ArsCallReceiver getArsCallReceiver() {
        return (ArsCallReceiver) dispatch(756347, new Object[0]);
    }

    public static ActivityManagerModule_ProvideArsCallReceiverFactory create(Provider<Context> contextProvider) {
        return (ActivityManagerModule_ProvideArsCallReceiverFactory) dispatchStatic(258501, contextProvider);
    }

    public static ArsCallReceiver provideArsCallReceiver(Context context) {
        return (ArsCallReceiver) dispatchStatic(191484, context);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 3:
                // The raw Provider cast means a wrongly typed provider only fails later, when get
                // casts its result to Context.
                return new ActivityManagerModule_ProvideArsCallReceiverFactory((Provider) args[0]);
            case 4:
                // checkNotNullFromProvides throws a NullPointerException if the module returns
                // null, so callers never see a null receiver.
                return (ArsCallReceiver) Preconditions.checkNotNullFromProvides(ActivityManagerModule.INSTANCE.provideArsCallReceiver((Context) args[0]));
            default:
                return null;
        }
    }
}
