/*
 * Interface the fragment component implements so Hilt_TamperDetectDialog.inject can pass the
 * dialog in for field injection.
 */
package com.quasarix.common.presentation.dialog;

public interface TamperDetectDialog_GeneratedInjector {
   void injectTamperDetectDialog(TamperDetectDialog dialog);
}
