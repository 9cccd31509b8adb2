/*
 * Carries a verification response's request type, session info and two completion flags, which
 * kotlinx.serialization and Java serialization can both encode.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every property has a default, so kotlinx decoding accepts input that lacks any of these fields.
 */
@Serializable
 data class QuasarixPayVerifyResponseData(
    var requestType : String = StringDecoder.decode(772854509,byteArrayOf(), 885602008, false),
    var sessionInfo : String = StringDecoder.decode(772854509,byteArrayOf(), 885602008, false),
    var requestFinish : Boolean = false,
    var alreadyChanged : Boolean = false
) : java.io.Serializable
