/*
 * Carries the fields of a signing request, seven strings and a list of SignReqInfo entries, as an
 * immutable data class whose string defaults all come from the same StringDecoder call. Callers
 * read isValid to check that every field has content before using the request.
 */
package com.quasarix.core_libs.cert.data

import unnamed.StringDecoder

/**
 * 마이데이터 서명 요청
 */
data class MydataSignRequest(
    val userAgreement: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val realName: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val gender: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val national: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val birth: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val ci: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val url: String = StringDecoder.decodeString(2091593450, -1018038505, byteArrayOf(), -1889452931, false),
    val signReqInfo: List<SignReqInfo> = emptyList(),
) {
    /**
     * Recomputed on each read from the current values. Each check stops at the first empty field,
     * so order changes nothing but which check ends the walk. A string of only spaces counts as
     * filled, since only emptiness is tested.
     */
    val isValid: Boolean
        get() {
            if (userAgreement.isEmpty()) return false
            if (realName.isEmpty()) return false
            if (gender.isEmpty()) return false
            if (national.isEmpty()) return false
            if (birth.isEmpty()) return false
            if (ci.isEmpty()) return false
            if (url.isEmpty()) return false
            if (signReqInfo.isEmpty()) return false
            // Reached only when all eight fields are non-empty, for example a request with one
            // SignReqInfo entry and every string filled.
            return true
        }
}
