package com.quasarix.auth.presentation.account.views;

/**
 * Single method that injects the fields of the given AccountInputActivity.
 */
public interface AccountInputActivity_GeneratedInjector {
  void injectAccountInputActivity(AccountInputActivity instance);
}
