package net.ib.android.smcard.refac.data.setting

import com.google.gson.annotations.SerializedName

/**
 * 앱 버전 체크 요청 조건
 */
data class RequestAppVersionData(

    @SerializedName("")
    val appStoreType : String, /* 앱스토어 타입 */

    @SerializedName("")
    val osType : String  /* OS Type */
)
