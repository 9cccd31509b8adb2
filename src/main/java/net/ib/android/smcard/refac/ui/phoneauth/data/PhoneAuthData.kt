/*
 * Holds the observable state of a phone identity-verification form: the entered identity values,
 * per-field error messages, and flags for visibility and enabled state. At construction, the
 * card-auth button flag is linked to the title-subtext and blocked-card flags, so it is recomputed
 * whenever either of them changes. isValid checks that all five identity inputs have a value.
 */
package net.ib.android.smcard.refac.ui.phoneauth.data

import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import livedata.EventLiveData
import livedata.BaseMediatorLiveData
import net.ib.android.smcard.common.dataclass.ReqCodeInfo

data class PhoneAuthData(
    val title: EventLiveData<String> = EventLiveData(), //타이틀
    val phoneNo: EventLiveData<String> = EventLiveData(), //휴대폰번호
    val carrier: EventLiveData<ReqCodeInfo> = EventLiveData(), //통신서 ReqCodeInfo
    val birthday: EventLiveData<String> = EventLiveData(), //생년월일
    val genderCd: EventLiveData<String> = EventLiveData(), //성별코드
    val name: EventLiveData<String> = EventLiveData(), //이름
    val phoneNoError: EventLiveData<String> = EventLiveData(), //휴대폰번호 오류
    val regNoError: EventLiveData<String> = EventLiveData(), //주민등록번호 오류
    val nameError: EventLiveData<String> = EventLiveData(), //이름 오류

    val isPhoneNoEnabled: EventLiveData<Boolean> = EventLiveData(), //나의 휴대폰번호 란
    val isPhoneVisible: EventLiveData<Boolean> = EventLiveData(), //휴대폰번호
    val isCarrierVisible: EventLiveData<Boolean> = EventLiveData(), //통신서 및 휴대폰번호 Contents
    val isRegNoVisible: EventLiveData<Boolean> = EventLiveData(), //주민등록번호
    val okBtnVisible: EventLiveData<Boolean> = EventLiveData(), //확인 버튼 보여지는 유무
    val okBtnEnabled: EventLiveData<Boolean> = EventLiveData(), //확인 버튼 활성화 유무
    val isVisibleTitleSub: MutableLiveData<Boolean> = MutableLiveData(true), //타이틀 서브텍스트 visible (기본값 : true)
    val isExistBlockCardAuth: MutableLiveData<Boolean> = MutableLiveData(false), //카드 Visible (default : false)
    val isVisibleCardAuthBtn: BaseMediatorLiveData<Boolean> = BaseMediatorLiveData(),//카드 인증 버튼 Visible
    val checkOtherAuth: MutableLiveData<Boolean> = MutableLiveData(
        false
    )
) : Serializable {

    init {
        // Both sources call the same check, which reads both flags, so the result is the same
        // whichever flag changed.
        isVisibleCardAuthBtn.addSource(isExistBlockCardAuth) {
            isVisibleCardAuthBtn.value = checkVisibleCardAuthBtn()
        }
        isVisibleCardAuthBtn.addSource(isVisibleTitleSub) {
            isVisibleCardAuthBtn.value = checkVisibleCardAuthBtn()
        }
    }

    // True only when subtext is explicitly false and blocked-card is not true; e.g. subtext false
    // with blocked-card null gives true, while subtext null gives false.
    private fun checkVisibleCardAuthBtn(): Boolean {
        return isVisibleTitleSub.value == false && isExistBlockCardAuth.value != true
    }

    fun isValid(): Boolean {
        // Each check runs on toString(), so a null value becomes "null", which is non-empty and
        // passes; only a value whose text is empty fails.
        return phoneNo.value.toString().isNotEmpty()
                && carrier.value.toString().isNotEmpty()
                && birthday.value.toString().isNotEmpty()
                && genderCd.value.toString().isNotEmpty()
                && name.value.toString().isNotEmpty()
    }


}
