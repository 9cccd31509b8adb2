/*
 * Holds the mutable profile header name, which defaults to a StringDecoder.resolveString result.
 */
package com.quasarix.profile.presentation.model

import unnamed.StringDecoder

data class ProfileHeaderData(
    var name: String = StringDecoder.resolveString(1632281462, 2069491422, ByteArray(0), 1448991888, 1385189632, false),
)
