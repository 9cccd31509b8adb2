/*
 * Holds one error-type string, taken from StringDecoder when none is given.
 */
package com.quasarix.network.model

import unnamed.StringDecoder

data class ApiErrorData(
    val errorType: String = StringDecoder.decode(byteArrayOf(), -1259189804, -2104459693, 923857719, false)
)
