/*
 * Component contract for injecting the certification main activity, plus an integer-selector
 * dispatch entry point.
 */
package net.ib.android.smcard.refac.ui.certification.certmain;

public interface QuasarixCertMainActivity_GeneratedInjector {
  Object dispatch(int i, Object... objArr);

  void injectQuasarixCertMainActivity(QuasarixCertMainActivity quasarixCertMainActivity);
}
