package com.quasarix.monimopay.presentation.common.data

// Kind of secure keypad (nFilter) a field is typed on.
enum class NFilterInputType {
    NUMBER,
}
