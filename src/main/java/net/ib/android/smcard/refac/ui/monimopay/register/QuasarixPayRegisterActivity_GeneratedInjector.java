/*
 * Contract that a generated component implements to fill the fields of a
 * QuasarixPayRegisterActivity instance.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

public interface QuasarixPayRegisterActivity_GeneratedInjector {
  Object dispatch(int flag, Object... args);

  void injectQuasarixPayRegisterActivity(QuasarixPayRegisterActivity quasarixPayRegisterActivity);
}
