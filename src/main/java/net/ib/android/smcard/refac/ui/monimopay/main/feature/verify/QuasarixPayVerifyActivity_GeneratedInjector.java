/*
 * Contract the generated component implements to inject dependencies into the verify activity.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

public interface QuasarixPayVerifyActivity_GeneratedInjector {
  Object dispatch(int i, Object... objects);

  void injectQuasarixPayVerifyActivity(QuasarixPayVerifyActivity quasarixPayVerifyActivity);
}
