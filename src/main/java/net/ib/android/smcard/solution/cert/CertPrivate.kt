/*
 * Declares certificate operations that need no password: listing, counting, reading, deleting and
 * expiry checks on CertInfoData entries, signing with a Context, and creating and saving a
 * certificate. It also declares an integer-coded dispatch entry point.
 */
package net.ib.android.smcard.solution.cert

import android.content.Context
import net.ib.android.smcard.solution.cert.data.CertInfoData

interface CertPrivate {
    fun dispatchPrivateOp(i: Int, vararg objs: Any?): Any?
    fun deleteAllCertList()
    fun certSignData(ctx: Context, data: String): String?
    fun getFirstCertDetailInfo(): CertInfoData?
    fun getCurrentCert(index: Int): ByteArray?
    fun deleteCert(index: Int): Boolean
    fun getCertCount(): Int
    fun getCurrentCertInfo(index: Int): CertInfoData?
    fun isExistCert(): Boolean
    /**
     * Looks up strDn in the list the caller passes, not in any stored list.
     */
    fun isExistCert(strDn: String, certList: List<CertInfoData>): Boolean
    fun isExpired(data: CertInfoData): Boolean
    fun loadCertList(): List<CertInfoData>

    // 모니모 생성
    fun generateQuasarixCert(ctx: Context, dn: String, callback: (key: String, cert: ByteArray?) -> Unit)
    /**
     * Takes the certificate as text and the private key as nullable bytes, and reports the outcome
     * as a Boolean.
     */
    fun saveQuasarixCert(cert : String, encPriKey : ByteArray?): Boolean
}
