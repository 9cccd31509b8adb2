/*
 * Holds the selected week and month as strings, both starting empty; callers write through the
 * underscored fields and observe the read-only StateFlow views.
 */
package com.quasarix.util.compose.component

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PMonthWeekPickerState {
  val _selectWeek: MutableStateFlow<String> = MutableStateFlow("")
  val selectWeek: StateFlow<String> get() = _selectWeek

  val _selectMonth: MutableStateFlow<String> = MutableStateFlow("")
  val selectMonth: StateFlow<String> get() = _selectMonth
}
