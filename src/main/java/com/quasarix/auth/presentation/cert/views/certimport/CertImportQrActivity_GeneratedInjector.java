/*
 * Declares the one method a component implements to inject a CertImportQrActivity.
 */
package com.quasarix.auth.presentation.cert.views.certimport;

public interface CertImportQrActivity_GeneratedInjector {
  void injectCertImportQrActivity(CertImportQrActivity certImportQrActivity);
}
