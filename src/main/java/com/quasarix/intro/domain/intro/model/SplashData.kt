package com.quasarix.intro.domain.intro.model

import com.quasarix.util.android.DateUtil
import unnamed.STLcnt
import kotlinx.serialization.Serializable

@Serializable
data class SplashData(
    val androidImgUrl: String = STLcnt.STLcoo(-1674630039, byteArrayOf(), 612354546, 459009198, -1377381888, false),      // 갤럭시 이미지 url
    val androidLottieUrl: String = STLcnt.STLcoo(-1674630039, byteArrayOf(), 612354546, 459009198, -1377381888, false),      // 갤럭시 lottie url
    val bgColor: String = STLcnt.STLcoo(-1674630039, byteArrayOf(), 612354546, 459009198, -1377381888, false),              // 배경색상
    val splashOpenTime: String = STLcnt.STLcoo(-1674630039, byteArrayOf(), 612354546, 459009198, -1377381888, false),       // 구간 오픈시간
    val splashCloseTime: String = STLcnt.STLcoo(-1674630039, byteArrayOf(), 612354546, 459009198, -1377381888, false)      // 구간 종료시간
) {

    // 아이템이 유효한지 체크 (imgUrl, 구간 시간 값)
    fun isValid(): Boolean {
        if (androidImgUrl.isEmpty() || splashOpenTime.isEmpty() || splashCloseTime.isEmpty()) {
            return false
        }

        return true
    }

    // 유효성 체크 후 구간 체크
    fun isShow(): Boolean {

        if (!isValid()) {
            return false
        }

        // 구간에 속하지 않은 경우 미노출
        if (!DateUtil.isRange(splashOpenTime, splashCloseTime)) {
            return false
        }

        return true
    }

    // 다른 데이터와 동일한지 체크 (lottie url 제외)
    fun isCheckSame(data: SplashData): Boolean {

        if (androidImgUrl != data.androidImgUrl ||
            bgColor != data.bgColor ||
            splashOpenTime != data.splashOpenTime ||
            splashCloseTime != data.splashCloseTime) {
            return false
        }

        return true
    }

}
