/*
 * Holds a member's phone, carrier, birthday, encrypted registration number, gender code, name and
 * dlngSn as mutable strings built from one of two input types. Each factory fills only the fields
 * its source carries and leaves the rest as empty strings, and Serializable lets the whole object
 * be passed along.
 */
package net.ib.android.smcard.refac.ui.smsauth.data

import java.io.Serializable
import net.ib.android.smcard.refac.ui.phoneauth.data.PhoneAuthData
import net.ib.android.smcard.refac.ui.signup.data.MemberInfoInputData

/**
 * 회원 정보 데이터
 */
data class MemberData(
    /**
     * 전화번호
     */
    var phoneNo: String = "",

    /**
     * 통신사 코드
     */
    var carrierCd: String = "",

    /**
     * 생년월일
     */
    var birthday: String = "",

    /**
     * 암호화된 주민번호
     */
    var encRegNo: String = "",

    /**
     * 성별코드
     */
    var genderCd: String = "",

    /**
     * 유저의 이름
     */
    var name: String = "",

    var dlngSn: String = ""

): Serializable {

    companion object {
        /**
         * Each value is read through value and toString(), so a null value, including a null
         * carrier, becomes the text "null" rather than "". encRegNo and dlngSn stay empty.
         */
        fun of(phoneAuthData: PhoneAuthData) = MemberData(
            phoneNo = phoneAuthData.phoneNo.value.toString(),
            carrierCd = phoneAuthData.carrier.value?.SCCD.toString(),
            birthday = phoneAuthData.birthday.value.toString(),
            genderCd = phoneAuthData.genderCd.value.toString(),
            name = phoneAuthData.name.value.toString()
        )

        /**
         * Copies the properties directly without null handling. genderCd and dlngSn stay empty.
         */
        fun of(memberInfoInputData: MemberInfoInputData) = MemberData(
            phoneNo = memberInfoInputData.phoneNo,
            carrierCd = memberInfoInputData.carrier.SCCD,
            birthday = memberInfoInputData.birthday,
            encRegNo = memberInfoInputData.encRegNo,
            name = memberInfoInputData.name
        )
    }
}
