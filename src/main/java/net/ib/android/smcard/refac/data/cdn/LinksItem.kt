/*
 * Holds one menu link that Gson fills from JSON and decides whether to show it for a given app
 * version. isShow passes the version and the optional bounds to checkAppVersion. That method
 * splits each string with a delimiter built at runtime, then calls compareVersion twice: once to
 * check min ≤ app, and once to check app ≤ max.
 */
package net.ib.android.smcard.refac.data.cdn

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kh.HN
import kh.Vo
import kh.qq
import timber.log.Timber

data class LinksItem(
    @SerializedName("menuNm") val menuName: String?,
    @SerializedName("linkType") val linkType: String?,
    @SerializedName("linkUrl") val linkUrl: String?,
    @SerializedName("dispMinVer") val dispMinVer: String?,
    @SerializedName("dispMaxVer") val dispMaxVer: String?) : Serializable {

    /*
    * app 버전이 min, max 사이 값인지 여부
     */
    fun isShow(appVersion: String): Boolean {
        return checkAppVersion(appVersion, this.dispMinVer, this.dispMaxVer)
    }

    private fun checkAppVersion(
        appVersion: String,
        minVersion: String?,
        maxVersion: String?): Boolean {

        // version separator, decoded at runtime
        val key = (Vo.yC() xor 0xffff87a1.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = qq("")
        var index = 0
        while (reader.ku()) {
            val codePoint = reader.Xu()
            val decoder = HN.KC(codePoint)
            codes[index] = decoder.gJ(decoder.YJ(codePoint) - (key + index))
            index++
        }
        val delimiter = String(codes, 0, index)

        val targetList = appVersion.split(delimiter)
        // A null bound becomes an empty list. Kotlin's split always returns at least one element,
        // so an empty list never matches the app version's part count, compareVersion returns
        // true, and that side stays unbounded.
        val minList = minVersion?.split(delimiter) ?: listOf()
        val maxList = maxVersion?.split(delimiter) ?: listOf()

        return compareVersion(minList, targetList) && compareVersion(targetList, maxList)
    }


    /**
     * Returns true unless the first list is greater than the second. It compares numeric parts
     * from left to right, and lists of different lengths skip the loop and pass. For example,
     * [1,2,0] against [1,3,0]: the first parts are equal, then 2 < 3 gives true. Equal lists also
     * give true.
     */
    private fun compareVersion(minVersionList: List<String>, targetVersionList: List<String>): Boolean {
        var isMin = true

        try {
            if (minVersionList.size == targetVersionList.size) {
                for (i in targetVersionList.indices) {
                    if (minVersionList[i].toInt() > targetVersionList[i].toInt()) {
                        isMin = false
                        break
                    }

                    if (minVersionList[i].toInt() < targetVersionList[i].toInt()) {
                        isMin = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return isMin
    }
}
