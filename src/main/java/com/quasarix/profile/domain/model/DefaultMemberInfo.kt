/*
 * Holds a member's contact details (name, mobile, email, home and office phone and address), an
 * optional mailing address type and one Boolean flag per detail, serializable with
 * kotlinx.serialization.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every property has a default, so kotlinx.serialization treats each as optional when decoding.
 * Each string default re-runs the same StringDecoder.decode call with identical arguments whenever
 * that argument is omitted. Flags default to false and mailingAddressType to null.
 */
@Serializable
data class DefaultMemberInfo(
    val name: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val mobile: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val email: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val homePhone: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val homeAddress: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val officePhone: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val officeAddress: String = StringDecoder.decode(-1580457769, 934444957, 1914691324, ByteArray(0), false),
    val mailingAddressType: MailingAddressType? = null,
    val isSameName: Boolean = false,
    val isSameMobile: Boolean = false,
    val isSameEmail: Boolean = false,
    val isSameHomePhone: Boolean = false,
    val isSameHomeAddress: Boolean = false,
    val isSameOfficePhone: Boolean = false,
    val isSameOfficeAddress: Boolean = false
)
