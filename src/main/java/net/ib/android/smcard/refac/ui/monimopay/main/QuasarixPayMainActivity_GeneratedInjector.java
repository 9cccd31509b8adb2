/*
 * Declares the component method that fills a QuasarixPayMainActivity, plus a generic code-based
 * dispatch entry.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

public interface QuasarixPayMainActivity_GeneratedInjector {
  Object dispatch(int code, Object... args);
  
  void injectQuasarixPayMainActivity(
      QuasarixPayMainActivity quasarixPayMainActivity);
}
