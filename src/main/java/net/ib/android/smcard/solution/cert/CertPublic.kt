/*
 * Declares certificate operations that mostly take a certificate index and a password: signing,
 * signature verification, password change, identity checks and Mydata signing. Other members count
 * certificates per media type, look certificates up, insert, delete or move them, and release
 * resources through finish. Like CertPrivate, it also exposes an integer-coded dispatch entry
 * point.
 */
package net.ib.android.smcard.solution.cert

import net.ib.android.smcard.refac.ui.cert.data.MydataSignData
import net.ib.android.smcard.refac.ui.cert.data.MydataSignRequest
import net.ib.android.smcard.solution.cert.data.CertInfoData

interface CertPublic {
    fun dispatchPublicOp(i: Int, vararg objs: Any?): Any?
    fun certChangePassword(
        index: Int,
        oldPassword: String,
        newPassword: String
    ): Boolean

    fun certSignData(index: Int, data: String, password: String): String?
    fun deleteAllCertList()

    fun deleteCert(index: Int): Boolean
    fun finish()
    fun getCertCount(mediaType: Int): Int
    fun getCertCountSdcard(): Int
    /**
     * Hands back the certificate and private key bytes through the callback instead of a return
     * value; either may be null.
     */
    fun getCurrentCertAndKey(
        index: Int,
        callback: (cert: ByteArray?, prv: ByteArray?)-> Unit
    )

    fun getCurrentCertInfo(index: Int): CertInfoData?
    fun getVid(index: Int, password: String): String?
    fun insertCert(cert: ByteArray, priKey: ByteArray): Boolean
    fun isCheckVid(index: Int, idn: String, password: String): Boolean
    fun isExistCert(): Boolean

    fun isExistCert(strDn: String, certList: List<CertInfoData>): Boolean
    fun isExpired(data: CertInfoData): Boolean
    fun isVerifyCryptoSign(index: Int, data: String, password: String): Boolean

    fun loadCertList(): List<CertInfoData>
    fun moveCertSdToDb()
    /**
     * Returns one nullable entry per signed item, so callers must handle null elements.
     */
    fun signMydataInfo(
        index: Int,
        password: String,
        signRequest: MydataSignRequest
    ): List<MydataSignData?>

}
