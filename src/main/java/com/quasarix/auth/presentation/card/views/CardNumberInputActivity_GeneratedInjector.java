/*
 * Declares the one method through which a CardNumberInputActivity instance receives its
 * dependencies.
 */
package com.quasarix.auth.presentation.card.views;

// Injector for com.quasarix.auth.presentation.card.views.CardNumberInputActivity
public interface CardNumberInputActivity_GeneratedInjector {
  void injectCardNumberInputActivity(CardNumberInputActivity activity);
}
