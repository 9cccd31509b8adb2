/*
 * Component method that Hilt_QuasarixPayQRCodeExpansionActivity calls, after a cast, to inject the
 * QR code activity.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode;

public interface QuasarixPayQRCodeExpansionActivity_GeneratedInjector {
  void injectQuasarixPayQRCodeExpansionActivity(
      QuasarixPayQRCodeExpansionActivity quasarixPayQRCodeExpansionActivity);
}
