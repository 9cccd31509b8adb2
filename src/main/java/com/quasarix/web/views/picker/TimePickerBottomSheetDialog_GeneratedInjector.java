/*
 * Component interface that Hilt_TimePickerBottomSheetDialog.inject calls to inject its dialog.
 */
package com.quasarix.web.views.picker;

public interface TimePickerBottomSheetDialog_GeneratedInjector {
  void injectTimePickerBottomSheetDialog(TimePickerBottomSheetDialog timePickerBottomSheetDialog);
}
