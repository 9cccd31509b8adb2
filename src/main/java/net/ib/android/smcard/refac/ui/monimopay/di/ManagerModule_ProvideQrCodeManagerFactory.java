/*
 * Supplies QrCodeManager for dependency injection without any inputs. create returns a single
 * shared factory kept in the nested InstanceHolder. provideQrCodeManager obtains a manager from
 * ManagerModule.INSTANCE through the static dispatcher. getQrCodeManager, get and dispatch reach
 * that same static path through the instance dispatcher. Each dispatcher picks its branch from the
 * selector against the runtime key and returns null when no case matches.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import constants.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.QrCodeManager;

public final class ManagerModule_ProvideQrCodeManagerFactory implements Factory {
    public static QrCodeManager provideQrCodeManager() {
        return (QrCodeManager)dispatchFactoryOfProvideQrCodeManagerFactory(67022,new Object[]{});
    }

    public static ManagerModule_ProvideQrCodeManagerFactory create() {
        return (ManagerModule_ProvideQrCodeManagerFactory)dispatchFactoryOfProvideQrCodeManagerFactory(641461,new Object[]{});
    }

    private Object dispatchQrCodeManager(int selector, Object... args) {
        Object waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            case 2225:
                waitFor = getQrCodeManager();
                break;
            case 1:
                // With no fields to read, the instance side just delegates to the static provider
                // method.
                waitFor = provideQrCodeManager();
                break;
            default:
                waitFor = null;
                break;
        }
        return waitFor;
    }

    public static Object dispatchFactoryOfProvideQrCodeManagerFactory(int selector, Object... args) {
        Object waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            case 4:
                // checkNotNullFromProvides turns a null from ManagerModule into a
                // NullPointerException.
                waitFor = (QrCodeManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideQrCodeManager());
                break;
            case 3:
                // Going through InstanceHolder means repeated create calls that land here share
                // one factory rather than building new ones.
                waitFor = InstanceHolder.getInstance();
                break;
            default:
                waitFor = null;
                break;
        }
        return waitFor;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchQrCodeManager(selector, args);
    }

    public QrCodeManager getQrCodeManager() {
        return (QrCodeManager) dispatchQrCodeManager(411683, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatchQrCodeManager(701127, new Object[0]);
    }

    public static final class InstanceHolder {
        /**
         * The JVM runs InstanceHolder's static initialization once, on first use of the holder, so
         * every reader sees this same object.
         */
        public static final ManagerModule_ProvideQrCodeManagerFactory INSTANCE = new ManagerModule_ProvideQrCodeManagerFactory();

        /**
         * Private so the holder is never instantiated; only its static members are used.
         */
        private InstanceHolder() {
        }

        public static Object dispatchInstanceOfManagerModule_ProvideQrCodeManagerFactoryInstanceHolder(int selector, Object... args) {
            Object waitFor;
            // The branch is chosen by the selector reduced modulo a runtime key.
            switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
                case 3:
                    // Hands out the one shared factory; a miss on case 3 leaves getInstance
                    // returning null.
                    waitFor = INSTANCE;
                    break;
                default:
                    waitFor = null;
                    break;
            }
            return waitFor;
        }

        public static ManagerModule_ProvideQrCodeManagerFactory getInstance() {
            return (ManagerModule_ProvideQrCodeManagerFactory)dispatchInstanceOfManagerModule_ProvideQrCodeManagerFactoryInstanceHolder(114891,new Object[]{});
        }
    }
}
