/*
 * Holds the four string fields of an APC response, extending ApcApiResp, for Gson to map to and
 * from JSON. Every property setter follows one pattern: it takes a decoded tag and
 * CallDispatcher.hookId, builds an argument array holding the new value and the tag, and passes it
 * to CallDispatcher.dispatch with a null first argument. Only after that does it store the value.
 * No state is shared between the properties apart from the CallDispatcher and StringDecoder calls.
 */
package com.quasarix.monimopay.data.model.a2a.lpay

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.CallDispatcher
import unnamed.StringDecoder

class SAPCMM0504I01Resp(
    cstMngtNo: String = StringDecoder.decodeString(-603838370, byteArrayOf(), -2146798425, 1379269653, 593175343, false),
    cdnoId: String = StringDecoder.decodeString(-603838370, byteArrayOf(), -2146798425, 1379269653, 593175343, false),
    vtCdno: String = StringDecoder.decodeString(-603838370, byteArrayOf(), -2146798425, 1379269653, 593175343, false),
    sesInfCn: String = StringDecoder.decodeString(-603838370, byteArrayOf(), -2146798425, 1379269653, 593175343, false)
): ApcApiResp() {
    /**
     * Gson writes fields by reflection, so deserialization fills this field without the setter or
     * its dispatch; only Kotlin assignments go through it.
     */
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = cstMngtNo // 고객관리번호
        set(value) {
            // the dispatcher is handed the new value before it is stored
            val tag = StringDecoder.decodeValue(-946317619, byteArrayOf(), -1071699805, false)
            val hookId = CallDispatcher.hookId
            // The array has one or two slots depending on a decoded value. The index checks below
            // may pick slot 1, which exists only when two slots were made. If both checks pick the
            // same slot, the tag replaces the value.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeEntry(655272925, byteArrayOf(-87), 1089068665, -2066673413, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeToken(byteArrayOf(-108), -1301716731, 422526571, 1636797558, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeField(1630171165, 1871422613, -257382935, byteArrayOf(112), 1654811423, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher.dispatch(null, hookId, args)
            // Because storing comes last, an exception from dispatch leaves the old value in
            // place.
            field = value
        }

    @SerializedName("cdnoId")
    var cdnoId: String = cdnoId // 카드번호ID
        set(value) {
            val tag = StringDecoder.decodeValue(-946317619, byteArrayOf(), -1071699805, false)
            val hookId = CallDispatcher.hookId
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeEntry(655272925, byteArrayOf(-87), 1089068665, -2066673413, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeToken(byteArrayOf(-108), -1301716731, 422526571, 1636797558, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeField(1630171165, 1871422613, -257382935, byteArrayOf(112), 1654811423, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher.dispatch(null, hookId, args)
            field = value
        }

    @SerializedName("vtCdno")
    var vtCdno: String = vtCdno // 가상카드번호
        set(value) {
            val tag = StringDecoder.decodeValue(-946317619, byteArrayOf(), -1071699805, false)
            val hookId = CallDispatcher.hookId
            // Unlike the other setters here, this size check compares against 3 and yields two or
            // three slots.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeEntry(655272925, byteArrayOf(-87), 1089068665, -2066673413, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decodeToken(byteArrayOf(-108), -1301716731, 422526571, 1636797558, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeField(1630171165, 1871422613, -257382935, byteArrayOf(112), 1654811423, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher.dispatch(null, hookId, args)
            field = value
        }

    @SerializedName("sesInfCn")
    var sesInfCn: String = sesInfCn /// 세션정보내용
        set(value) {
            val tag = StringDecoder.decodeValue(-946317619, byteArrayOf(), -1071699805, false)
            val hookId = CallDispatcher.hookId
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeEntry(655272925, byteArrayOf(-87), 1089068665, -2066673413, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeToken(byteArrayOf(-108), -1301716731, 422526571, 1636797558, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeField(1630171165, 1871422613, -257382935, byteArrayOf(112), 1654811423, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher.dispatch(null, hookId, args)
            field = value
        }
}
