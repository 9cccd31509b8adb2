package com.quasarix.monimopay.data.config

// Transit card event of a pay log; the server codes are not in the tree: code = entry name.
enum class QuasarixPayTrafficEvent(val code: String) {
    PRE_ISSUE("PRE_ISSUE"),
    POST_ISSUE("POST_ISSUE"),
    PRE_CHANGE("PRE_CHANGE"),
    POST_CHANGE("POST_CHANGE"),
    POST_CARD_CHANGE("POST_CARD_CHANGE"),
    PRE_AUTO_CHARGE("PRE_AUTO_CHARGE"),
    PRE_ONCE_CHARGE("PRE_ONCE_CHARGE"),
}
