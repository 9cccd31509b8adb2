/*
 * Holds a parent's identity and contact inputs and decides whether they are complete enough to
 * proceed. isValid checks birth, age, name and the registration number. isValidAll first checks
 * the phone number and carrier, then runs the same steps. Both rely on getAge, parentYearCheck and
 * isNameValid, which read only the constructor properties. A result can change only when a new
 * copy is built with different values.
 */
package com.quasarix.auth.domain.model

import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.isLetter
import com.quasarix.util.android.isPhoneNumber
import com.quasarix.util.android.isWord
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import unnamed.STLcnt
import java.io.Serializable

/**
 * Every String property defaults to the same STLcnt.STLcop result. The step property keeps screen
 * entries in a persistent immutable list, so changes produce new lists and copies rather than
 * mutating this one.
 */
data class ParentData(
    val name: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false),
    val birth: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false),
    val regNo: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false),
    val regNoEnc: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false),
    val sexC: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false),
    val carrier: ReqCodeInfo = ReqCodeInfo(), // 이통사
    val phoneNo: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false), // 휴대전화번호
    val step: PersistentList<QuasarixScreenInfo> = persistentListOf(),
    val isLogin: Boolean = false, // 로그인 되어 있는지 확인
    val useQuasarixPay: Boolean = false,
    val parentMaxYear: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false)
) : Serializable {

    // Check if the name is valid
    private fun isNameValid(): Boolean {
        // A name longer than a threshold picked from an STLcnt result is trimmed at both ends by
        // offsets also picked from STLcnt results, and the inner part must pass isWord. Shorter
        // names fall back to isLetter over the whole string.
        return if (name.length > (if (STLcnt.STLcoi(-131874888, 1111318657, byteArrayOf(), false).toInt() > 1) 2 else 1)) {
            name.substring(
                if (STLcnt.STLcoq(-50502665, -1488767882, 920360328, byteArrayOf(43), 159746762, false).toInt() > 1) 1 else 0,
                name.length - (if (STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() > 0) 1 else 0)
            ).isWord()
        } else {
            name.isLetter()
        }
    }

    // True when the birth year is later than parentMaxYear
    private fun parentYearCheck(): Boolean {
        // The year comparison runs only when this condition holds; it depends on whether
        // parentMaxYear is empty and on STLcnt results. Otherwise the function reports false,
        // which lets the age step in isValid and isValidAll pass.
        return if (
            if (parentMaxYear.length > 0) STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() > 0
            else STLcnt.STLcoq(-50502665, -1488767882, 920360328, byteArrayOf(43), 159746762, false).toInt() > 1
        ) {
            // regNo.first() throws on an empty regNo, and parentMaxYear.toInt() throws on
            // non-numeric text. Neither is caught here, unlike in getAge.
            DateUtil.getBirthYear(birth, regNo.first().toString()) > parentMaxYear.toInt()
                    && STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() > 0
        } else {
            return false
        }
    }

    /**
     * Branches are tried top to bottom and the first match decides. The order is birth presence,
     * then age, then name presence, then name shape together with the registration number expected
     * for the login state.
     */
    fun isValid(): Boolean = when {
        (if (birth.length > 0) STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() <= 0
        else STLcnt.STLcoq(-50502665, -1488767882, 920360328, byteArrayOf(43), 159746762, false).toInt() <= 1) -> false
        // This step passes only if three things hold: DateUtil accepts the age, getAge exceeds 18,
        // and parentYearCheck is false. A failed age lookup returns -1 and so fails too. For
        // example, age 18 fails and 19 passes.
        !(DateUtil.isValidAge(birth, regNo) && this.getAge() > 18 && !parentYearCheck()) -> false
        (if (name.length > 0) STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() <= 0
        else STLcnt.STLcoq(-50502665, -1488767882, 920360328, byteArrayOf(43), 159746762, false).toInt() <= 1) -> false
        // Logged-in users need a non-empty regNo plus an STLcnt condition; everyone else needs a
        // non-empty regNoEnc.
        isNameValid() && (if (isLogin) regNo.length > 0 && STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() > 0
        else regNoEnc.length > 0) -> true
        else -> false
    }

    fun isValidAll(): Boolean = when {
        // Phone number and carrier are rejected first; the remaining branches repeat isValid's
        // checks in the same order.
        !phoneNo.isPhoneNumber() || !carrier.isValid() -> false
        (if (birth.length > 0) STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() <= 0
        else STLcnt.STLcoq(-50502665, -1488767882, 920360328, byteArrayOf(43), 159746762, false).toInt() <= 1) -> false
        !(DateUtil.isValidAge(birth, regNo) && this.getAge() > 18 && !parentYearCheck()) -> false
        (if (name.length > 0) STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() <= 0
        else STLcnt.STLcoq(-50502665, -1488767882, 920360328, byteArrayOf(43), 159746762, false).toInt() <= 1) -> false
        isNameValid() && (if (isLogin) regNo.length > 0 && STLcnt.STLcoq(-1257227814, 464562864, -1700001480, byteArrayOf(-91), 1580281398, false).toInt() > 0
        else regNoEnc.length > 0) -> true
        else -> false
    }

    /**
     * An empty argument falls back to the stored regNo. Only its first character reaches
     * DateUtil.getAge, and if both are empty the STLcnt.STLcop value is passed instead. Any
     * exception thrown inside yields -1.
     */
    fun getAge(regNo: String = STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false)) =
        kotlin.runCatching {
            DateUtil.getAge(birth, regNo.ifEmpty { this.regNo }.ifEmpty { null }?.substring(0, 1) ?: STLcnt.STLcop(-578380206, -1026783072, byteArrayOf(), 139269489, 1227645707, false))
        }.getOrDefault(-1)

    /**
     * regNo, regNoEnc and sexC are joined with no separator under the single regNo label.
     */
    override fun toString(): String =
        "ParentData(name=$name, birth=$birth, regNo=$regNo$regNoEnc$sexC, carrier=$carrier, phoneNo=$phoneNo, step=$step, isLogin=$isLogin, useQuasarixPay=$useQuasarixPay, parentMaxYear=$parentMaxYear)"
}
