/*
 * Supplies MediaRepository objects to Dagger, built from nothing but an Android Context. create
 * and newInstance pass their argument to dispatchStatic, where case 3 wraps the Context provider
 * in a factory and case 4 calls the repository constructor. get and getTyped call dispatch, whose
 * case 1 reads the provider and calls newInstance. A fixed selector modulo a divisor derived at
 * run time chooses the case, and any other remainder returns null.
 */
package net.ib.android.smcard.refac.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class MediaRepository_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public MediaRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MediaRepository_Factory create(Provider<Context> contextProvider) {
       return (MediaRepository_Factory) dispatchStatic(488277, contextProvider);
    }

    public static MediaRepository newInstance(Context context) {
       // The Context is the lone element of the argument array, and case 4 casts it back before
       // calling the constructor.
       return (MediaRepository) dispatchStatic(373390, context);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                return newInstance(this.contextProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        // With the selectors used here always positive, the remainder lies between zero and one
        // less than the divisor's magnitude, so only remainders 3 and 4 produce an object.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new MediaRepository_Factory((Provider) args[0]);
            case 4:
                return new MediaRepository((Context) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(624535, new Object[0]);
    }

    public MediaRepository getTyped() {
        return (MediaRepository) dispatch(660607, new Object[0]);
    }
}
