/*
 * Contract through which the component injects a TokenExpiredTimerDialog's members.
 */
package com.quasarix.token.presentation.views;

public interface TokenExpiredTimerDialog_GeneratedInjector {
  void injectTokenExpiredTimerDialog(TokenExpiredTimerDialog tokenExpiredTimerDialog);
}
