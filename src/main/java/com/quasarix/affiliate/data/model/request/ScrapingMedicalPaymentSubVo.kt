package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 월별 납부금액 내역
 */
@Serializable
data class ScrapingMedicalPaymentSubVo(
		@SerializedName("mpyMm")                          val mpyMm: String, // 납부월
		@SerializedName("")                     				val hlInsrfeNtfAmOffiLocaraMpyIz: String, // 건강보험 - 과세자료
		@SerializedName("")                     				val ltmNrsnInsrfeNtfAmOffiLocaraMpyIz: String, // 노인장기요양보험 - 과세자료
		@SerializedName("")                     				val hlInsrfeMpyAmOffiLocaraMpyIz: String, // 건강보험 - 납부금액
		@SerializedName("")                     				val ltmNrsnInsrfeMpyAmOffiLocaraMpyIz: String, // 노인장기요양보험 - 납부금액
		@SerializedName("")                     				val hlInsrfeNtfAmErnMpyIz: String, // 건강보험 - 과세자료(근로소득)
		@SerializedName("")                     				val ltmNrsnInsrfeNtfAmErnMpyIz: String, // 노인장기요양보험 - 과세자료(근로소득)
		@SerializedName("")                     				val hlInsrfeMpyAmErnMpyIz: String, // 건강보험 - 납부금액(근로소득)
		@SerializedName("")                     				val ltmNrsnInsrfeMpyAmErnMpyIz: String // 노인장기요양보험- 납부금액(근로소득)
)
