/*
 * Lets a generated component fill a SignUpBottomSheetDialog's injected members.
 */
package com.quasarix.common.presentation.signup;

public interface SignUpBottomSheetDialog_GeneratedInjector {
  void injectSignUpBottomSheetDialog(SignUpBottomSheetDialog signUpBottomSheetDialog);
}
