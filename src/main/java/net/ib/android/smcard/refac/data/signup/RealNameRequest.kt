/*
 * Holds three request strings, each defaulting to empty when omitted at construction.
 */
package net.ib.android.smcard.refac.data.signup

data class RealNameRequest(

    /**
     * 이름
     */
    val frnm: String = "",

    val bird: String = "",

    /**
     * 주민번호(암호화)
     */
    val bkpsnRrnoe: String = ""

)
