/*
 * Holds a response that adds two lock flags, stlmPswdLockYn and spacdLockYn, to the ApcApiResp
 * base; Gson maps the JSON keys named in the annotations.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * Both flags use the same decoded default, which applies whenever a constructor call leaves them
 * out.
 */
data class SAPCMM0103S01Resp(
        @SerializedName(value = "stlmPswdLockYn") val stlmPswdLockYn: String = StringDecoder.stringFromTrailingBytes(-111208478, 1204081444, 202080357, byteArrayOf(), false),
        @SerializedName(value = "spacdLockYn") val spacdLockYn: String = StringDecoder.stringFromTrailingBytes(-111208478, 1204081444, 202080357, byteArrayOf(), false)
) : ApcApiResp()
