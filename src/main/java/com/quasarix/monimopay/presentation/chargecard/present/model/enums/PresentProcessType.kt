package com.quasarix.monimopay.presentation.chargecard.present.model.enums

// Gift request kinds (dataClssDv); code = the entry name, the server's code table is not in the tree.
enum class PresentProcessType {
    SEND, REGULAR_SEND, CANCEL, REGULAR_CANCEL, ACCEPT, DECLINE;

    val code: String get() = name
}
