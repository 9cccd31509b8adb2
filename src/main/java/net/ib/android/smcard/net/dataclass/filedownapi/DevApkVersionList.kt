package net.ib.android.smcard.net.dataclass.filedownapi

import com.google.gson.annotations.SerializedName

/** 개발자 APK 버전리스트(목록) */
data class DevApkVersionList(
    @SerializedName("list") val list : List<ApkInfo>
)
