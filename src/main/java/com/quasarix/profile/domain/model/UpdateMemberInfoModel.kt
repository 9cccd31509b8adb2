/*
 * Holds a member's editable contact details, with mobile, email, phones and addresses, as one
 * mutable serializable model whose nested address and mobile parts default to fresh instances.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding, so missing fields take these values.
 */
@Serializable
data class UpdateMemberInfoModel(
    var authSerial: String = StringDecoder.decodeString(-504657164, ByteArray(0), 923769362, 349465424, -310953533, false),
    var mobile: MobileModel = MobileModel(),
    var email: String? = null,
    var homePhone: String? = null,
    var homeAddress: AddressModel = AddressModel(),
    var officePhone: String? = null,
    var officeAddress: AddressModel = AddressModel()
)
