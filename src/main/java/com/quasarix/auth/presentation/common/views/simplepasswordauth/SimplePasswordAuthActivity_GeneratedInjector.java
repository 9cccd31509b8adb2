/*
 * Declares the one method a component offers to inject a SimplePasswordAuthActivity.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordauth;

@SuppressWarnings("all")
public interface SimplePasswordAuthActivity_GeneratedInjector {
  void injectSimplePasswordAuthActivity(SimplePasswordAuthActivity simplePasswordAuthActivity);
}
