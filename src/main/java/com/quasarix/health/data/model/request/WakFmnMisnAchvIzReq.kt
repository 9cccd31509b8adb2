package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 임무 달성 여부 조회 요청 객체
 */
@Serializable
data class WakFmnMisnAchvIzReq(

    /**
     * 조회년월
     */
    @SerializedName("inqrYm")
    val inqrYm: String


)
