/*
 * Classifies a certificate password into one CheckCertPassword result. Empty input is rejected
 * first, and then String.length picks one of two checks. Each check gets a Pattern from
 * CipherDispatcher, makes a Matcher on the receiver and reads a Boolean result. Two of these must
 * pass in order before the stronger result is returned.
 */
package com.quasarix.auth.presentation.cert.model

import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.CipherDispatcher
import unnamed.StringDecoder

/**
 * Empty gives EMPTY. Length 8 to 56 gives VALID or WRONG_MIX. Any other length gives WRONG_LENGTH
 * or WRONG_CHAR. For example, a 60-char string whose two character checks both pass gives
 * WRONG_LENGTH.
 */
fun String.checkCertPassword(): CheckCertPassword {
    // Returning here means an empty string never reaches the length branch, so it is reported as
    // EMPTY rather than WRONG_LENGTH.
    if (this.isEmpty()) return CheckCertPassword.EMPTY

    // Within the allowed length only the character mix is checked
    if (this.length >= 8 && this.length <= 56) {
        // The Pattern is taken from the dispatcher with no arguments and cast. A result of another
        // type would throw ClassCastException.
        val firstMixPattern =
            CipherDispatcher.dispatchCall(
                null,
                CipherDispatcher.cipherInt084,
                arrayOf<Any?>(),
            ) as Pattern
        val firstMixMatcher =
            CipherDispatcher.dispatchCall(
                firstMixPattern,
                CipherDispatcher.cipherInt142,
                arrayOf<Any?>(this),
            ) as Matcher
        val firstMixMatched =
            CipherDispatcher.dispatchCall(
                firstMixMatcher,
                CipherDispatcher.cipherInt109,
                arrayOf<Any?>(),
            ) as Boolean
        // The second mix check runs only when the first one passed, so both must hold for VALID.
        if (firstMixMatched) {
            val secondMixPattern =
                CipherDispatcher.dispatchCall(
                    null,
                    CipherDispatcher.cipherInt084,
                    arrayOf<Any?>(),
                ) as Pattern
            val secondMixMatcher =
                CipherDispatcher.dispatchCall(
                    secondMixPattern,
                    CipherDispatcher.cipherInt142,
                    arrayOf<Any?>(this),
                ) as Matcher
            val secondMixMatched =
                CipherDispatcher.dispatchCall(
                    secondMixMatcher,
                    CipherDispatcher.cipherInt109,
                    arrayOf<Any?>(),
                ) as Boolean
            if (secondMixMatched) return CheckCertPassword.VALID
        }
        // A failure in either mix check ends here, so WRONG_MIX cannot tell which check failed.
        return CheckCertPassword.WRONG_MIX
    }

    // Outside the allowed length: a length error only if the characters themselves are acceptable
    val firstCharPattern =
        CipherDispatcher.dispatchCall(
            null,
            CipherDispatcher.cipherInt084,
            arrayOf<Any?>(StringDecoder.decodeStr3(byteArrayOf(79, 120), 1195623299, -427669965, 1653683030, false)),
        ) as Pattern
    val firstCharMatcher =
        CipherDispatcher.dispatchCall(
            firstCharPattern,
            CipherDispatcher.cipherInt142,
            arrayOf<Any?>(this),
        ) as Matcher
    val firstCharMatched =
        CipherDispatcher.dispatchCall(
            firstCharMatcher,
            CipherDispatcher.cipherInt109,
            arrayOf<Any?>(),
        ) as Boolean
    // WRONG_LENGTH needs both character checks to pass, so failing only the second still gives
    // WRONG_CHAR.
    if (firstCharMatched) {
        val secondCharPattern =
            CipherDispatcher.dispatchCall(
                null,
                CipherDispatcher.cipherInt084,
                arrayOf<Any?>(),
            ) as Pattern
        val secondCharMatcher =
            CipherDispatcher.dispatchCall(
                secondCharPattern,
                CipherDispatcher.cipherInt142,
                arrayOf<Any?>(this),
            ) as Matcher
        val secondCharMatched =
            CipherDispatcher.dispatchCall(
                secondCharMatcher,
                CipherDispatcher.cipherInt109,
                arrayOf<Any?>(),
            ) as Boolean
        if (secondCharMatched) return CheckCertPassword.WRONG_LENGTH
    }

    // A 3-char string that fails the first character check ends here without reaching the second
    // check.
    return CheckCertPassword.WRONG_CHAR
}
