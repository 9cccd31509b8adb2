/*
 * Builds AutoLoginManager objects around a LoginRepository obtained from a Provider. create and
 * newInstance wrap their single argument in a one-element array and call the static
 * dispatchCreate, which constructs either this factory or the manager. get() and getManager() call
 * the instance method buildManager, which reads the repository provider and passes the result to
 * newInstance. The integer code is reduced modulo a divisor from ConstantProvider.getConstant(),
 * and any remainder without a case returns null.
 */
package net.ib.android.smcard.solution.fido.quasarix;

import common.ConstantProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.LoginRepository;

public final class AutoLoginManager_Factory implements Factory {
    /**
     * Read through get() on every instance build, so this factory does not cache the repository.
     */
    public final Provider<LoginRepository> loginRepositoryProvider;

    public AutoLoginManager_Factory(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    private Object buildManager(int op, Object... args) {
        AutoLoginManager manager;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 1:
                manager = newInstance(this.loginRepositoryProvider.get());
                break;
            case 2225:
                manager = getManager();
                break;
            default:
                return null;
        }
        return manager;
    }

    public static AutoLoginManager_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
        Object[] cArr = new Object[1];
        cArr[0] = loginRepositoryProvider;
        return (AutoLoginManager_Factory) dispatchCreate(832941, cArr);
    }

    public static AutoLoginManager newInstance(LoginRepository loginRepository) {
        Object[] cArr = new Object[1];
        cArr[0] = loginRepository;
        return (AutoLoginManager) dispatchCreate(593592, cArr);
    }

    public static Object dispatchCreate(int op, Object... args) {
        Object o;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 3:
                Provider provider = (Provider) args[0];
                o = new AutoLoginManager_Factory(provider);
                break;
            case 4:
                // Only args[0] is read: extra arguments are ignored, and an empty array raises
                // ArrayIndexOutOfBoundsException.
                LoginRepository repository = (LoginRepository) args[0];
                o = new AutoLoginManager(repository);
                break;
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int op, Object... args) {
        return buildManager(op, args);
    }

    @Override
    public Object get() {
        return buildManager(911755, new Object[0]);
    }

    public AutoLoginManager getManager() {
        return (AutoLoginManager) buildManager(928679, new Object[0]);
    }
}
