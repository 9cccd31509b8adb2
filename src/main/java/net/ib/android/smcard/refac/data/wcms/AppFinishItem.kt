package net.ib.android.smcard.refac.data.wcms

import com.google.gson.annotations.SerializedName

/**
 * 앱 종료 팝업 아이템 데이터 모델.
 */
data class AppFinishItem(
    /** 아이템 ID */
    val id: String = "",

    /** 로고 이미지 (logo) */
    @SerializedName("logo")
    val logoImage: String = "",

    /** 제목 */
    val title: String = "",

    /** 메인 이미지 (img) */
    @SerializedName("img")
    val mainImage: String = "",

    /** 버튼 텍스트 (btn) */
    @SerializedName("btn")
    val buttonText: String = "",

    /** 링크 URL (url) */
    @SerializedName("url")
    val linkUrl: String = "",

    /** 클릭 코드 */
    val clickCode: String = "",

    /** 브라우저 타입 */
    val browserType: String = "",

    /** AFL 코드 (null 허용) */
    val aflCode: String? = "",
)
