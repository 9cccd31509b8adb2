package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import net.ib.android.smcard.common.dataclass.ReqCodeInfo
import java.io.Serializable

/**
 * 개인정보 보호정책 폼
 * GroupListPrv.kt
 */

data class GroupListPrv(
    @SerializedName("mnmPrvGrpId") val mnmPrvGrpId: String = "",                               //(최소) 개인정보처리 그룹 아이디
    @SerializedName("mnmPrvGrpNm") val mnmPrvGrpNm: String = "",                               //(최소) 개인정보처리 그룹 명
    @SerializedName("chnlExpsrTeryId") val chnlExpsrTeryId: String = "",                        //(최소) 채널 노출 단말구분코드
    @SerializedName("mnmPrvCntsTpc") val mnmPrvCntsTpc: String = "",                          //(최소) 개인정보 콘텐츠 토픽 값
    @SerializedName("") val mnmPrvGrpMndtYn: String = "",                       //(최소) 개인정보처리 그룹 필수 여부
    @SerializedName("srnId") val srnId: String = "",                                          //화면 아이디
    @SerializedName("wcmsCnUrl") val wcmsCnUrl: String = "",                                     //wcms 컨텐츠 URL
    @SerializedName("") val wcmsCntsFexnmDvC: String = "",                    //wcms 컨텐츠 파일 확장자 구분 코드
    @SerializedName("wcmsCntsId") val wcmsCntsId: Int = 0,                                      //wcms 컨텐츠 아이디
    @SerializedName("wcmsTitUrl") val wcmsTitUrl: String = "",                                  //wcms 제목 URL
    @SerializedName("mnmPrvList") val mnmPrvList: List<SubListPrv> = arrayListOf(),        //개인정보 보호정책 폼 상세
    var isChecked: Boolean = false, // 현재 체크 상태
    var isLottie: Boolean = false, // 현재 로티 상태
    var isExpanded: Boolean = false, // 현재 펼쳐짐 상태 여부
    var wconFomDvC: String = "" // 모바일 웹 표준 연동 규격 화면 아이디

): Serializable{

    // 해당 항목이 없으면 NoSuchElementException 발생
    val gatherUseTerms: ArrayList<SubListPrv>
        get() = ArrayList(mnmPrvList.first { it.hasGatherUseTerms() }.subListPrvs)

    val provideTerms: ArrayList<SubListPrv>
        get() = ArrayList(mnmPrvList.first { it.hasProvideTerms() }.subListPrvs)

    val transMethodList: ArrayList<ReqCodeInfo>
        get() = ArrayList(mnmPrvList.first { it.hasTransMethods() }.transMethods)

    fun hasGatherUseTerms(): Boolean = mnmPrvList.filter { it.hasGatherUseTerms() }.isNotEmpty()
    fun hasProvideTerms(): Boolean = mnmPrvList.filter { it.hasProvideTerms() }.isNotEmpty()
    fun hasTransMethods(): Boolean = mnmPrvList.filter { it.hasTransMethods() }.isNotEmpty()

    /**
     * 이 객체가 다른 객체와 같은지 확인합니다.
     *
     * @param other 비교할 객체입니다.
     * @return 이 객체가 다른 객체와 같으면 true, 그렇지 않으면 false를 반환합니다.
     */
    override fun equals(other: Any?): Boolean {
        // this와 other가 같은 참조를 가리키는 경우
        if (this === other) return true
        // other가 GroupListPrv 타입이 아닌 경우
        if (other !is GroupListPrv) return false
        // 각각의 멤버를 비교하여 같은 경우에만 true를 반환합니다.
        return mnmPrvGrpId == other.mnmPrvGrpId &&
                mnmPrvGrpNm == other.mnmPrvGrpNm &&
                chnlExpsrTeryId == other.chnlExpsrTeryId &&
                mnmPrvCntsTpc == other.mnmPrvCntsTpc &&
                mnmPrvGrpMndtYn == other.mnmPrvGrpMndtYn &&
                srnId == other.srnId &&
                wcmsCnUrl == other.wcmsCnUrl &&
                wcmsCntsFexnmDvC == other.wcmsCntsFexnmDvC &&
                wcmsCntsId == other.wcmsCntsId &&
                wcmsTitUrl == other.wcmsTitUrl &&
                mnmPrvList == other.mnmPrvList &&
                isChecked == other.isChecked &&
                isLottie == other.isLottie &&
                isExpanded == other.isExpanded &&
                wconFomDvC == other.wconFomDvC
    }

    /**
     * 해시 코드를 반환합니다.
     *
     * @return 이 객체의 해시 코드를 반환합니다.
     */
    override fun hashCode(): Int {
        // 모든 멤버의 해시 코드를 이용하여 해시 코드를 생성합니다.
        var result = mnmPrvGrpId.hashCode()
        result = 31 * result + mnmPrvGrpNm.hashCode()
        result = 31 * result + chnlExpsrTeryId.hashCode()
        result = 31 * result + mnmPrvCntsTpc.hashCode()
        result = 31 * result + mnmPrvGrpMndtYn.hashCode()
        result = 31 * result + srnId.hashCode()
        result = 31 * result + wcmsCnUrl.hashCode()
        result = 31 * result + wcmsCntsFexnmDvC.hashCode()
        result = 31 * result + wcmsCntsId
        result = 31 * result + wcmsTitUrl.hashCode()
        result = 31 * result + mnmPrvList.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isLottie) 1 else 0)
        result = 31 * result + (if (isExpanded) 1 else 0)
        result = 31 * result + wconFomDvC.hashCode()
        return result
    }
}
