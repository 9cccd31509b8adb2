/*
 * Front end of an SDK that exports a certificate as a QR code and imports certificates from a QR
 * scan or an auth code, each with a screen-based or screenless variant. Every entry point runs the
 * same chain of validators: a `?:` sequence where the first non-null MagicMRSResult wins. Then it
 * starts an activity or drives the shared MagicMRSImporter session directly. initializeMagicMRS
 * and setURL must run first, because they set the licenseValid and urlValid flags those validators
 * read. All outcomes go through notifyResult, which calls the caller's callback on the main thread
 * with type 1 (export), 2 (QR import) or 3 (auth code import), then clears the activities' static
 * callbacks.
 */
package com.soltato.magicmrs

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.soltato.jcaos.Environment
import com.soltato.magicmrs.activity.MagicMRSExportCertActivity
import com.soltato.magicmrs.activity.MagicMRSImportAuthCodeActivity
import com.soltato.magicmrs.activity.MagicMRSImportQRCodeActivity
import com.soltato.magicmrs.qrcode.QRCodeImageGenerator
import com.soltato.magicmrs.qrcode.QrCodeData
import com.soltato.magicmrs.support.CertificateUtils
import com.soltato.magicmrs.support.DebugLog2
import com.soltato.magicmrs.support.ErrorDescriptions
import com.soltato.magicmrs.support.SdkVersion
import com.soltato.magicmrs.support.Settings2
import java.net.URL

class MagicMRS(val context: Context, val callback: (
    type: Int,
    result: MagicMRSResult,
    certificate: MRSCertificate?
) -> Unit) {

    /**
     * Re-entry guard for exportCertificate only; it is cleared on validation failure, on session
     * completion or when the export activity reports back.
     */
    private var isExporting = false
    private var licenseValid = false
    private var urlValid = false
    private var qrImportMode = false
    private val session = MagicMRSImporter()
    /**
     * Passed to session.startImport; only the screenless auth code flow switches it off, and
     * importCertificateWithAuthCode does not reset it.
     */
    private var autoRetry: Boolean = true
    private var exportTextPair = Pair<String?, String?>(null, null)
    private var authCodeTextPair = Pair<String?, String?>(null, null)
    private var qrTextPair = Pair<String?, String?>(null, null)

    fun getVersion() : String {
        return SdkVersion().version
    }

    /**
     * A blank license leaves Environment untouched and marks the license invalid, so every later
     * call fails with 1018 from checkLicenseValid.
     */
    fun initializeMagicMRS(license: String) {
        if (license.isNotBlank()) {
            Environment.setLicense(license)
            Environment.setContext(context.applicationContext)
            licenseValid = CertificateUtils.isLicenseValid()
        } else {
            licenseValid = false
        }
    }

    fun setURL(url: String, port: String?) {
        urlValid = false
        val portSuffix = port?.takeIf { it.isNotBlank() }?.let { ":$it" } ?: ""
        url.let {
            // Blank, malformed (caught exception) or non-http(s) URLs all clear message and
            // baseUrl and leave urlValid false, so later calls fail with 2002.
            if(it.isNotBlank()) {
                try {
                    val siteNetURL : URL = URL(it)
                    val protocolType: String = siteNetURL.protocol
                    val siteDomain: String = siteNetURL.host
                    val dirtory = siteNetURL.path
                    if(protocolType in listOf("http","https")) {
                        Settings2.checkEnabled         = (protocolType=="https")
                        Settings2.message              = "$protocolType://$siteDomain$portSuffix$dirtory"
                        Settings2.baseUrl              = siteNetURL.toString()
                        urlValid = true
                        Settings2.run {
                            DebugLog2.debug("\nUrl: $message\nSiteDomain: $baseUrl")
                        }
                    } else {
                        Settings2.message = ""
                        Settings2.baseUrl = ""
                    }
                } catch (e: Exception) {
                    Settings2.message = ""
                    Settings2.baseUrl = ""
                    DebugLog2.error("\n${e.stackTraceToString()}")
                }
            } else {
                Settings2.message = ""
                Settings2.baseUrl = ""
            }
        }
    }

    fun setIgnoreTLSCert(ignore: Boolean) {
        // Only stores the flag in Settings2.retrying; nothing in this class reads it back.
        Settings2.retrying = ignore
    }

    fun cancelMagicMRS() {
        session.cancelImport(true)
    }

    fun setTextExportCertificate(title: String,content: String) {
        exportTextPair = Pair(title, content)
    }

    private fun checkPassword(passwordBytes: ByteArray, certificate: MRSCertificate): MagicMRSResult? {
        // An empty password yields 1002 before the key pairing is examined.
        return if (passwordBytes.isEmpty()) { MagicMRSResult(1002, "") } else { checkCertificateKeys(certificate) }
    }

    /**
     * The sign certificate and key are required; the KM certificate and key
     * must either both be present or both be absent.
     */
    private fun checkCertificateKeys(certificate: MRSCertificate): MagicMRSResult? {

        var errRet: MagicMRSResult? = MagicMRSResult(1005, "")

        // Empty byte arrays count as absent, the same as null.
        val signCert = certificate.signCert.let { if(it != null) if(it.isEmpty()) null else certificate.signCert else null }
        val signPri  = certificate.signPri.let  { if(it != null) if(it.isEmpty()) null else certificate.signPri  else null }
        val kmCert   = certificate.kmCert.let   { if(it != null) if(it.isEmpty()) null else certificate.kmCert   else null }
        val kmPri    = certificate.kmPri.let    { if(it != null) if(it.isEmpty()) null else certificate.kmPri    else null }

        // Example: sign cert and key present, KM cert present but KM key empty gives 1005; with
        // both KM parts empty the result is null.
        if(signCert == null || signPri == null || !((kmCert == null && kmPri == null) || (kmCert != null && kmPri != null))) {
            return errRet
        }

        return null
    }

    /**
     * A non-blank string passes. A blank one gives 1012 when the last import call set QR mode and
     * 1013 otherwise.
     */
    private fun checkAuthCode(srcString: String): MagicMRSResult? {
        var errRet: MagicMRSResult? = null

        if(srcString.isNotBlank()) {
            return null
        } else {
            if(!qrImportMode) {
                errRet = MagicMRSResult(1013, "")
            } else if(qrImportMode) {
                errRet = MagicMRSResult(1012, "")
            }
        }
        return errRet
    }

    private fun checkUrlValid(): MagicMRSResult? {
        var errRet: MagicMRSResult? = MagicMRSResult(2002, "")

        if (urlValid) {
            return null
        }

        return errRet
    }

    private fun checkLicenseValid(): MagicMRSResult? {
        var errRet: MagicMRSResult? = MagicMRSResult(1018, "")

        if (licenseValid) {
            return null
        }

        return errRet
    }

    fun exportCertificate(
        certificate: MRSCertificate,
        password: ByteArray,
        screenFlag: Boolean,
    ) {
        DebugLog2.debug("\nisExporting = $isExporting")
        // A second call while an export is running returns silently, with no callback.
        if(isExporting) { return } else { isExporting = true }
        Settings2.loading = true
        autoRetry = true

        var errRet: MagicMRSResult? = null

        errRet = errRet ?: checkLicenseValid()
        errRet = errRet ?: checkUrlValid()

        errRet = errRet ?: checkPassword(password, certificate)
        // The return value of verifyCertificate is discarded; the error, if any, comes from
        // CertificateUtils.lastError() afterwards.
        errRet = errRet ?: CertificateUtils.verifyCertificate(password, certificate).let { CertificateUtils.lastError() }
        if (errRet != null) {
            notifyResult(1, errRet, null, callback)
            isExporting = false
            return
        }

        val exportCertActivity = Intent(context, MagicMRSExportCertActivity::class.java)

        // The activity is launched only once the session supplies display info; session fields are
        // read at that moment, so they reflect the current import.
        session.startQrImport(certificate, completion = { ret, _ ->
            isExporting = false
            notifyResult(1, ret, null, callback)
        }, imageCompletion = { displayInfo ->
            exportCertActivity.putExtra("mrsDisplayInfo", displayInfo)
            exportCertActivity.putExtra("mrsCertificate", certificate)
            exportCertActivity.putExtra("clientR", session.requestToken)
            exportCertActivity.putExtra("serverR", session.userId)
            exportCertActivity.putExtra("serverCert", session.certificateId)
            exportCertActivity.putExtra("screenFlag", screenFlag)

            exportTextPair.run { putTitleAndContent(this, exportCertActivity) }

            context.startActivity(exportCertActivity)
        })
        // Set after startQrImport returns, so it replaces any callback left by an earlier export.
        MagicMRSExportCertActivity.callback = { result ->
            isExporting = false
            notifyResult(1, result, null, callback)
        }
    }

    /**
     * Unlike exportCertificate, this variant has no isExporting guard and sets loading to false.
     */
    fun exportCertificateWithoutUI(
        certificate: MRSCertificate,
        password: ByteArray,
        qrWidth: Int,
        qrHeight: Int,
        magicMRSExportCallback: (displayInfo: MRSDisplayInfo) -> Unit
    ) {
        Settings2.loading = false
        autoRetry = true

        var errRet: MagicMRSResult? = null
        var qrImageGenerator: QRCodeImageGenerator? = null


        errRet = errRet ?: checkLicenseValid()
        errRet = errRet ?: checkUrlValid()
        errRet = errRet ?: checkPassword(password, certificate)
        errRet = errRet ?: CertificateUtils.verifyCertificate(password, certificate).let { CertificateUtils.lastError() }


        errRet?.let { ret ->
            notifyResult(1, ret, null, callback)
            return
        }

        session.setDisplaySize(qrWidth, qrHeight)
        // QRCodeImageGenerator is built and shown on the main looper, posted there if the image
        // callback arrives on another thread; the caller receives displayInfo only after qrImage
        // is filled in.
        session.startQrImport(certificate, completion = { ret, _ ->
            notifyResult(1, ret, null, callback)
        }, imageCompletion = { displayInfo ->
            val run : () -> Unit = {
                qrImageGenerator = QRCodeImageGenerator(
                    context,
                    qrData = displayInfo.qrCode,
                    qrWidth = qrWidth,
                    qrHeight = qrHeight,
                    qrGeneratedCallback = { qrImage ->
                        displayInfo.qrImage = qrImage
                        magicMRSExportCallback(displayInfo)
                    }
                )
                qrImageGenerator?.show()
            }
            if (Looper.myLooper() == Looper.getMainLooper()) { run() } else { Handler(Looper.getMainLooper()).post { run() } }
        })
        qrImageGenerator?.dismiss()
    }

    fun setTextImportCertificateWithQRCode(title: String,content: String) {
        qrTextPair = Pair(title, content)
    }

    @JvmOverloads
    fun importCertificateWithQRCode(screenFlag: Boolean, qrScanTime: Int? = 0) {

        Settings2.loading = true
        qrImportMode = true
        autoRetry = true

        var errRet: MagicMRSResult? = null

        errRet = errRet ?: checkLicenseValid()
        errRet = errRet ?: checkUrlValid()

        if (errRet != null) {
            notifyResult(2, errRet, null, callback)
            return
        }

        var importQrActivity = Intent(context, MagicMRSImportQRCodeActivity::class.java)

        qrTextPair.run {
            putTitleAndContent(this, importQrActivity)
        }

        importQrActivity.putExtra("screenFlag"    , screenFlag)
        // A negative scan time is clamped to 0, while null is passed through unchanged.
        if (qrScanTime != null && qrScanTime < 0) {
            importQrActivity.putExtra("qrScanTime", 0)
        } else {
            importQrActivity.putExtra("qrScanTime", qrScanTime)
        }
        context.startActivity(importQrActivity)

        DebugLog2.debug("\nisQrcodeToAuthCode = ${Settings2.finished}")

        MagicMRSImportQRCodeActivity.callback = { certificate, result ->
            notifyResult(2, result, certificate, callback)
        }
        // Results from the auth code screen are reported as type 3 even though this flow started
        // as a QR import.
        MagicMRSImportAuthCodeActivity.resultCallback = { certificate, result ->
            notifyResult(3, result, certificate, callback)
        }


    }

    fun importCertificateWithQRCodeWithoutUI(scanData: String) {
        Settings2.loading = false
        qrImportMode = true
        autoRetry = true

        var errRet: MagicMRSResult? = null

        errRet = errRet ?: checkLicenseValid()
        errRet = errRet ?: checkUrlValid()

        errRet = errRet ?: checkAuthCode(scanData)


        errRet?.let { resultData ->
            notifyResult(2, resultData, null, callback)
            return
        }


        // If 오류처리() returns a result, it is reported as type 2, but execution continues and the
        // import still starts when the decoded auth code is non-blank.
        val qrData = QrCodeData(scanData = scanData)
        val authCode = qrData.decodedData
        qrData.오류처리()?.let { result ->
            notifyResult(2, result, null, callback)
        }

        // A null or blank decoded code ends the call here without a success callback.
        if(authCode != null && authCode.isNotBlank()) {
            session.startImport(authCode, isInLoading=true, autoRetry) { result, certificate ->
                val startingPage = if(result.errorCode != 0) null else certificate
                notifyResult(2, result, startingPage, callback)
            }
        }

    }

    fun setTextImportCertificateWithAuthCode(title: String,content: String) {
        authCodeTextPair = Pair(title, content)
    }

    fun importCertificateWithAuthCode(screenFlag: Boolean) {
        Settings2.loading = true
        // autoRetry is not reset here, so the value left by the screenless auth code flow carries
        // over.
        qrImportMode = false

        var errRet: MagicMRSResult? = null

        errRet = errRet ?: checkLicenseValid()
        errRet = errRet ?: checkUrlValid()

        errRet?.let { ret ->
            notifyResult(3, ret, null, callback)
            return
        }

        var importTokenActivity = Intent(context, MagicMRSImportAuthCodeActivity::class.java)

        authCodeTextPair.run {
            putTitleAndContent(this, importTokenActivity)
        }
        importTokenActivity.putExtra("screenFlag", screenFlag)

        context.startActivity(importTokenActivity)
        MagicMRSImportAuthCodeActivity.resultCallback = { certificate, result ->
            notifyResult(3, result, certificate, callback)
        }

    }

    fun importCertificateWithAuthCodeWithoutUI(authCode: String) {
        Settings2.loading = false
        qrImportMode = false


        var errRet: MagicMRSResult? = null


        errRet = errRet ?: checkLicenseValid()
        errRet = errRet ?: checkUrlValid()

        errRet = errRet ?: checkAuthCode(authCode)


        errRet?.let { errMagicMRS ->
            notifyResult(3, errMagicMRS, null, callback)
            return
        }


        session.startImport(authCode, isInLoading=false, autoRetry) { result, certificate ->
            // Only error 1012 leaves automatic retry switched off for the next attempt
            autoRetry = false

            // The error is remapped before reporting. Example: 1003 becomes (1007, "") and 1012
            // becomes (1010, ""); the empty description lets resolveErrorResult fill one in. Any
            // other code passes through with its own description.
            val startingPage = when(result.errorCode) {
                0 -> {
                    autoRetry = true
                    Pair(first=0, second="")
                }
                1012 -> { Pair(1010, "") }
                1003 -> {
                    autoRetry = true
                    Pair(1007, "")
                }
                else -> { autoRetry = true; Pair(result.errorCode, result.errorDescription) }
            }

            notifyResult(3, MagicMRSResult(startingPage.first, startingPage.second),
                if(result.errorCode != 0) null else certificate,
                callback)
        }
    }

    /**
     * An empty description is turned into null before ErrorDescriptions.newResult, so only
     * non-empty texts are forwarded.
     */
    private fun resolveErrorResult(context: Context, result: MagicMRSResult): MagicMRSResult {
        return result.let {
            val desc = if (it.errorDescription.isNotEmpty()) it.errorDescription else null
            ErrorDescriptions.newResult(context.applicationContext, it.errorCode, desc)
        }
    }

    private fun notifyResult(
        type: Int,
        result: MagicMRSResult,
        certificate: MRSCertificate?,
        function: (Int, MagicMRSResult, MRSCertificate?) -> Unit
    ) {
        val resultData = resolveErrorResult(context, result)
        DebugLog2.debug("[MagicMRS]\nerrorCode: ${resultData.errorCode}\nerrorDesc: ${resultData.errorDescription}")

        // The callback and the clearing of activity callbacks always run together on the main
        // thread, either inline or posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function(type, resultData, certificate)
            clearActivityCallbacks(type)
        } else {
            Handler(Looper.getMainLooper()).post {
                function(type, resultData, certificate)
                clearActivityCallbacks(type)
            }
        }
        // This runs immediately, even when the callback was posted and has not run yet.
        if(Settings2.screenOn) {
            Settings2.screenOn = false
        }
    }

    /**
     * Clearing after delivery stops a later flow's activity from invoking closures captured by an
     * earlier call; types 2 and 3 clear both import callbacks.
     */
    private fun clearActivityCallbacks(type: Int) {
        when (type) {
            1 -> MagicMRSExportCertActivity.callback = null
            2, 3 -> {
                MagicMRSImportQRCodeActivity.callback = null
                MagicMRSImportAuthCodeActivity.resultCallback = null
            }
        }
    }

    /**
     * Only non-null texts are added, so a screen whose text was never set gets no title or content
     * extra.
     */
    private fun putTitleAndContent(textPair: Pair<String?, String?>, intent: Intent) {
        val title = textPair.first
        val content = textPair.second
        title?.let { intent.putExtra("title", it) }
        content?.let { intent.putExtra("content", it) }
    }
}
