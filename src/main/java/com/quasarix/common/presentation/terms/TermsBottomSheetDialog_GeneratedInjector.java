/*
 * Entry point the generated component implements to inject a TermsBottomSheetDialog.
 */
package com.quasarix.common.presentation.terms;

public interface TermsBottomSheetDialog_GeneratedInjector {
    void injectTermsBottomSheetDialog(TermsBottomSheetDialog termsBottomSheetDialog);
}
