/*
 * Holds a member's identity and phone-verification inputs as an immutable value and checks them.
 * The age and junior checks take the first character of the given or stored regNo as sexC and pass
 * it, with birth and currentDate, to DateUtil. Any exception there becomes -1 or false. The
 * validation methods combine the phone, carrier, birth and regNo length checks,
 * DateUtil.isValidAge and the name rules. In isValidAll and isValidFin, isLogin replaces the
 * regNoEnc, age and name checks.
 */
package com.quasarix.auth.domain.model

import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.isLetter
import com.quasarix.util.android.isPhoneNumber
import com.quasarix.util.android.isWord
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class MemberData(
    val name: String = "",
    val birth: String = "",
    val regNo: String = "",
    val regNoEnc: String = "",
    val sexC: String = "",
    val carrier: ReqCodeInfo = ReqCodeInfo(),
    val phoneNo: String = "",
    val step: PersistentList<QuasarixScreenInfo> = persistentListOf(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NAMEINPUT),
    val isLogin: Boolean = false,
    val useQuasarixPay: Boolean = false,
    val authRequestType: AuthRequestType = AuthRequestType.NONE,
    val isVisibleCardAuthBtn: Boolean = false,
    val idInputType: IdTextInputType = IdTextInputType.FULL,
    val isChangeAdult: Boolean = false,
    val currentDate: String = "",
) {

    // Uses regNo when no value is given; any failure yields -1.
    fun getAge(regNoValue: String = ""): Int {
        return runCatching {
            val regNoValue = regNoValue.ifEmpty { regNo }
            // For example, a regNo of "1234567" gives sexC "1", and an empty regNo gives ""
            // instead of making substring throw.
            val sexC = regNoValue.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""
            DateUtil.getAge(birth, sexC, currentDate)
        }.getOrDefault(-1)
    }

    fun isJunior(regNoValue: String = ""): Boolean{
        // This uses the same sexC derivation as getAge. An exception yields false, so a failed
        // computation never marks the member as junior.
        return runCatching {
            val regNoValue = regNoValue.ifEmpty { regNo }
            val sexC = regNoValue.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""

            DateUtil.isJunior(birth, sexC,currentDate)
        }.getOrDefault(false)
    }

    fun isJuniorUnder14(regNoValue: String = ""): Boolean{
        return runCatching {
            val regNoValue = regNoValue.ifEmpty { regNo }
            val sexC = regNoValue.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""

            DateUtil.isJuniorUnder14(birth, sexC,currentDate)
        }.getOrDefault(false)
    }
    fun isJuniorAbove14(regNoValue: String = ""): Boolean{
        return runCatching {
            val regNoValue = regNoValue.ifEmpty { regNo }
            val sexC = regNoValue.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""

            DateUtil.isJuniorAbove14(birth, sexC,currentDate)
        }.getOrDefault(false)
    }

    /**
     * The first branch already requires a seven-character regNo, so for a logged-in member the
     * regNo.isNotEmpty() result is true once phone, carrier and lengths pass.
     */
    fun isValidAll(): Boolean {
        return if (!phoneNo.isPhoneNumber() ||
            !carrier.isValid() ||
            birth.length != 6 ||
            regNo.length != 7
        ) {
            false
        } else if (isLogin) {
            regNo.isNotEmpty()
        } else if (regNoEnc.isEmpty()) {
            false
        } else {
            // A non-logged-in member needs regNoEnc set, a valid age for birth and regNo, and a
            // valid non-empty name.
            if (!DateUtil.isValidAge(birth,regNo,currentDate) || name.isEmpty() || !isNameValid()) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Unlike isValidAll, this skips the phone and carrier checks, and for isLogin it needs only a
     * non-empty regNo, without the seven-character check applied below.
     */
    fun isValidFin(): Boolean {
        return if (birth.isEmpty()) {
            false
        } else if (birth.length != 6) {
            false
        } else if (isLogin) {
            regNo.isEmpty().not()
        } else if (regNoEnc.isEmpty()) {
            false
        } else if (regNo.length != 7 || !DateUtil.isValidAge(birth,regNo,currentDate) || name.isEmpty() || !isNameValid()) {
            false
        } else {
            true
        }
    }

    /**
     * This ignores isLogin and regNoEnc. regNo still feeds isValidAge even though its length is
     * never checked here.
     */
    fun isValidWithoutRegNo(): Boolean {
        return if (!phoneNo.isPhoneNumber() ||
            !carrier.isValid() ||
            birth.length != 6 ||
            !DateUtil.isValidAge(birth,regNo,currentDate)
        ) {
            false
        } else {
            name.isNotEmpty() && isNameValid()
        }
    }

    fun isNameValid(): Boolean {
        // For names longer than two characters the last character is dropped before isWord, so a
        // five-character name has only its first four checked. Shorter names, including an empty
        // one, go to isLetter whole.
        return if (name.length > 2) {
            name.substring(0, name.lastIndex).isWord()
        } else {
            name.isLetter()
        }
    }
}
