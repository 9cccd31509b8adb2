/*
 * Declares one method through which a component injects a BankSelectBottomSheetDialog.
 */
package com.quasarix.auth.presentation.account.views.dialog;

public interface BankSelectBottomSheetDialog_GeneratedInjector {

    void injectBankSelectBottomSheetDialog(BankSelectBottomSheetDialog bankSelectBottomSheetDialog);
}
