/*
 * Entry point the generated component implements so inject can fill a dialog instance's injected
 * members.
 */
package com.quasarix.autologin.presentation.autologinsetting.views;

public interface AutoLoginSettingBottomSheetDialog_GeneratedInjector {
  void injectAutoLoginSettingBottomSheetDialog(
      AutoLoginSettingBottomSheetDialog autoLoginSettingBottomSheetDialog);
}
