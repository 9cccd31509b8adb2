/*
 * Holds one certificate row for a list screen and sends its row and button taps to a single
 * callback supplied by the owner. The companion converter builds a row from a CertDetailInfo,
 * using XSignCertPolicy parsers for the name, kind and issuer and PublicXSignMgr for the expiry
 * flag. The callFrom and isExpired values then decide which buttons show and whether a row tap
 * reaches the callback.
 */
package net.ib.android.smcard.refac.ui.cert.data

import net.ib.android.smcard.refac.ui.cert.data.CertData.Action
import net.ib.android.smcard.refac.ui.cert.data.CertData.Action.CHANGE
import net.ib.android.smcard.refac.ui.cert.data.CertData.Action.DELETE
import net.ib.android.smcard.refac.ui.cert.data.CertData.Action.ITEM_CLICK
import net.ib.android.smcard.refac.ui.cert.data.CertData.CallFrom
import net.ib.android.smcard.refac.ui.cert.data.CertData.CallFrom.NOTHING
import net.ib.android.smcard.refac.ui.cert.data.CertData.CallFrom.SETTING

import net.ib.android.smcard.solution.magicxsign.CertDetailInfo
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.magicxsign.XSignCertPolicy

/**
 * The defaults allow a blank row; with function null, every click handler does nothing.
 */
data class CertItemData(
    val callFrom: CallFrom = NOTHING,
    val index: Int = 0,
    val certName: String = "",
    val certKind: String = "",
    val certIssuer: String = "",
    val certExpiredDate: String = "",
    val isExpired: Boolean = false,
    val function: ((item: CertItemData, action: Action) -> Unit)? = null
) {
    fun onClickChange() {
        function?.invoke(this, CHANGE)
    }

    fun onClickDelete() {
        function?.invoke(this, DELETE)
    }

    fun onItemClick() {
        // Taps on expired rows are dropped, so the callback gets ITEM_CLICK only for unexpired
        // certificates.
        if (!isExpired) {
            function?.invoke(this, ITEM_CLICK)
        }
    }

    fun isShowDeleteBtn(): Boolean = callFrom == SETTING

    /**
     * For example, a SETTING row with isExpired true shows Delete but not Change.
     */
    fun isShowChangeBtn(): Boolean = callFrom == SETTING && !isExpired

    companion object {
        fun convert(callFrom: CallFrom, certInfo: CertDetailInfo, publicXSignMgr: PublicXSignMgr): CertItemData {
            // expirationTo must have at least ten characters, or substring(0, 10) throws.
            return CertItemData(
                callFrom = callFrom,
                index = certInfo.index,
                certName = Regex("").replace(XSignCertPolicy.parserUserName(certInfo.subjectDN), ""),
                certKind = XSignCertPolicy.parseOID(certInfo.oid),
                certIssuer = XSignCertPolicy.parseISSUER(certInfo.ca),
                certExpiredDate = certInfo.expirationTo.substring(0, 10).replace("", ""),
                isExpired = publicXSignMgr.checkExpireDate(certInfo)
            )
        }
    }
}
