/*
 * Dagger factory for BarcodeValidManager, which needs no dependencies, so one shared factory
 * instance is kept in a nested holder. get and getBarcodeValidManager go through the instance
 * dispatcher, which calls the static provide path with no arguments. create returns the holder's
 * shared instance instead of a new one, and the provide path calls ManagerModule.INSTANCE and
 * rejects null.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import protection.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeValidManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ManagerModule_ProvideBarcodeValidManagerFactory implements Factory<BarcodeValidManager> {
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 1:
                // No dependencies to read, so every request goes straight to the module through
                // the static provide path.
                return provideBarcodeValidManager();
            case 2225:
                return getBarcodeValidManager();
            default:
                return null;
        }
    }

    @Override // javax.inject.Provider
    public BarcodeValidManager get() {
        return (BarcodeValidManager) dispatch(643683, new Object[0]);
    }

    public BarcodeValidManager getBarcodeValidManager() {
        return (BarcodeValidManager) dispatch(440405, new Object[0]);
    }

    public static ManagerModule_ProvideBarcodeValidManagerFactory create() {
        return (ManagerModule_ProvideBarcodeValidManagerFactory) dispatchStatic(631887, new Object[0]);
    }

    public static BarcodeValidManager provideBarcodeValidManager() {
        return (BarcodeValidManager) dispatchStatic(698906, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 3:
                // Returns the holder's shared factory, so each create call yields the same object.
                return InstanceHolder.getInstance();
            case 4:
                return (BarcodeValidManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideBarcodeValidManager());
            default:
                return null;
        }
    }

    // A nested holder class, so INSTANCE is built when the holder is first used rather than when
    // the outer class loads.
    public static final class InstanceHolder {
        /**
         * A single factory for the process; the factory has no fields, so sharing it carries no
         * per-request state.
         */
        public static final ManagerModule_ProvideBarcodeValidManagerFactory INSTANCE = new ManagerModule_ProvideBarcodeValidManagerFactory();

        private InstanceHolder() {
        }

        public static ManagerModule_ProvideBarcodeValidManagerFactory getInstance() {
            // Goes through the holder's own dispatcher instead of reading INSTANCE directly; an
            // unmatched code yields null.
            return (ManagerModule_ProvideBarcodeValidManagerFactory) dispatchStatic(373389, new Object[0]);
        }

        public static Object dispatchStatic(int i, Object... args) {
            switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
                case 3:
                    // The only case; any other remainder returns null, so create depends on its
                    // code reaching this branch.
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }
}
