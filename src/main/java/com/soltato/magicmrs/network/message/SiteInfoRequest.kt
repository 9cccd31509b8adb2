/*
 * Holds the domain from Settings2.baseUrl and a freshly generated client random, both set once
 * when the message is constructed.
 */
package com.soltato.magicmrs.network.message

import com.soltato.magicmrs.support.CertificateUtils
import com.soltato.magicmrs.support.Settings2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SiteInfoRequest
 */
@Serializable
@SerialName("com.soltato.magicmrs.network.a.b.d")
internal class SiteInfoRequest : NetworkMessage {
    private var siteDomain : String = ""
    var clientRandom : String
        private set
    init {
        siteDomain = Settings2.baseUrl
        // When the base URL is blank, construction throws IllegalArgumentException and no client
        // random is generated.
        require(siteDomain.isNotBlank())
        // clientRandom 생성하여 요청하기
        clientRandom = CertificateUtils.generateClientRandom()
    }
}
