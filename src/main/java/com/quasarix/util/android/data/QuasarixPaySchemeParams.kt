/*
 * Holds the parameters of a payment scheme call as immutable strings, each defaulting to an empty
 * string so any subset can be set by name.
 */
package com.quasarix.util.android.data

data class QuasarixPaySchemeParams(
        val xidParam: String = "",
        val subBizNoParam: String = "",
        val fncPdCParam: String = "",
        val action: String = "",
        val kbcdOnlStlmCSn: String = "",
        val kbcdOnlStlmCtfDrmNo: String = "",
        val kbcdOnlStlmCtfAkSn: String = "",
        val issuerId: String = ""
) {
    /**
     * Lists all eight fields in one line.
     */
    override fun toString(): String {
        return "QuasarixPaySchemeParams xid: $xidParam, subBizNo: $subBizNoParam, fncPdC: $fncPdCParam, action: $action, kbcdOnlStlmCSn: $kbcdOnlStlmCSn, kbcdOnlStlmCtfDrmNo: $kbcdOnlStlmCtfDrmNo, kbcdOnlStlmCtfAkSn: $kbcdOnlStlmCtfAkSn issuerId: $issuerId"
    }
}
