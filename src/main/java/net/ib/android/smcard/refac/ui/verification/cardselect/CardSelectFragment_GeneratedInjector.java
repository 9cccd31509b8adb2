/*
 * Declares the hook Hilt calls to inject the card selection fragment, plus a generic dispatch
 * method.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

public interface CardSelectFragment_GeneratedInjector {
  void injectCardSelectFragment(CardSelectFragment cardSelectFragment);
  Object dispatch(int op, Object... args);
}
