/*
 * Injection contract Hilt_QrScanActivity calls to deliver QrScanActivity's dependencies.
 */
package com.quasarix.core_libs.garterel;

public interface QrScanActivity_GeneratedInjector {
    void injectQrScanActivity(QrScanActivity qrScanActivity);
}
