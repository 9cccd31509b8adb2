/*
 * Holds a selected item index as observable Compose int state that starts at 0.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class TimePickerState {
    var selectedItem by mutableIntStateOf(0)
}
