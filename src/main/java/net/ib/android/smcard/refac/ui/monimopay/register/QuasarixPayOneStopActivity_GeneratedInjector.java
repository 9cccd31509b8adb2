/*
 * Contract that a generated component implements to fill the fields of a
 * QuasarixPayOneStopActivity instance.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

public interface QuasarixPayOneStopActivity_GeneratedInjector {
  Object dispatch(int flag, Object... args);

  void injectQuasarixPayOneStopActivity(QuasarixPayOneStopActivity quasarixPayOneStopActivity);
}
