/*
 * Holds the display fields of one certificate list entry and builds them from an installed
 * certificate's details. The companion's create runs the detail record through CertFieldFormatter
 * for the name, kind and issuer, cuts the expiry date to ten characters, and takes the remaining
 * days and isExpired from DateUtil and XSignCertManager.
 */
package unnamed

import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.core_libs.cert.magicxsign.CertDetailInfo
import com.quasarix.util.android.DateUtil

/**
 * All fields have defaults, so CertItemData() builds an empty entry; the four text defaults use
 * the same StringDecoder call and share one value.
 */
data class CertItemData(
    val certAuthType: CertAuthType = CertAuthType.NONE,
    val index: Int = 0,
    val certName: String = StringDecoder.STLcon(ByteArray(0), 900616538, -453097260, -1504460714, -945220902, false),
    val certKind: String = StringDecoder.STLcon(ByteArray(0), 900616538, -453097260, -1504460714, -945220902, false),
    val certIssuer: String = StringDecoder.STLcon(ByteArray(0), 900616538, -453097260, -1504460714, -945220902, false),
    val certExpiredDate: String = StringDecoder.STLcon(ByteArray(0), 900616538, -453097260, -1504460714, -945220902, false),
    val certRemainDate: Int = 0,
    val isExpired: Boolean = false
) {

    /**
     * create throws StringIndexOutOfBoundsException if expirationTo is shorter than ten
     * characters, since substring(0, 10) runs before the replace.
     */
    companion object {
        // Builds a list item from the details of an installed certificate
        fun create(
            certAuthType: CertAuthType,
            certDetail: CertDetailInfo,
            xSignCertManager: XSignCertManager
        ): CertItemData =

            CertItemData(
                certAuthType = certAuthType,
                index = certDetail.index,
                certName = CertFieldFormatter.getIssueCompany(certDetail.subjectDN).let {
                    // Only the first regex match in the company name is replaced; later matches
                    // are kept.
                    it.replaceFirst(
                        StringDecoder.STLcor(-1452605644, -1561612821, 320589799, -529023275, ByteArray(0), false).toRegex(),
                        StringDecoder.STLcon(ByteArray(0), 1129825208, -17879705, -737105897, -1167613583, false)
                    )
                },
                certKind = CertFieldFormatter.getOid(certDetail.oId),
                certIssuer = CertFieldFormatter.getIssuer(certDetail.ca),
                certExpiredDate = certDetail.expirationTo.substring(0, 10).replace(
                    StringDecoder.STLcon(ByteArray(0), 1911613163, -943578038, 398114017, -771500748, false),
                    StringDecoder.STLcol(1705855330, 1956216513, ByteArray(0), -639458487, false)
                ),
                certRemainDate = DateUtil.getDDay(certDetail.expirationTo),
                isExpired = xSignCertManager.isCertValid(certDetail)
            )
    }
}
