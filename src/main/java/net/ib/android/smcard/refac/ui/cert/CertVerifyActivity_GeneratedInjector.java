/*
 * Lets the Hilt component inject a CertVerifyActivity; Hilt_CertVerifyActivity calls it.
 */
package net.ib.android.smcard.refac.ui.cert;

public interface CertVerifyActivity_GeneratedInjector {
  public Object dispatch(int target, Object... args);

  void injectCertVerifyActivity(CertVerifyActivity certVerifyActivity);
}
