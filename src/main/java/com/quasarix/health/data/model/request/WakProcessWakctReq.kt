package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WakProcessWakctReq (
    @SerializedName("wakctSyncrnDtm")
    val wakctSyncrnDtm: String, // 동기화 일시 yyyymmddHH24miss

    @SerializedName("wakInYn")
    val wakInYn: String?, // 기상 입력 여부

    @SerializedName("")
    val criDTotWakct: Int?, // 보수단위 총 기상 횟수

    @SerializedName("bsdtWakctList")
    var bsdtWakctList: List<BsdtWakctItemReq> = listOf() // 기상 기준 일시 Array
)
