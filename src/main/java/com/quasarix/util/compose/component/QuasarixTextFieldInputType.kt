package com.quasarix.util.compose.component

enum class QuasarixTextFieldInputType {
    NAME,
    PHONE,
    NUMBER,
}
