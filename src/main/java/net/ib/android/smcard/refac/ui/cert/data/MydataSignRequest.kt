/*
 * Holds the fields of a sign request and checks that every one of them is filled in.
 */
package net.ib.android.smcard.refac.ui.cert.data

data class MydataSignRequest(
    val userAgreement: String = "",
    val realName: String = "",
    val gender: String = "",
    val national: String = "",
    val birth: String = "",
    val ci: String = "",
    val url: String = "",
    val signReqInfo: List<SignReqInfo> = emptyList(),
) {
    /**
     * Returns true only when all seven strings and the signReqInfo list are non-empty, so a
     * default-built request fails; a blank string such as " " still counts as filled.
     */
    fun isValid(): Boolean {
        return userAgreement.isNotEmpty() &&
                realName.isNotEmpty() &&
                gender.isNotEmpty() &&
                national.isNotEmpty() &&
                birth.isNotEmpty() &&
                ci.isNotEmpty() &&
                url.isNotEmpty() &&
                signReqInfo.isNotEmpty()
    }
}
