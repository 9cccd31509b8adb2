package com.quasarix.util.compose.component

enum class DatePickerType {
    YEAR,
    MONTH,
    DAY,
}
