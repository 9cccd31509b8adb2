/*
 * Tamper kinds; msgCode defaults to null and no entry sets it.
 */
package com.quasarix.common.model.tamper

@kotlinx.serialization.Serializable
enum class TamperType(val msgCode: String? = null) {
    NOTHING,
    ROOT_DETECTION,
    MALWARE_DETECTION,
    FAKE_APP_DETECTION,
    REMOTE_DETECTION,
}
