package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

// Every field defaults to the same decoded constant string.
data class APCCTArsCtfSVO(
    @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    ),
    @SerializedName("mpno") val mpno: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    ),
    @SerializedName("") val arsCtfOjSvC: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    ),
    @SerializedName("cstNm") val cstNm: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    ),
    @SerializedName("arsCtfNo") val arsCtfNo: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    ),
    @SerializedName("arsTrId") val arsTrId: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    ),
    @SerializedName("mblSappVerNm") val mblSappVerNm: String = StringDecoder.decode(
        ByteArray(0), 2055082015, 441757376, -310730039, false
    )
)
