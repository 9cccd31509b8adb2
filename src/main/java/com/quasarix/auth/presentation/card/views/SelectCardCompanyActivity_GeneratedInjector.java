package com.quasarix.auth.presentation.card.views;

/**
 * Interface a component uses to inject a SelectCardCompanyActivity; its single method takes the
 * activity whose fields are to be filled.
 */
public interface SelectCardCompanyActivity_GeneratedInjector {
  void injectSelectCardCompanyActivity(SelectCardCompanyActivity selectCardCompanyActivity);
}
