/*
 * Carries basic profile values as read-only properties; all but name and isJunior are nullable,
 * and toString is overridden while equals, hashCode and copy stay generated.
 */
package com.quasarix.profile.presentation.model

import unnamed.StringDecoder

/**
 * Leaving out name calls StringDecoder.decodeString with fixed arguments on each construction.
 */
data class EditFieldBasicData(
    val name: String = StringDecoder.decodeString(
        -736537730,
        1047248590,
        1759535465,
        byteArrayOf(),
        false
    ),
    val birth: String? = null,
    val gender: String? = null,
    val carrier: String? = null,
    val email: String? = null,
    val isJunior: Boolean = false,
    val bkpsnRrnoDgt1No: String? = null
) {
    // bkpsnRrnoDgt1No follows isJunior without a separator or label.
    override fun toString(): String =
        "EditFieldBasicData(name=$name, birth=$birth, gender=$gender, carrier=$carrier, email=$email, isJunior=$isJunior$bkpsnRrnoDgt1No)"
}
