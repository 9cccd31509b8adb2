/*
 * Declares the call through which a component injects a LoginActivity.
 */
package com.quasarix.intro.presentation.login.views;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
