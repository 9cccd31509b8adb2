package com.quasarix.core_libs.aero

// Result codes of the fingerprint bridge command; the server's code values are not in the tree, so code = entry name.
enum class FingerPrintCodeType(val code: String) {
    SUCCESS("SUCCESS"),
    UNKNOWN("UNKNOWN"),
    PERMISSION_DENIED("PERMISSION_DENIED")
}
