/*
 * Declares the member-injection entry point for CertListsActivity, plus the dispatchByCode method.
 */
package net.ib.android.smcard.refac.ui.cert;

public interface CertListsActivity_GeneratedInjector {
  public Object dispatchByCode(int opcode, Object... args);

  void injectCertListsActivity(CertListsActivity certListsActivity);
}
