/*
 * Holds one certificate's details as a mutable Serializable record and reaches its properties
 * through an integer selector. dispatchPublic passes its arguments unchanged to dispatchField,
 * which reduces the selector modulo a divisor derived from ConstantProvider.key() and then reads
 * or writes the matching property.
 */
package net.ib.android.smcard.solution.magicxsign

import java.io.Serializable

import common.ConstantProvider

class CertDetailInfo : Serializable {

    var index: Int = 0
    var SubjectDN: String = ""
    var CA: String = ""
    var OID: String = ""
    var KeyUsage: String = ""
    var ExpirationTo: String = ""
    var ExpirationFrom: String = ""
    var pubKeyAlg: String = ""
    var publicKey: String = ""

    fun dispatchPublic(i: Int, vararg p: Any?): Any? {
        return dispatchField(i, *p)
    }

    // Cases 1-9 read a property, cases 10-18 assign one from p[0] and return null.
    private fun dispatchField(i: Int, vararg p: Any?): Any? {
        var r: Any? = null
        // The divisor is recomputed from ConstantProvider.key() on every call, so the case a given
        // i reaches depends on that key; a remainder of 0 or above 18, or a negative one from a
        // negative i, falls to else.
        when (i % (0x67230008 xor ConstantProvider.key())) {
            1 -> r = this.CA
            2 -> r = this.ExpirationFrom
            3 -> r = this.ExpirationTo
            4 -> r = this.index
            5 -> r = this.KeyUsage
            6 -> r = this.OID
            7 -> r = this.pubKeyAlg
            8 -> r = this.publicKey
            9 -> r = this.SubjectDN
            // Write cases read p[0], so an empty p throws ArrayIndexOutOfBoundsException and a
            // value of the wrong type throws ClassCastException.
            10 -> this.CA = p[0] as String
            11 -> this.ExpirationFrom = p[0] as String
            12 -> this.ExpirationTo = p[0] as String
            13 -> this.index = p[0] as Int
            14 -> this.KeyUsage = p[0] as String
            15 -> this.OID = p[0] as String
            16 -> this.pubKeyAlg = p[0] as String
            17 -> this.publicKey = p[0] as String
            18 -> this.SubjectDN = p[0] as String
            else -> return null
        }
        return r
    }
}
