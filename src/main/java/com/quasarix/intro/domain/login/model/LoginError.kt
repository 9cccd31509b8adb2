/*
 * Failed login outcome carrying a message and a code, both defaulting to the same decoded string
 * when omitted.
 */
package com.quasarix.intro.domain.login.model

import unnamed.StringDecoder

class LoginError(
    val msg: String = StringDecoder.decodeKeysFirst(-547656755, 1024965830, 1307612220, 1058132513, ByteArray(0), false),
    val code: String = StringDecoder.decodeKeysFirst(-547656755, 1024965830, 1307612220, 1058132513, ByteArray(0), false),
) :
    LoginResults() {
}
