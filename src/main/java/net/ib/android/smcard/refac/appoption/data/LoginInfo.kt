/*
 * Holds a login result as plain values, built from a LoginResponse by turning each null field into
 * an empty string or empty map.
 */
package net.ib.android.smcard.refac.appoption.data

import net.ib.android.smcard.refac.data.signup.LoginResponse

data class LoginInfo(
    val cstMngtNo: String = "",
    val ltLgnDtm: String = "",
    val cstNm: String = "",
    val mnmLgnProcsRsDvC: String = "",
    val mnmLgnProcsRsDvCn: String = "",
    val cstDrmNos: Map<String, String>? = emptyMap()
) {
    companion object {
        /**
         * Arguments are positional, so they must follow the constructor's parameter order;
         * cstDrmNos stays nullable in the type, but of() always passes a non-null map.
         */
        fun of(data: LoginResponse) = LoginInfo(
           data.cstMngtNo.orEmpty(), data.ltLgnDtm.orEmpty(), data.cstNm.orEmpty(), data.mnmLgnProcsRsDvC.orEmpty(), data.mnmLgnProcsRsDvCn.orEmpty(),  data.cstDrmNos.orEmpty()
        )

    }
}
