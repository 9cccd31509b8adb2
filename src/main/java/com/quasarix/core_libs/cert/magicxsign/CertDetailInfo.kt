/*
 * Holds one certificate's details as mutable fields, so the whole set can be passed along as a
 * single Serializable object. Every string field starts from the same StringDecoder.decode call,
 * so all of them share one initial value until they are assigned, and index starts at zero.
 */
package com.quasarix.core_libs.cert.magicxsign

import java.io.Serializable
import unnamed.StringDecoder

class CertDetailInfo : Serializable {

    var index: Int = 0
    var subjectDN: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var ca: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var pubKeyAlg: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var publicKey: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var keyUsage: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var oId: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var expirationFrom: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
    var expirationTo: String = StringDecoder.decode(1915306330, -1265701744, 673948397, byteArrayOf(), false)
}
