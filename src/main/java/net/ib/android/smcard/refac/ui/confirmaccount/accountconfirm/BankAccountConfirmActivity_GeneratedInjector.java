/*
 * Component contract used to inject BankAccountConfirmActivity's fields, plus a generic
 * selector-based dispatch method.
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountconfirm;

public interface BankAccountConfirmActivity_GeneratedInjector {
    Object dispatch(int p, Object... args);

    void injectBankAccountConfirmActivity(BankAccountConfirmActivity bankAccountConfirmActivity);
}
