package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable

// Kind of a detail term row: a normal term or a transfer-method term.
@Serializable
enum class TermDataType {
    NORMAL,
    TRANSFER_METHOD,
}
