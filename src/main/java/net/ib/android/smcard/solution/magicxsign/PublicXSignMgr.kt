package net.ib.android.smcard.solution.magicxsign

import android.app.Application
import android.content.Context
import android.os.Environment
import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import javax.inject.Inject
import timber.log.Timber
import unnamed.MagicXSignManager
import unnamed.XSignCertManager

/**
 * The old version's public-certificate manager (constructor as PublicXSignMgr_Factory and refac AppModule
 * call it): lists the certificates of the public store with the same MagicXSign calls as the built
 * unnamed.XSignCertManager. The password change and the scraping screen's members (VID, signing, current
 * certificate) go to an unnamed.XSignCertManager that works on this manager's MagicXSign.
 */
class PublicXSignMgr @Inject constructor(
    val context: Context,
    val xSignLib: XSignLib,
) {
    private val xSign: MagicXSign
        get() = xSignLib.xSign

    private val certManager: XSignCertManager by lazy {
        XSignCertManager(MagicXSignManager(context.applicationContext as Application)).also { it.xSign = xSign }
    }

    /** The VID random value of the certificate at [index] (its private key opened with [password]), Base64. */
    fun getVid(index: Int, password: String): String = certManager.generateRandom(index, password)

    /** Signs [src] with the certificate at [index]; throws MagicXSign_Exception when the password is wrong. */
    @Throws(MagicXSign_Exception::class)
    fun certSignData(index: Int, src: String, password: String): String? = certManager.signData(index, src, password)

    /** True when [idNumber] is the identity number of the certificate at [index]'s owner. */
    fun checkVID(index: Int, idNumber: String, password: String): Boolean =
        certManager.verifyIdentity(index, password, idNumber)

    /** The details of the certificate at [index], null when it cannot be read. */
    fun getCurrentCertInfo(index: Int): com.quasarix.core_libs.cert.magicxsign.CertDetailInfo? = try {
        certManager.readCertInfo(index)
    } catch (e: MagicXSign_Exception) {
        Timber.e(e)
        null
    }

    /** Reads the certificate at [index] and its private key and hands both to [callback] (null when unread). */
    fun getCurrentCertAndKey(index: Int, callback: (ByteArray?, ByteArray?) -> Unit) =
        certManager.readCertAndKey(index, callback)

    /** The certificates of the public store, each with its index in the store. */
    fun loadCertList(): ArrayList<CertDetailInfo> {
        val list = ArrayList<CertDetailInfo>()
        try {
            xSign.MEDIA_Load(MEDIA_TYPE, MEDIA_ALL, MEDIA_SLOT, MEDIA_SLOT, Environment.getExternalStorageDirectory().path)
            val count = xSign.MEDIA_GetCertCount(MEDIA_SLOT)
            for (i in 0 until count) {
                val cert = xSign.MEDIA_ReadCert(i, MEDIA_SLOT, null)
                val info = CertDetailInfo()
                info.index = i
                info.OID = xSign.CERT_GetAttribute(cert, 14, true)
                info.KeyUsage = xSign.CERT_GetAttribute(null, 12, false)
                info.pubKeyAlg = xSign.CERT_GetAttribute(null, 7, false)
                info.SubjectDN = xSign.CERT_GetAttribute(null, 6, false)
                info.ExpirationTo = xSign.CERT_GetAttribute(null, 5, false)
                info.ExpirationFrom = xSign.CERT_GetAttribute(null, 4, false)
                info.CA = xSign.CERT_GetAttribute(null, 3, false)
                list.add(info)
            }
        } catch (e: MagicXSign_Exception) {
            Timber.e(e)
        } finally {
            try {
                xSign.MEDIA_UnLoad()
            } catch (_: Exception) {
            }
        }
        return list
    }

    /** Changes the password of the certificate at [index]; true when the store took the new one. */
    fun certChangePassword(index: Int, oldPassword: String, newPassword: String): Boolean =
        certManager.changeCertPassword(index, oldPassword, newPassword)

    private companion object {
        const val MEDIA_TYPE = 1
        const val MEDIA_ALL = 3
        const val MEDIA_SLOT = 1
    }
}
