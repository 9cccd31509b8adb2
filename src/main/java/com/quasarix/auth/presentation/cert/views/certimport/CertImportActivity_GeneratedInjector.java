/*
 * Declares the one method a component implements to inject a CertImportActivity.
 */
package com.quasarix.auth.presentation.cert.views.certimport;

public interface CertImportActivity_GeneratedInjector {
  void injectCertImportActivity(CertImportActivity certImportActivity);
}
