/*
 * Holds an APC response made of a list of LPayPossibleCardVo entries and two strings, for Gson to
 * map from JSON. Each setter first builds an argument array with the new value and a decoded tag,
 * then hands it to CallDispatcher.dispatch with CallDispatcher.hookId and a null first argument.
 * It stores the value only after dispatch returns. Gson's reflective field writes and the
 * constructor's property initializers skip these setters.
 */
package com.quasarix.monimopay.data.model.a2a.lpay

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import java.util.ArrayList

import unnamed.CallDispatcher
import unnamed.StringDecoder

class SAPCMM0504S01Resp(
    svo: ArrayList<LPayPossibleCardVo> = arrayListOf(),
    cstMngtNo: String = StringDecoder.decodeText(-1827567415, 2140489306, byteArrayOf(), -2002296424, false),
    smplStlmKndC: String = StringDecoder.decodeText(-1827567415, 2140489306, byteArrayOf(), -2002296424, false)
):ApcApiResp(){
    @SerializedName("")
    var svo: ArrayList<LPayPossibleCardVo> = svo
        set(value) {
            // the dispatcher is handed the new value before it is stored
            val tag = StringDecoder.decodeLiteral(byteArrayOf(), -2103711408, -452853442, 235976322, 256244317, false)
            val hookId = CallDispatcher.hookId
            // The slot count is one or two, from a decoded value. The value slot comes from
            // decodeConstant and the tag slot from decodeToken; a shared slot keeps only the tag,
            // since it is written second.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeLiteral(byteArrayOf(), 566230700, 606553658, 1496298663, 340248084, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeConstant(1551516279, 1652293296, -1641640660, 631802489, byteArrayOf(-111), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeToken(byteArrayOf(), 1937230848, 935729797, -371137309, false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher.dispatch(null, hookId, args)
            // The list is kept by reference, so later changes the caller makes to it show up here.
            field = value
        }

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = cstMngtNo /// 고객관리번호
        set(value) {
            val tag = StringDecoder.decodeLiteral(byteArrayOf(), -2103711408, -452853442, 235976322, 256244317, false)
            val hookId = CallDispatcher.hookId
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeLiteral(byteArrayOf(), 566230700, 606553658, 1496298663, 340248084, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeConstant(1551516279, 1652293296, -1641640660, 631802489, byteArrayOf(-111), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeToken(byteArrayOf(), 1937230848, 935729797, -371137309, false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher.dispatch(null, hookId, args)
            field = value
        }

    @SerializedName("")
    var smplStlmKndC: String = smplStlmKndC // 간편결제유형코드
        set(value) {
            val tag = StringDecoder.decodeLiteral(byteArrayOf(), -2103711408, -452853442, 235976322, 256244317, false)
            val hookId = CallDispatcher.hookId
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeLiteral(byteArrayOf(), 566230700, 606553658, 1496298663, 340248084, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeConstant(1551516279, 1652293296, -1641640660, 631802489, byteArrayOf(-111), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeToken(byteArrayOf(), 1937230848, 935729797, -371137309, false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher.dispatch(null, hookId, args)
            field = value
        }
}
