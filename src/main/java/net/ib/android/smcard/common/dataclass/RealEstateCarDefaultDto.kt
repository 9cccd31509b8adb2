package net.ib.android.smcard.common.dataclass

/**
 * 기본 dto 객체
 *
 */
data class RealEstateCarDefaultDto(
    val lottieIcon: String= "" ,
    val description1: String = "",
    val description2: String = ""
)
