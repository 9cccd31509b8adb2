package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.common.model.terms.PrvData
import kotlinx.serialization.Serializable

/**
 * 주니어 회원가입 - 약관 동의 요청
 * */
@Serializable
data class RegistJuniorPrvSvAg(
    @SerializedName("prvAgList") val prvAgList: List<PrvData>,
    @SerializedName("mrktPrvAgList") val mrktPrvAgList: List<MrktPrvData>,
    @SerializedName("") val mnmCstSvDvCList: List<String>,
    @SerializedName("svNm") val svNm: String
)
