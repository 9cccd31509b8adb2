package net.ib.android.smcard.net.dataclass.filedownapi

import com.google.gson.annotations.SerializedName

/** APK 정보 아이템 (파일명/버전/업데이트 이력) */
data class ApkInfo(
    @SerializedName("file_name") val file_name : String,
    @SerializedName("version_code") val version_code : String,
    @SerializedName("history") val history : String
)
