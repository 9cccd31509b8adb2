/*
 * Holds one simple-password verification request: a Long id, the password and secure strings, and
 * optional error details. It writes equality, hashing and text form by hand, so Kotlin does not
 * generate those three for this data class but still generates copy and the component functions.
 * equals and hashCode both walk the fields in the same order: id, password, secure, errorData.
 * Parts of the work go through CallDispatcher2 or CallDispatcher3 dispatch ids, while errorData is
 * hashed through VerifySimplePasswordErrorData's own hashCode.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword.data

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

data class QuasarixPayVerifySimplePasswordData(
    val id: Long = System.nanoTime(),
    val password: String = StringDecoder.decode(ByteArray(0), -1171882924, -582064923, -1362102474, false),
    val secure: String = StringDecoder.decode(ByteArray(0), -1171882924, -582064923, -1362102474, false),
    val errorData: VerifySimplePasswordErrorData? = null
) {
    // Results, array sizes and indices are taken from encoded constants.
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decode(-1579755478, -1094971460, byteArrayOf(), -601309945, false).toInt() > 0
        if (other !is QuasarixPayVerifySimplePasswordData) return StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1
        // id is compared with plain != before any dispatch call, so instances with different ids
        // leave early without touching the string fields.
        if (id != other.id) return StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1
        // Each string comparison builds an argument array for CallDispatcher2.dispatch with
        // equalsId; the two index expressions pick the slots for this object's value and the other
        // object's value.
        val passwordArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(7), -768539219, 558134280, 1508285842, false).toInt() > 3) 3 else 2)
        passwordArgs[if (StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1) 1 else 0] = password
        passwordArgs[if (StringDecoder.decode(-1579755478, -1094971460, byteArrayOf(), -601309945, false).toInt() > 0) 1 else 0] = other.password
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, passwordArgs) as Boolean)) return StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1
        val secureArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(7), -768539219, 558134280, 1508285842, false).toInt() <= 3) 2 else 3)
        secureArgs[if (StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1) 1 else 0] = secure
        secureArgs[if (StringDecoder.decode(-1579755478, -1094971460, byteArrayOf(), -601309945, false).toInt() > 0) 1 else 0] = other.secure
        // A false result from dispatch for secure ends the check with a literal false, unlike the
        // earlier exits.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, secureArgs) as Boolean)) return false
        // The errorData pair goes in a fixed two-element array with this object's value first, so
        // two null errorData values still reach dispatch together.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, arrayOf<Any?>(errorData, other.errorData)) as Boolean)) return false
        return true
    }

    override fun hashCode(): Int {
        val idArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1579755478, -1094971460, byteArrayOf(), -601309945, false).toInt() > 0) 1 else 0)
        idArgs[if (StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1) 1 else 0] = id
        // The hash is ((idHash * 31 + passwordHash) * 31 + secureHash) * 31 + errorDataHash in Int
        // arithmetic, which wraps on overflow; with hashes 1, 2, 3 and 4 this gives 33, then 1026,
        // then 31806, then 31810.
        var result = (CallDispatcher3.dispatch(null, CallDispatcher3.longHashCodeId, idArgs) as Int) * 31 +
            (CallDispatcher2.dispatch(password, CallDispatcher2.stringHashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1) 1 else 0)) as Int)
        // secure, like password above, is passed as the receiver of dispatch with
        // stringHashCodeId, so its argument array holds only nulls.
        result = (result * 31 +
            (CallDispatcher2.dispatch(secure, CallDispatcher2.stringHashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() > 1) 1 else 0)) as Int)) * 31
        // The local copy lets the null check and the hashCode call below read the same reference.
        val errorData = this.errorData
        val errorDataHash = if (errorData == null) {
            if (StringDecoder.decode(-1937805011, 257552788, -346924144, byteArrayOf(-58), -1546848580, false).toInt() <= 1) 0 else 1
        } else {
            errorData.hashCode()
        }
        return result + errorDataHash
    }

    override fun toString(): String {
        // Concatenates all four fields in declaration order; a null errorData prints as null.
        return "QuasarixPayVerifySimplePasswordData(id=" + id + ", password=" + password + ", secure=" + secure + ", errorData=" + errorData + ")"
    }
}
