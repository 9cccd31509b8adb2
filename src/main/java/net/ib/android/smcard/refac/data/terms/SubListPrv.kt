/*
 * Holds one entry of a terms sub-list as read from JSON by Gson, with fields mapped through their
 * @SerializedName keys. Every parameter has a default, so Kotlin generates a no-argument
 * constructor and keys absent from the JSON keep these defaults.
 */
package net.ib.android.smcard.refac.data.terms

import com.google.gson.annotations.SerializedName

data class SubListPrv(
    @SerializedName("mnmPrvId") var mnmPrvId: String = "", //	최소제공아이디
    @SerializedName("mnmPrvNm") var mnmPrvNm: String = "", //	최소제공이름
    @SerializedName("") var mnmAflcmpC: String = "", //	최소제공제휴사코드
    @SerializedName("mnmPrvCntsTpc") var mnmPrvCntsTpc: String = "", //	최소제공컨텐츠타입코드
    @SerializedName("") var mnmPrvLtChDtm: String = "", //	최소제공최종변경일시
    @SerializedName("mnmPrvMndtYn") var mnmPrvMndtYn: String = "", //	최소제공필수여부
    @SerializedName("useYn") var useYn: String = "", //	사용여부
    @SerializedName("wcmsCnUrl") var wcmsCnUrl: String = "", //	wcms컨텐츠url
    @SerializedName("") var wcmsCntsFexnmDvC: String = "", //	wcms컨텐츠파일확장자명구분코드
    @SerializedName("wcmsCntsId") var wcmsCntsId: Int = 0, //	wcms컨텐츠아이디
    @SerializedName("wcmsTitUrl") var wcmsTitUrl: String = "", //	wcms제목url
    @SerializedName("wconAtntGdC") var wconAtntGdC: String = "", //	wcon주의사항관리코드
    @SerializedName("wconAtntGdNm") var wconAtntGdNm: String = "", //	wcon주의사항관리내용
    var isChecked: Boolean = false,
    var isLottie: Boolean = false,
    var wconFomDvC: String = "",
)
