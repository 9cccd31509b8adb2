/*
 * Builds the request body for an SMS phone-authentication call as a data class of customer, phone,
 * birth and consent-list fields, each with a default. It carries both Gson and
 * kotlinx.serialization annotations. Callers turn a domain PhoneAuthSMSRequestData into this wire
 * type through toMapper, which fills most fields from the domain object and keeps four from the
 * instance it is called on.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every String default is the result of the same StringDecoder.decode call with identical
 * arguments, so all such fields start out equal. Both list fields default to empty lists.
 * ApiRequest is parameterized with the domain type and this class itself, which is why toMapper
 * returns PhoneAuthSMSNumReq.
 */
@Serializable
data class PhoneAuthSMSNumReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("frnm")
    val frnm: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("bird")
    val bird: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("")
    val sexC: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("bkpsnRrnoe")
    val bkpsnRrnoe: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("")
    val mtcmcoDvC: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("ctfChar")
    val ctfChar: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("prvAgList")
    val prvAgList: List<SubTermData> = listOf(),
    @SerializedName("mktPrvAgList")
    val mktPrvAgList: List<TransMethodTermData> = listOf(),
    @SerializedName("mnmpyUseYn")
    val mnmpyUseYn: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("")
    val sappHsCtfTskDvC: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("mblDvcDrmNo")
    val mblDvcDrmNo: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("mnmSrnId")
    val mnmSrnId: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("")
    val mnmAflcmpC: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("")
    val mnmCstSvDvC: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String = StringDecoder.decode(byteArrayOf(), 660711577, -116411842, -1983853283, 331046983, false),
) : ApiRequest<PhoneAuthSMSRequestData, PhoneAuthSMSNumReq>() {
    // Returns a new instance and leaves the receiver unchanged. Thirteen fields come from data and
    // four from the receiver. Calling it on a default-constructed instance therefore leaves those
    // four at their decoded defaults.
    override fun toMapper(data: PhoneAuthSMSRequestData): PhoneAuthSMSNumReq {
        // Inside with(data), unqualified names on the right of each argument resolve against data
        // first. Reaching the receiver's own properties therefore needs the
        // this@PhoneAuthSMSNumReq qualifier.
        return with(data) {
            // Every argument is named, so reordering the constructor parameters does not change
            // which value lands in which field.
            PhoneAuthSMSNumReq(
                mnmCstMngtNo = mnmCstMngtNo,
                mpno = mpno,
                frnm = frnm,
                bird = bird,
                sexC = sexC,
                bkpsnRrnoe = bkpsnRrnoe,
                mtcmcoDvC = mtcmcoDvC,
                ctfChar = ctfChar,
                prvAgList = prvAgList,
                mktPrvAgList = mktPrvAgList,
                mnmpyUseYn = mnmpyUseYn,
                sappHsCtfTskDvC = sappHsCtfTskDvC,
                mblDvcDrmNo = mblDvcDrmNo,
                // The remaining fields are taken from this request, not from the mapped data.
                mnmSrnId = this@PhoneAuthSMSNumReq.mnmSrnId,
                mnmAflcmpC = this@PhoneAuthSMSNumReq.mnmAflcmpC,
                mnmCstSvDvC = this@PhoneAuthSMSNumReq.mnmCstSvDvC,
                mnmCstSvDtlPgmNm = this@PhoneAuthSMSNumReq.mnmCstSvDtlPgmNm
            )
        }
    }
}
