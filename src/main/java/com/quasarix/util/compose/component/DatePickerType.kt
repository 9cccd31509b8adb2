package com.quasarix.util.compose.component

// Unit of a date picker column; visibleText follows each number.
enum class DatePickerType(val visibleText: String) {
    YEAR("년"),
    MONTH("월"),
    DAY("일"),
}
