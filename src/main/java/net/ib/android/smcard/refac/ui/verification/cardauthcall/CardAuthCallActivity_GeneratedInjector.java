/*
 * Defines how a component injects dependencies into CardAuthCallActivity, with a case-numbered
 * dispatch entry point.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

public interface CardAuthCallActivity_GeneratedInjector {
  Object dispatch(int caseId, Object... parameters);

  void injectCardAuthCallActivity(CardAuthCallActivity cardAuthCallActivity);
}
