/*
 * Contract the component implements to fill a SimplePasswordErrorActivity's injected fields.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror;

public interface SimplePasswordErrorActivity_GeneratedInjector {
  void injectSimplePasswordErrorActivity(SimplePasswordErrorActivity simplePasswordErrorActivity);
}
