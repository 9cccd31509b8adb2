package net.ib.android.smcard.refac.common.mission.data

/**
 * 미션 페이지 오픈에 필요한 데이터를 정의한 클래스.
 */
data class MissionData(val url: String, val title: String) {
    fun isValid(): Boolean = url.isNotEmpty() && title.isNotEmpty()
}
