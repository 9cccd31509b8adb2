/*
 * Declares the one hook that Hilt_SimplePasswordInputActivity.inject() calls to fill a
 * SimplePasswordInputActivity's fields.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput;

public interface SimplePasswordInputActivity_GeneratedInjector {
  void injectSimplePasswordInputActivity(SimplePasswordInputActivity simplePasswordInputActivity);
}
