package com.quasarix.common.presentation.paysignup;

/**
 * The result of generatedComponent() in Hilt_PaySignupInductionBottomSheetDialog.inject() is cast
 * to this type.
 */
public interface PaySignupInductionBottomSheetDialog_GeneratedInjector {
  /** Injects the members of the given dialog. */
  void injectPaySignupInductionBottomSheetDialog(
      PaySignupInductionBottomSheetDialog paySignupInductionBottomSheetDialog);
}
