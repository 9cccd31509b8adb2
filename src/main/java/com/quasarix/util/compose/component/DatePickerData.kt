/*
 * Immutable value grouping a selected item, a start index and an integer list.
 */
package com.quasarix.util.compose.component

data class DatePickerData(val selectedItem: Int, val startIndex: Int, val list: List<Int>)
