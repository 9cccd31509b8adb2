/*
 * Supplies a QrCodeManager with no dependencies. get() calls the static provideQrCodeManager,
 * which takes the manager from ManagerModule.INSTANCE and returns CallDispatcher2.dispatch's
 * result for it under INSTANCE_CALL_ID. The factory is stateless and handed out as one shared
 * instance.
 */
package com.quasarix.monimopay.presentation.di;

import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager;

import dagger.internal.Factory;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideQrCodeManagerFactory implements Factory<QrCodeManager> {

    /**
     * Loaded on first access, so INSTANCE is created once, on the first create() call.
     */
    public static final class InstanceHolder {
        public static final ManagerModule_ProvideQrCodeManagerFactory INSTANCE = new ManagerModule_ProvideQrCodeManagerFactory();

        private InstanceHolder() {}
    }

    public static ManagerModule_ProvideQrCodeManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QrCodeManager provideQrCodeManager() {
        try {
            QrCodeManager obj = ManagerModule.INSTANCE.provideQrCodeManager();
            int i = CallDispatcher2.INSTANCE_CALL_ID;
            // The length is 1 when the decoded number is positive, else 0. Non-numeric text throws
            // NumberFormatException.
            Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decodeSelectorG(-1456100771, 1535942481, 149375237, new byte[]{(byte) 9}, 366748964, false)) > 0 ? 1 : 0)];
            objArr[(Integer.parseInt(StringDecoder.decodeSelectorH(-531173523, -1589505324, new byte[]{(byte) -26}, 1107186105, false)) <= 1 ? 0 : 1)] = obj;
            Object result = CallDispatcher2.dispatch(null, i, objArr);
            return (QrCodeManager) result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public QrCodeManager get() {
        // Builds a new manager through ManagerModule on each call; this factory stores nothing.
        return provideQrCodeManager();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
