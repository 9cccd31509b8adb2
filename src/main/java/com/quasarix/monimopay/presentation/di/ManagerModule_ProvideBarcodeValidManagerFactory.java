/*
 * Supplies a BarcodeValidManager that needs no dependencies. get() delegates to the static
 * provideBarcodeValidManager. That method takes the manager from ManagerModule.INSTANCE and
 * returns whatever CallDispatcher2.dispatch gives back for it under INSTANCE_CALL_ID. The factory
 * holds no fields, so one shared instance serves every caller.
 */
package com.quasarix.monimopay.presentation.di;

import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager;

import dagger.internal.Factory;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideBarcodeValidManagerFactory implements Factory<BarcodeValidManager> {

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the factory is built once,
     * when create() is first called.
     */
    public static final class InstanceHolder {
        public static final ManagerModule_ProvideBarcodeValidManagerFactory INSTANCE = new ManagerModule_ProvideBarcodeValidManagerFactory();

        private InstanceHolder() {}
    }

    public static ManagerModule_ProvideBarcodeValidManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BarcodeValidManager provideBarcodeValidManager() {
        try {
            BarcodeValidManager obj = ManagerModule.INSTANCE.provideBarcodeValidManager();
            int i = CallDispatcher2.INSTANCE_CALL_ID;
            // The length is 1 only when the decoded text parses to a positive number. Non-numeric
            // text throws NumberFormatException.
            Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decodeSelectorA(714732904, 1148776200, new byte[]{(byte) -50}, false)) > 0 ? 1 : 0)];
            objArr[(Integer.parseInt(StringDecoder.decodeSelectorC(new byte[]{Byte.MAX_VALUE}, -729932977, -1285359071, 974692623, 653115548, false)) <= 1 ? 0 : 1)] = obj;
            Object result = CallDispatcher2.dispatch(null, i, objArr);
            return (BarcodeValidManager) result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public BarcodeValidManager get() {
        // Each call goes through ManagerModule again; no result is kept in this factory.
        return provideBarcodeValidManager();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
