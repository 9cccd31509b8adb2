/*
 * Each new instance carries a freshly generated client random. @Required makes the field encoded
 * even though it has a default value.
 */
package com.soltato.magicmrs.network.message

import com.soltato.magicmrs.support.CertificateUtils
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Client Random value Request
 */
@Serializable
@SerialName("com.soltato.magicmrs.network.a.b.e")
internal class ClientRandomRequest : NetworkMessage {
    @Required
    var clientRandom : String = ""
    init {
        // clientRandom 생성하여 요청하기
        clientRandom = CertificateUtils.generateClientRandom()
    }

}
