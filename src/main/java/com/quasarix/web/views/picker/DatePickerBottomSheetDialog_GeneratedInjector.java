/*
 * Declares the single callback a generated component uses to inject a
 * `DatePickerBottomSheetDialog`.
 */
package com.quasarix.web.views.picker;

public interface DatePickerBottomSheetDialog_GeneratedInjector {
  void injectDatePickerBottomSheetDialog(DatePickerBottomSheetDialog datePickerBottomSheetDialog);
}
