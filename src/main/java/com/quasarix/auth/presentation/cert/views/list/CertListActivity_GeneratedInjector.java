/*
 * Contract through which a component injects a CertListActivity's dependencies.
 */
package com.quasarix.auth.presentation.cert.views.list;

public interface CertListActivity_GeneratedInjector {
  void injectCertListActivity(CertListActivity certListActivity);
}
