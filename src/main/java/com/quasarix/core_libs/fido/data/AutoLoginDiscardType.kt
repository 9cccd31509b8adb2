package com.quasarix.core_libs.fido.data

// FIDO auto-login failure codes after which the stored auto-login is discarded; the codes are not in the tree (left null)
enum class AutoLoginDiscardType(val code: Int?) {
    ERROR_EXPIRED_ID(null),
    ERROR_NOT_REGISTERED_ID(null),
    ERROR_AUTH_INFO_CHANGED_ID(null),
    ERROR_DEVICE_CHANGED(null);

    companion object {
        @JvmStatic
        fun isDiscard(code: Int): Boolean = entries.any { it.code == code }
    }
}
