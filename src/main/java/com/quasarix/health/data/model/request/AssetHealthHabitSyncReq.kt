package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * 건강 습관 동기화 요청
 */
data class AssetHealthHabitSyncReq(
    /**
     * 조회 시작 일자
     */
    @SerializedName("inqrStrtDt")
    var inqrStrtDt: String,
    /**
     * 조회 종료 일자
     */
    @SerializedName("inqrEndDt")
    var inqrEndDt: String,
    /**
     * 헬스 액션 DTO
     */
    @SerializedName("hlActiInfList")
    val healthActionItems: List<HealthActionInfoReq>
)
