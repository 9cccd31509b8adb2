/*
 * Interface the fragment component implements so Hilt_NoticePririRaBottomSheetDialog.inject can
 * hand the dialog over for field injection.
 */
package com.quasarix.common.presentation.dialog;

public interface NoticePririRaBottomSheetDialog_GeneratedInjector {
   void injectNoticePririRaBottomSheetDialog(NoticePririRaBottomSheetDialog dialog);
}
