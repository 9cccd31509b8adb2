/*
 * Builds the request body for a parent phone SMS authentication call from a domain
 * ParentPhoneAuthSMSRequestData. Gson SerializedName keys and the kotlinx Serializable annotation
 * sit on the same class, so either serializer can encode it. Every string field defaults to the
 * same StringDecoder.decodeString call and both lists default to empty, which lets a no-argument
 * instance exist just to call toMapper.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.auth.domain.phone.model.ParentPhoneAuthSMSRequestData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Each constructor parameter is both a property and a JSON field, and the two agreement lists are
 * sent as given.
 */
@Serializable
data class ParentPhoneAuthSMSNumReq(
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("frnm")
    val frnm: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("bird")
    val bird: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("")
    val sexC: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("bkpsnRrnoe")
    val bkpsnRrnoe: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("")
    val mtcmcoDvC: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("ctfChar")
    val ctfChar: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("prvAgList")
    val prvAgList: List<SubTermData> = emptyList(),

    @SerializedName("mktPrvAgList")
    val mktPrvAgList: List<TransMethodTermData> = emptyList(),

    @SerializedName("mnmpyUseYn")
    val mnmpyUseYn: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),

    @SerializedName("")
    val sappHsCtfTskDvC: String = StringDecoder.decodeString(599961841, ByteArray(0), 1147646808, 2141903786, false),
) : ApiRequest<ParentPhoneAuthSMSRequestData, ParentPhoneAuthSMSNumReq>() {
    // Returns a fresh instance built only from data, ignoring the receiver's own values. All
    // eleven fields pass over by name with no checks or conversion, so an empty mpno reaches the
    // request unchanged.
    override fun toMapper(data: ParentPhoneAuthSMSRequestData): ParentPhoneAuthSMSNumReq =
        ParentPhoneAuthSMSNumReq(
            mpno = data.mpno,
            frnm = data.frnm,
            bird = data.bird,
            sexC = data.sexC,
            bkpsnRrnoe = data.bkpsnRrnoe,
            mtcmcoDvC = data.mtcmcoDvC,
            ctfChar = data.ctfChar,
            prvAgList = data.prvAgList,
            mktPrvAgList = data.mktPrvAgList,
            mnmpyUseYn = data.mnmpyUseYn,
            sappHsCtfTskDvC = data.sappHsCtfTskDvC
        )
}
