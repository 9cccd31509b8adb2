/*
 * Defines how a component injects dependencies into CardAuthCallFragment, with a case-numbered
 * dispatch entry point.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

public interface CardAuthCallFragment_GeneratedInjector {
  Object dispatch(int caseId, Object... parameters);

  void injectCardAuthCallFragment(CardAuthCallFragment cardAuthCallFragment);
}
