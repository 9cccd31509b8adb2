/*
 * Holds one profile field: its type, optional mailing address type, mutable value and mask, and
 * enabled and editable flags that default to true.
 */
package com.quasarix.profile.presentation.model

import unnamed.StringDecoder

data class ProfileFieldData(
    val type: ProfileFieldType,
    val mailingAddressType: Int? = null,
    var value: String = StringDecoder.decodeString(2664859, -812070574, ByteArray(0), 1933470601, false),
    var mask: String = StringDecoder.decodeString(2664859, -812070574, ByteArray(0), 1933470601, false),
    val enabled: Boolean = true,
    val isEditable: Boolean = true,
)
