/*
 * Component interface that Hilt_PeriodPickerBottomSheetDialog.inject calls to inject its dialog.
 */
package com.quasarix.web.views.picker;

public interface PeriodPickerBottomSheetDialog_GeneratedInjector {
  void injectPeriodPickerBottomSheetDialog(PeriodPickerBottomSheetDialog periodPickerBottomSheetDialog);
}
