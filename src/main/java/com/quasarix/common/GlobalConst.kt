package com.quasarix.common

// Argument and result keys of the terms dialog; each key is its own name.
object GlobalConst {
    const val BUNDLE_KEY_TERM_DATA = "BUNDLE_KEY_TERM_DATA"
    const val BUNDLE_KEY_TERM_RESULT_DATA = "BUNDLE_KEY_TERM_RESULT_DATA"
    const val TERM_DIALOG_CLOSE = "TERM_DIALOG_CLOSE"
}
