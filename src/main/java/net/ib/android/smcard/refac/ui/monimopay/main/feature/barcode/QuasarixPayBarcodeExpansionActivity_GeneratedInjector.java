/*
 * Declares the call a generated component uses to inject a barcode expansion activity, plus an
 * integer-keyed dispatch entry point.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode;

public interface QuasarixPayBarcodeExpansionActivity_GeneratedInjector {
  public Object dispatch(int op, Object... args);

  void injectQuasarixPayBarcodeExpansionActivity(QuasarixPayBarcodeExpansionActivity quasarixPayBarcodeExpansionActivity);
}
