package com.quasarix.auth.presentation.account.views;

import unnamed.AuthStateStore2;

/**
 * Sets the one field AccountConfirmActivity adds on top of the base set.
 */
public final class AccountConfirmActivity_MembersInjector {
  private AccountConfirmActivity_MembersInjector() {
  }

  public static void injectJobInfoManager(AccountConfirmActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }
}
