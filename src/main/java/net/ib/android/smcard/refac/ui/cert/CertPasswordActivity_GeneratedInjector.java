/*
 * Declares the member-injection entry point for CertPasswordActivity, plus the dispatchByCode
 * method.
 */
package net.ib.android.smcard.refac.ui.cert;

public interface CertPasswordActivity_GeneratedInjector {
  public Object dispatchByCode(int opcode, Object... args);

  void injectCertPasswordActivity(CertPasswordActivity certPasswordActivity);
}
