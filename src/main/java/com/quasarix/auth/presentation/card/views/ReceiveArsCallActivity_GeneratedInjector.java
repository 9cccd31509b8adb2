/*
 * Declares the one method through which a ReceiveArsCallActivity instance receives its
 * dependencies.
 */
package com.quasarix.auth.presentation.card.views;

// Injector for com.quasarix.auth.presentation.card.views.ReceiveArsCallActivity
public interface ReceiveArsCallActivity_GeneratedInjector {
  void injectReceiveArsCallActivity(ReceiveArsCallActivity activity);
}
