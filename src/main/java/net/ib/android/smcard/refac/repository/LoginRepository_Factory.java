/*
 * Provides LoginRepository objects to Dagger from a LoginClient. An instance keeps a LoginClient
 * provider, and its get and getTyped call dispatch, whose case 1 reads the provider and hands the
 * client to newInstance. The static create and newInstance call dispatchStatic, where case 3 makes
 * the factory and case 4 makes the repository. Every case is chosen by a fixed selector modulo a
 * runtime-derived divisor, with null for unmatched remainders.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.LoginClient;

public final class LoginRepository_Factory implements Factory {
    public final Provider<LoginClient> loginClientProvider;

    public LoginRepository_Factory(Provider<LoginClient> loginClientProvider) {
        this.loginClientProvider = loginClientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                // A fresh get on the provider happens every time this case runs, and its result,
                // null included, goes straight to newInstance.
                return newInstance(this.loginClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static LoginRepository_Factory create(Provider<LoginClient> loginClientProvider) {
       // The single provider is the only element of args, which case 3 casts back to Provider; a
       // null cast result reaches the caller if the remainder is not 3.
       return (LoginRepository_Factory) dispatchStatic(19151, loginClientProvider);
    }

    public static LoginRepository newInstance(LoginClient loginClient) {
       return (LoginRepository) dispatchStatic(612740, loginClient);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new LoginRepository_Factory((Provider) args[0]);
            case 4:
                return new LoginRepository((LoginClient) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(768145, new Object[0]);
    }

    public LoginRepository getTyped() {
        return (LoginRepository) dispatch(124463, new Object[0]);
    }
}
