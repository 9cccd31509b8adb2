/*
 * Holds the mutable state of a member identity-check form: the entered phone number, carrier,
 * birthday, registration number and name, plus per-field error messages and the flags that show or
 * enable sections and buttons. Every field defaults to empty or false, except isVisibleTitleSub.
 */
package net.ib.android.smcard.refac.ui.signup.data

import net.ib.android.smcard.common.dataclass.ReqCodeInfo

/**
 * 회원 본인확인 입력 데이터
 */
data class MemberInfoInputData(
    var title: String = "",
    var phoneNo: String = "",
    var carrier: ReqCodeInfo = ReqCodeInfo(),

    var birthday: String = "",
    var regNo: String = "",
    var encRegNo: String = "",
    var name: String = "",

    // error message
    var phoneNoError: String = "",
    var birthdayError: String = "",
    var nameError: String = "",

    var isFocusRegNo: Boolean = false,

    // error visible
    var isRegNoError: Boolean = false,

    // view visible
    var isPhoneNoEnabled: Boolean = false,
    var isPhoneVisible: Boolean = false,
    var isCarrierVisible: Boolean = false,
    var isRegNoVisible: Boolean = false,
    var okBtnVisible: Boolean = false,
    var okBtnEnabled: Boolean = false,
    var isVisibleTitleSub: Boolean = true,
    var isExistBlockCardAuth: Boolean = false,
    var checkOtherAuth:Boolean=false
) {
    /**
     * 입력 데이터 유효성 체크
     */
    fun isValid(): Boolean {
        // Only entered values are checked: encRegNo must be filled but plain regNo is not, and the
        // error strings are ignored.
        return (phoneNo.isNotEmpty() && carrier.isValid() && birthday.isNotEmpty() && encRegNo.isNotEmpty() && name.isNotEmpty())
    }

    /**
     * 최상위 레이아웃 모두 VISIBLE 유무 체크
     */
    fun isVisibleAll(): Boolean {
        // Only these three section flags count; the button and enable flags do not.
        return (isRegNoVisible && isCarrierVisible && isPhoneVisible)
    }

    /**
     * With the defaults this is false, because isVisibleTitleSub starts true.
     */
    fun isVisibleCardAuthBtn() = !isVisibleTitleSub && !isExistBlockCardAuth
}
