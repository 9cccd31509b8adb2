/*
 * Declares the hook Hilt calls to inject the card selection activity, plus a generic dispatch
 * method.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

public interface CardSelectActivity_GeneratedInjector {
  Object dispatch(int op, Object... args);

  void injectCardSelectActivity(CardSelectActivity cardSelectActivity);
}
