package net.ib.android.smcard.refac.data.wcms

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util.DateUtil

@Serializable
data class SplashInfo(
    @SerialName("androidImgUrl") @SerializedName("androidImgUrl") val imgUrl :String = "", // 이미지 url
    @SerialName("androidLottieUrl") @SerializedName("androidLottieUrl") val lottieUrl :String = "", // 바디 로티 url
    @SerialName("bgColor") @SerializedName("bgColor") val bgColor :String = "",                // 바디 배경색
    @SerialName("splashOpenTime") @SerializedName("splashOpenTime") val openTime :String = "", // 시작 시간
    @SerialName("splashCloseTime") @SerializedName("splashCloseTime") val closeTime :String = "" // 종료 시간
){

    fun isValid() :Boolean {
        return imgUrl.isNotEmpty() && openTime.isNotEmpty() && closeTime.isNotEmpty()
    }

    // Valid and within the openTime..closeTime period
    fun isShow() :Boolean {
        return isValid() && DateUtil.Companion.isWithinPeriod(openTime, closeTime)
    }

    // lottieUrl is not part of the comparison
    fun isCheckSame(data: SplashInfo) :Boolean {
        if(imgUrl == data.imgUrl && bgColor == data.bgColor && openTime == data.openTime && closeTime == data.closeTime) return true
        return false
    }
}
