package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * 간편비밀번호 확인 SVO
 */
data class APCCTStlmPswdCtfSVO (
    /** 회원관리번호 */
    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String = StringDecoder.decodeWithKeyLast(-1350521056, -1742264952, 1839772155, ByteArray(0), false),

    /** 비밀번호 */
    @SerializedName("pswd")
    @Expose
    val pswd: String = StringDecoder.decodeWithKeyLast(-1350521056, -1742264952, 1839772155, ByteArray(0), false)
)
