package com.quasarix.auth.presentation.account.views;

/**
 * Single method that injects the fields of the given AccountConfirmActivity.
 */
public interface AccountConfirmActivity_GeneratedInjector {
  void injectAccountConfirmActivity(AccountConfirmActivity instance);
}
