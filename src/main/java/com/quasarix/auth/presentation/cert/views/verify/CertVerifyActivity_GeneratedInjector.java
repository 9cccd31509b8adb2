/*
 * Declares the one method a Hilt component implements to inject CertVerifyActivity.
 */
package com.quasarix.auth.presentation.cert.views.verify;

public interface CertVerifyActivity_GeneratedInjector {
  void injectCertVerifyActivity(CertVerifyActivity certVerifyActivity);
}
