/*
 * Contract through which a component injects a CertPasswordChangeActivity's dependencies.
 */
package com.quasarix.auth.presentation.cert.views.passwordchange;

public interface CertPasswordChangeActivity_GeneratedInjector {
  void injectCertPasswordChangeActivity(CertPasswordChangeActivity certPasswordChangeActivity);
}
