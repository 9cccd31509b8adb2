/*
 * Response model extending ApcApiResp with one string read from the key oacdCardStc.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

data class SAPCMM1205S01Resp(
    @Expose
    @SerializedName("oacdCardStc")
    val oacdCardStc  /* :卡片狀態代碼 */: String = StringDecoder.decodeText(254640335, 1930071503, -1395487997, ByteArray(0), false)
) : ApcApiResp()
