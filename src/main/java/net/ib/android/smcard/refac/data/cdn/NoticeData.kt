/*
 * Holds a notice record that Gson maps from JSON keys into nullable strings, plus a link list, and
 * derives display decisions from its Y/N flags. The popup flag and exposure period together decide
 * visibility, and the block flag picks the button label.
 */
package net.ib.android.smcard.refac.data.cdn

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import util.YnUtil
import util.DateUtil
import net.ib.android.smcard.R

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null.
 */
data class NoticeData(
    @SerializedName("noticeTitle")
    val noticeTitle: String? = null,
    @SerializedName("noticeContents")
    val noticeContents: String? = null,
    @SerializedName("noticePopYn")
    val noticePopYn: String? = null,
    @SerializedName("noticeImg")
    val noticeImg: String? = null,
    @SerializedName("noticeBlockYn")
    val noticeBlockYn: String? = null,
    @SerializedName("noticeExpsrStrtDtm")
    val noticeExposureStartDateTime: String? = null,
    @SerializedName("noticeExpsrEndDtm")
    val noticeExposureEndDateTime: String? = null,
    @SerializedName("")
    val noticeInspectionStartDateTime: String? = null,
    @SerializedName("noticeInspEndDtm")
    val noticeInspectionEndDateTime: String? = null,
    @SerializedName("noticeLinks")
    val noticeLinks: List<NoticeLinksItem>? = null): Serializable{

    fun isBlock(): Boolean = YnUtil.isYes(noticeBlockYn)
    // Shown only when flagged as a popup and the current time is inside the exposure period
    fun isShow(): Boolean {
        return YnUtil.isYes(noticePopYn) && DateUtil.Companion.isInPeriod(noticeExposureStartDateTime, noticeExposureEndDateTime)
    }
    /**
     * Returns a string resource ID rather than text: a blocking notice gets the app-finish label,
     * and any other notice gets the OK label.
     */
    fun noticeBtnText(): Int {
        return if (isBlock()) R.string.btn_app_finish
        else R.string.btn_ok
    }

}
