/*
 * Component-side entry point that fills a BankAccountInputActivity's injected fields, plus
 * code-routed dispatch.
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountinput;

public interface  BankAccountInputActivity_GeneratedInjector {
  Object dispatch(int i, Object... args);

  void injectBankAccountInputActivity(BankAccountInputActivity bankAccountInputActivity);
}
