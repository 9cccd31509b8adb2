package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * 간편비밀번호 및 비밀번호검증토큰 확인 SVO
 */
data class APCCTStlmPswdCtfVdtTknSVO (
    /** 회원관리번호 */
    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String = StringDecoder.decodeWithKeyFirst(ByteArray(0), 1298514535, 1148061626, 126113433, false),

    /** 간편비밀번호 */
    @SerializedName("pswd")
    @Expose
    val pswd: String = StringDecoder.decodeWithKeyFirst(ByteArray(0), 1298514535, 1148061626, 126113433, false),

    /** 비밀번호검증토큰 */
    @SerializedName("pswdVdtTkn")
    @Expose
    val pswdVdtTkn: String = StringDecoder.decodeWithKeyFirst(ByteArray(0), 1298514535, 1148061626, 126113433, false)
)
