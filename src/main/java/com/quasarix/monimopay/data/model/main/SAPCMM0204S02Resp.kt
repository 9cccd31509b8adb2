/*
 * Response model for an APC API reply, read with Gson. It adds two string fields to the common
 * ApcApiResp fields.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0204S02Resp(
    @Expose
    @SerializedName("snctznYn")
    val snctznYn: String = StringDecoder.decode(177790160, -1298826814, 350303949, ByteArray(0), false),
    @Expose
    @SerializedName("rrno")
    val rrno: String = StringDecoder.decode(177790160, -1298826814, 350303949, ByteArray(0), false)
) : ApcApiResp()
