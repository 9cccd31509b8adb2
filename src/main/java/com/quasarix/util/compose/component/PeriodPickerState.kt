/*
 * Holds one selected item as Compose snapshot state, starting empty, so composables that read it
 * recompose when it changes.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class PeriodPickerState {
  var selectedItem by mutableStateOf("")
}
