/*
 * Contract through which the component injects a TokenExpiredActivity's members.
 */
package com.quasarix.token.presentation.views;

public interface TokenExpiredActivity_GeneratedInjector {
  void injectTokenExpiredActivity(TokenExpiredActivity tokenExpiredActivity);
}
