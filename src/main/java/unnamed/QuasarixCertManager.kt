/*
 * Wraps a MagicXSign signer to store, list, read, delete and sign with certificates kept on one
 * storage medium chosen by mediaType and mediaIndex. Each method that touches the medium calls
 * MEDIA_Load, does its count check or reads, and then calls MEDIA_UnLoad in a finally block whose
 * own errors are only reported, so every load is paired with an unload even when the body throws.
 * Library exceptions go to ErrorReporter and the log, and every method except loadCertificates
 * then returns a fallback value instead of rethrowing. Status checks build on one another:
 * isCertReady reads a stored flag and then calls hasUsableCert and hasSignedData, which reach
 * getCertCount, isCertLoadable and signData. Issuing a certificate also writes flags to
 * SessionStore from coroutines launched on the injected scope.
 */
package unnamed

import android.os.Environment
import android.util.Base64
import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.core_libs.cert.magicxsign.CertDetailInfo
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class QuasarixCertManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val certRepository: SessionStore,
    private val passKeyProvider: LicenseKeyLoader,
    magicXSignManager: MagicXSignManager
) {
    /**
     * Read once when the object is built, and every media and crypto call below goes through this
     * one reference.
     */
    private var magicXSign = magicXSignManager.signer
    /**
     * Passed as the medium type to MEDIA_Load and MEDIA_GetCertCount everywhere except
     * cryptoSignData, which computes its own type value.
     */
    private val mediaType = 4
    /**
     * Passed as the medium index to most MEDIA_Load calls and to MEDIA_WriteCertAndPriKey;
     * cryptoSignData and saveCertAndPriKey compute the MEDIA_Load index from a flag instead.
     */
    private val mediaIndex = 1

    /**
     * The count check runs first, so isCertLoadable, which loads the medium a second time, is
     * skipped when getCertCount reports no certificates; each branch returns a flag computed by
     * STLcnt, not a literal.
     */
    fun hasUsableCert(): Boolean {
        // getCertCount returns its flag-derived starting value after a library error, so a failed
        // load can still pass the count test here.
        return if (this.getCertCount() > 0 && this.isCertLoadable()) {
            STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
        } else {
            STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
        }
    }

    /**
     * The checks are ordered from cheapest to most costly: a stored flag first, then two medium
     * loads in hasUsableCert, then a full signing in hasSignedData, and && stops at the first
     * false.
     */
    fun isCertReady(): Boolean {
        // The stored value is cast with as, so whatever SessionStore returns for this key must be
        // a Boolean or the cast throws.
        return if (this.certRepository.getValue(
                STLcnt.STLcoj(byteArrayOf(), 1065015183, -1913802084, 318223781, false),
                STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
            ) as Boolean &&
            hasUsableCert() &&
            hasSignedData()
        ) {
            STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
        } else {
            STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
        }
    }

    /**
     * Tests readiness by running a real signature through signData over a fixed input and checking
     * only the length of the Base64 text it returns.
     */
    fun hasSignedData(): Boolean {
        return if (signData(
                STLcnt.STLcor(677902046, -297718664, 409643623, -1123557795, byteArrayOf(), false)
            ).length > 0
        ) {
            STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
        } else {
            STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
        }
    }

    /**
     * Deletes the certificate at medium index 0 or 1, chosen by a flag, and returns
     * deleteCertificate's result.
     */
    fun deleteDefaultCert(): Boolean {
        return this.deleteCertificate(
            if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() <= 1) 0 else 1
        )
    }

    /**
     * Takes a fresh list and then re-reads one entry through readCertInfo by its stored medium
     * index, so the medium is loaded twice.
     */
    fun getCertInfo(): CertDetailInfo? {
        val certList = this.getCertList()
        val position =
            if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0
        // If the list has fewer entries than the chosen position, this indexing throws
        // IndexOutOfBoundsException; errors from getCertList also propagate, because
        // loadCertificates rethrows them.
        return this.readCertInfo(certList[position].index)
    }

    fun buildSubjectDn(userKey: String, companyName: String): String {
        // For example, userKey "u1" and companyName "Acme" give "u1_Acme,ou=quasarix
        // cert,o=quasarix,c=KR".
        return userKey + "_" + companyName + ",ou=quasarix cert,o=quasarix,c=KR"
    }

    fun getSubjectDn(userKey: String, companyName: String): String = buildSubjectDn(userKey, companyName)

    /**
     * The DN passed here becomes the userKey parameter of generateQuasarixCsr, where
     * CSR_GenerateCsr uses it as the subject.
     */
    fun generateCsr(subjectDn: String, onFinished: (b64_csr: String, priKey: ByteArray?) -> Unit) =
        generateQuasarixCsr(subjectDn, onFinished)

    /**
     * The result comes from the synchronous save; the SessionStore writes run in launched
     * coroutines, so they are not ordered against the save and may finish after this method
     * returns.
     */
    fun issueQuasarixCert(userKey: String, quasarixIssueCert: ByteArray): Boolean {
        Logger.log(message = "서버에서 받은 QuasarixIssueCert : $userKey")
        // These two flags are written whatever the save outcome turns out to be.
        coroutineScope.launch {
            certRepository.putValue(
                STLcnt.STLcoh(1191451092, byteArrayOf(), 789862334, false),
                STLcnt.STLcop(-251309142, 465485699, byteArrayOf(9), 670372810, -680933351, false).toInt() > 1
            )
            certRepository.putValue(
                STLcnt.STLcom(-517327420, -990690675, 1813546359, byteArrayOf(), false),
                STLcnt.STLcop(-251309142, 465485699, byteArrayOf(9), 670372810, -680933351, false).toInt() > 1
            )
        }

        // userKey is Base64-decoded inside saveCertAndPriKey to form the certificate bytes, and
        // quasarixIssueCert becomes the second argument of MEDIA_WriteCertAndPriKey.
        val saveCertAndPriKey = this.saveCertAndPriKey(userKey, quasarixIssueCert)
        // getCertCount loads and unloads the medium again just to log the count after the write.
        Logger.log(message = "PrivateXSignManager DB CERT count :${this.getCertCount()}")

        // Only a successful save writes the second pair of flags; a failed save sends the same
        // message as both an info report and a warning.
        if (saveCertAndPriKey) {
            coroutineScope.launch {
                certRepository.putValue(
                    STLcnt.STLcoh(507339759, byteArrayOf(), -836019024, false),
                    STLcnt.STLcoh(-1066257474, byteArrayOf(), 1538518395, false).toInt() > 0
                )
                certRepository.putValue(
                    STLcnt.STLcoj(byteArrayOf(), 309485711, -554103343, 1261644100, false),
                    STLcnt.STLcoh(1580744922, byteArrayOf(), -2055840470, false).toInt() > 1
                )
            }
            ErrorReporter.instance.reportInfo(STLcnt.STLcoi(433171136, -984238786, byteArrayOf(), false))
        } else {
            ErrorReporter.instance.reportInfo(
                STLcnt.STLcor(1514442654, 1607765025, 751467681, 1810953081, byteArrayOf(), false)
            )
            ErrorReporter.instance.reportWarning(
                STLcnt.STLcor(1514442654, 1607765025, 751467681, 1810953081, byteArrayOf(), false)
            )
        }

        Logger.log(message = STLcnt.STLcoj(byteArrayOf(), 471774730, 1053300086, 1268859536, false))
        Logger.log(message = "QuasarixIssueCert - result: $saveCertAndPriKey")
        Logger.log(message = STLcnt.STLcop(-65241137, 1282119804, byteArrayOf(), 128545166, -822729257, false))
        return saveCertAndPriKey
    }

    @Throws(MagicXSign_Exception::class)
    fun getCertList(): ArrayList<CertDetailInfo> {
        // The certificate kind, 0 or 1, comes from a flag and is passed through to MEDIA_Load and
        // MEDIA_ReadCert.
        return this.loadCertificates(
            if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() <= 0) 0 else 1
        )
    }

    @Throws(MagicXSign_Exception::class)
    private fun loadCertificates(certKind: Int): ArrayList<CertDetailInfo> {
        try {
            val path = Environment.getExternalStorageDirectory().path
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                certKind,
                mediaIndex,
                path
            )
            var readCertBuffer: ByteArray?
            val iMagicXSignCount = this.magicXSign.MEDIA_GetCertCount(mediaType)
            val quasarixCertList = ArrayList<CertDetailInfo>()
            val firstIndex =
                if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0
            // Iteration starts at 0 or 1, chosen by a flag, and stops before the reported count; a
            // count at or below the start index yields an empty list.
            for (i in firstIndex until iMagicXSignCount) {
                // No error array is passed here, unlike readCertBytes and readCertInfo.
                readCertBuffer = this.magicXSign.MEDIA_ReadCert(i, certKind, null)
                val certDetailInfo = CertDetailInfo()
                certDetailInfo.index = i
                // Only this first attribute read receives the certificate bytes; the reads after
                // it pass null, so they depend on state left by this call, and it has to stay
                // first.
                certDetailInfo.oId = this.magicXSign.CERT_GetAttribute(
                    readCertBuffer,
                    14,
                    STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
                )
                certDetailInfo.keyUsage = this.magicXSign.CERT_GetAttribute(
                    null,
                    12,
                    STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
                )
                certDetailInfo.pubKeyAlg = this.magicXSign.CERT_GetAttribute(
                    null,
                    7,
                    STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
                )
                certDetailInfo.publicKey = this.magicXSign.CERT_GetAttribute(
                    null,
                    8,
                    STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
                )
                certDetailInfo.subjectDN = this.magicXSign.CERT_GetAttribute(
                    null,
                    6,
                    STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
                )
                // Here the attribute id is 5 or 4, picked by a flag, while readCertInfo always
                // reads 5; 4 is also the id read for expirationFrom.
                certDetailInfo.expirationTo = this.magicXSign.CERT_GetAttribute(
                    null,
                    if (STLcnt.STLcoj(byteArrayOf(), 6307734, 1008334156, -2089262310, false).toInt() > 4) 5 else 4,
                    false
                )
                certDetailInfo.expirationFrom = this.magicXSign.CERT_GetAttribute(null, 4, false)
                certDetailInfo.ca = this.magicXSign.CERT_GetAttribute(null, 3, false)
                quasarixCertList.add(certDetailInfo)
            }
            return quasarixCertList
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            // The finally block still unloads the medium before the exception leaves the method.
            throw e
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
                ErrorReporter.instance.reportError(e2)
            }
        }
    }

    @Throws(MagicXSign_Exception::class)
    fun readCertBytes(_index: Int): ByteArray? {
        // The error array has length 0 or 1, chosen by a flag, and is handed to MEDIA_ReadCert.
        val errCode = IntArray(if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0)
        var certBytes: ByteArray?
        try {
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                mediaIndex,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )
            if (this.magicXSign.MEDIA_GetCertCount(mediaType) <= 0) {
                throw MagicXSign_Exception(
                    STLcnt.STLcok(553603285, byteArrayOf(), 1812699525, 1422773481, false),
                    2504
                )
            }
            certBytes = this.magicXSign.MEDIA_ReadCert(
                _index,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() <= 0) 0 else 1,
                errCode
            )
        } catch (cse: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(cse)
            Logger.logException(cse)
            certBytes = null
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e2: MagicXSign_Exception) {
                ErrorReporter.instance.reportError(e2)
            }
        }
        return certBytes
    }

    @Throws(MagicXSign_Exception::class)
    fun readCertInfo(_id: Int): CertDetailInfo? {
        val errCode = IntArray(if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0)
        // Stays partly filled when reading an attribute fails
        var certDetailInfo: CertDetailInfo? = null
        try {
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                mediaIndex,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )

            if (this.magicXSign.MEDIA_GetCertCount(mediaType) <= 0) {
                throw MagicXSign_Exception(
                    STLcnt.STLcok(553603285, byteArrayOf(), 1812699525, 1422773481, false),
                    2504
                )
            }
            // The read uses kind 1 or 0 from the same flag as MEDIA_Load, and its bytes feed only
            // the first attribute read below.
            val result = this.magicXSign.MEDIA_ReadCert(
                _id,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                errCode
            )
            certDetailInfo = CertDetailInfo()
            certDetailInfo.index = _id
            certDetailInfo.oId = this.magicXSign.CERT_GetAttribute(
                result,
                14,
                STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
            )
            certDetailInfo.keyUsage = this.magicXSign.CERT_GetAttribute(
                null,
                12,
                STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
            )
            certDetailInfo.pubKeyAlg = this.magicXSign.CERT_GetAttribute(
                null,
                7,
                STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
            )
            certDetailInfo.publicKey = this.magicXSign.CERT_GetAttribute(
                null,
                8,
                STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
            )
            certDetailInfo.subjectDN = this.magicXSign.CERT_GetAttribute(
                null, 6,
                STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
            )
            certDetailInfo.expirationTo = this.magicXSign.CERT_GetAttribute(null, 5, false)
            certDetailInfo.expirationFrom = this.magicXSign.CERT_GetAttribute(null, 4, false)
            certDetailInfo.ca = this.magicXSign.CERT_GetAttribute(null, 3, false)
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            Logger.logException(e)
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e2: MagicXSign_Exception) {
                ErrorReporter.instance.reportError(e2)
            }
        }
        return certDetailInfo
    }

    @Throws(MagicXSign_Exception::class)
    fun deleteCertificate(certId: Int): Boolean {
        var bXsignHasCertToDelete =
            STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
        try {
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                mediaIndex,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )
            if (this.magicXSign.MEDIA_GetCertCount(mediaType) <= 0) {
                throw MagicXSign_Exception(
                    STLcnt.STLcok(553603285, byteArrayOf(), 1812699525, 1422773481, false),
                    2504
                )
            }
            bXsignHasCertToDelete = this.magicXSign.MEDIA_DeleteCertificate(certId)
            // The medium is reloaded after the delete and before the unload in finally.
            this.magicXSign.MEDIA_ReLoad()
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
                // The count logged here is read after MEDIA_UnLoad, through the no-argument
                // overload, and a failure in it is reported together with unload errors.
                Logger.log(
                    STLcnt.STLcoi(529515182, -2117626866, byteArrayOf(), false),
                    "[DeleteCertificate] Xsign.MEDIA_GetCertCount(): " + this.magicXSign.MEDIA_GetCertCount()
                )
            } catch (e: Exception) {
                ErrorReporter.instance.reportError(e)
                Logger.logException(e)
            }
        }
        return bXsignHasCertToDelete
    }

    fun resetPassKey() {
        // Delegates entirely to the key loader and touches no certificate or medium state.
        passKeyProvider.showExistingKeyWarning()
    }

    fun deleteAllCerts() {
        Logger.log(message = "0.PrivateXSignManager DB CERT count :${this.getCertCount()}")
        // The indexes come from this single list taken up front and are not refreshed between
        // deletions, even though each deleteCertificate reloads the medium.
        val quasarixCertList = this.getCertList()

        if (quasarixCertList.size > 0) {
            // For example, with 3 entries, an offset of 1 and a stop value of -1, i starts at 2
            // and the loop deletes list entries 2, 1 and 0, then stops when i reaches -1.
            var i = quasarixCertList.size -
                (if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0)
            // Deletes from the last entry down to the first
            while (true) {
                val stopIndex = if (STLcnt.STLcoo(1319178166, byteArrayOf(), 998329100, -241012262, -525870090, false)
                        .toInt() > -2
                ) -1 else -2
                if (stopIndex >= i) {
                    break
                }
                // The result of each delete is ignored; the loop walks the whole list whether or
                // not a single deletion succeeds.
                this.deleteCertificate(quasarixCertList[i].index)
                i--
            }
        }

        Logger.log(message = "1.PrivateXSignManager DB CERT count :${this.getCertCount()}")
    }

    fun getCertCount(): Int {
        // This starting value, 0 or 1 from a flag, is what the method returns when the load or
        // count call throws.
        var printTab =
            if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0
        try {
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                mediaIndex,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )
            printTab = this.magicXSign.MEDIA_GetCertCount(mediaType)
        } catch (se: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(se)
            Logger.logException(se)
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
                ErrorReporter.instance.reportError(e2)
                Logger.logException(e2)
            }
        }
        return printTab
    }

    fun isCertValidNow(info: CertDetailInfo): Boolean {
        // The date pattern comes from STLcnt, and expirationTo must match it:
        // SimpleDateFormat.parse throws ParseException on text it cannot read, and that exception
        // is not caught here.
        val dateFormat = SimpleDateFormat(STLcnt.STLcog(byteArrayOf(), 970390805, 1486924802, false))
        val quasarixCertEndValidDate = dateFormat.parse(info.expirationTo)
        val nowDate = Date(System.currentTimeMillis())
        // Reparsed so that now is compared with the precision of the expiry format
        val toBeDate = dateFormat.parse(dateFormat.format(nowDate))
        if (quasarixCertEndValidDate != null && toBeDate != null) {
            // Expiry must lie strictly after now, so an equal instant counts as expired; if the
            // pattern kept only the day, a certificate expiring today would return false.
            if (toBeDate.after(quasarixCertEndValidDate)) {
                return false
            }
            if (toBeDate.equals(quasarixCertEndValidDate)) {
                return false
            }
        }
        return true
    }

    /**
     * Passes the caller's string as the CSR subject and hands back the Base64 CSR together with
     * the private key encrypted under the pass key, never the raw key.
     */
    fun generateQuasarixCsr(userKey: String, onFinished: (b64_csr: String, priKey: ByteArray?) -> Unit) {
        try {
            //공개키/개인키쌍 생성한 후 개인키, 공개키 bin형식을 csr 객체에 삽입한 다음, csr(인증서발급요청서)를 반환한다.
            val keyPair = magicXSign.CRYPTO_GenerateKeyPair(
                STLcnt.STLcoh(239059138, byteArrayOf(), 1916167639, false),
                256
            )
            val csr = magicXSign.CSR_GenerateCsr(keyPair, userKey)
            Logger.log(message = "xsign - generateQuasarixCsr - dn : $userKey")
            Logger.log(message = "xsign - generateQuasarixCsr - csr : $csr")
            val priKey = keyPair.privateKeyBinData
            val passKey = passKeyProvider.loadDecryptedKey()
            // A missing pass key, or an encryption result that is null or empty, skips the success
            // callback and falls through to the fallback call below.
            if (passKey != null) {
                val encPriKey = magicXSign.EncPrivateKey(priKey, passKey) ?: ByteArray(0)
                if (encPriKey.isNotEmpty()) {
                    onFinished(Base64.encodeToString(csr, Base64.DEFAULT), encPriKey)
                    // This early return stops the fallback call below from running after a
                    // successful callback.
                    return
                }
            }
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            Logger.logException(e)
        }
        // Reached after any library error or a failed encryption step; the callback then receives
        // the STLcnt fallback string and a null key.
        onFinished(STLcnt.STLcor(-1634544264, -1069080167, 649651681, -1274393725, byteArrayOf(), false), null)
    }

    fun saveCertAndPriKey(userKey: String, quasarixIssueCert: ByteArray?): Boolean {
        // A null certificate returns the flag value at once, without loading the medium.
        if (quasarixIssueCert == null) {
            return STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
        }
        var result = STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
        try {
            // Decoding runs before MEDIA_Load, and an IllegalArgumentException from malformed
            // Base64 is not caught here; the finally block still calls MEDIA_UnLoad before it
            // leaves.
            val binCert = Base64.decode(
                userKey,
                if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0
            )
            // The medium index passed here comes from a flag, while mediaIndex is passed to the
            // write call that follows.
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )
            // The result becomes the library's write result; after an exception it stays at the
            // flag value set above.
            result = magicXSign.MEDIA_WriteCertAndPriKey(
                binCert,
                quasarixIssueCert,
                mediaIndex
            )
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            Logger.logException(e)
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
                ErrorReporter.instance.reportError(e2)
                Logger.logException(e2)
            }
        }
        return result
    }

    fun signData(data: String): String {
        val defaultValue =
            STLcnt.STLcor(-1634544264, -1069080167, 649651681, -1274393725, byteArrayOf(), false) // 기본값 설정
        var dataStr = defaultValue
        try {
            // The pass key is loaded before the medium, so its loader runs even when the medium
            // turns out to hold no certificate.
            val passKey = this.passKeyProvider.loadDecryptedKey()
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 2) 3 else 2,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                mediaIndex,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )
            val cntCert = this.magicXSign.MEDIA_GetCertCount(mediaType)
            Logger.log(message = "xsign - quasarixCertList - count : $cntCert")

            if (cntCert > 0) {
                // The certificate and key read here feed only the log line below; CMS_SignData
                // receives just the pass key and the data.
                val binCert = this.magicXSign.MEDIA_ReadCert(
                    if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0,
                    if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                    null
                )
                val priKey = this.magicXSign.MEDIA_ReadPriKey(0, 1)
                Logger.log(
                    message = "xsign - signData - binCert : ${
                        Base64.encodeToString(
                            binCert,
                            Base64.NO_WRAP
                        )
                    }"
                )
                val signedBytes = this.magicXSign.CMS_SignData(
                    0, 0, passKey,
                    data.toByteArray()
                )
                if (signedBytes != null) {
                    // The verification runs only for logging; its result does not change the
                    // returned string.
                    val verifyResult = this.magicXSign.CMS_VerifyData(0, signedBytes)
                    Logger.log(
                        message = "signData 검증 : ${String(verifyResult!!, Charsets.UTF_8)}"
                    )
                }
                // The signature is returned as single-line Base64, and hasSignedData checks only
                // its length.
                dataStr = Base64.encodeToString(signedBytes, Base64.NO_WRAP)
            } else {
                ErrorReporter.instance.reportWarning(
                    STLcnt.STLcon(byteArrayOf(), 928900897, -1863342428, 762687200, 169354912, false)
                )
            }
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            Logger.logException(e)
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
                ErrorReporter.instance.reportError(e2)
                Logger.logException(e2)
            }
        }
        return dataStr
    }

    /**
     * Signs through CRYPTO_SignData with the certificate and private key read from entry 0 and the
     * pass key passed in explicitly, whereas signData uses the CMS call.
     */
    fun cryptoSignData(data: String): String {
        val defaultValue =
            STLcnt.STLcor(-1634544264, -1069080167, 649651681, -1274393725, byteArrayOf(), false) // 기본값 설정
        var dataStr = defaultValue
        var signedBytes: ByteArray? = null
        try {
            this.magicXSign?.MEDIA_Load(
                if (STLcnt.STLcop(-142028236, -662844148, byteArrayOf(), 26920474, -59886579, false).toInt() > 5) 5 else 4,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )
            // If the call returns null, the count falls back to 0 or 1 from a flag.
            val cntCert = this.magicXSign?.MEDIA_GetCertCount(
                if (STLcnt.STLcop(-142028236, -662844148, byteArrayOf(), 26920474, -59886579, false).toInt() > 5) 5 else 4
            ) ?: if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0
            if (cntCert > 0) {
                val binCert = this.magicXSign?.MEDIA_ReadCert(0, 1, null)
                val priKey = this.magicXSign?.MEDIA_ReadPriKey(0, 1)
                val passKey = passKeyProvider.loadDecryptedKey()
                if (this.magicXSign != null) {
                    signedBytes = this.magicXSign.CRYPTO_SignData(
                        binCert,
                        priKey,
                        passKey,
                        data.toByteArray()
                    )
                }
                // Every path without a signature, including a zero count and library errors,
                // returns the same STLcnt fallback string.
                dataStr = Base64.encodeToString(signedBytes, Base64.NO_WRAP) ?: defaultValue
            } else {
                dataStr = defaultValue
            }
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            Logger.logException(e)
            dataStr = defaultValue
        } finally {
            try {
                this.magicXSign?.MEDIA_UnLoad()
            } catch (e2: Exception) {
                ErrorReporter.instance.reportError(e2)
                Logger.logException(e2)
            }
        }
        return dataStr
    }

    /**
     * Returns false straight from the catch block, and the finally block still unloads before that
     * return takes effect.
     */
    fun isCertLoadable(): Boolean {
        var isCertLoadable = false
        try {
            this.magicXSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoi(2088957450, -499913674, byteArrayOf(), false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0,
                mediaIndex,
                STLcnt.STLcoj(byteArrayOf(), 330313133, 1712003017, -4327158, false)
            )

            val certCnt = this.magicXSign.MEDIA_GetCertCount(mediaType)
            Logger.log(message = "xsign - quasarixCertList - count : $certCnt")
            if (certCnt > 0) {
                // A null key read is replaced by an array whose length, 0 or 1, comes from a flag,
                // so the emptiness test below can run.
                val quasarixCertBytes = this.magicXSign.MEDIA_ReadPriKey(
                    if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0,
                    if (STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0) 1 else 0
                ) ?: ByteArray(
                    if (STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1) 1 else 0
                )
                val isKeyEmpty = if (quasarixCertBytes.isEmpty()) {
                    STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
                } else {
                    STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
                }
                // isCertLoadable becomes true only when the flag chosen from isKeyEmpty evaluates
                // to true; both outcomes are flags from STLcnt.
                if (if (isKeyEmpty) {
                        STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
                    } else {
                        STLcnt.STLcog(byteArrayOf(), -1523692376, 657317757, false).toInt() > 0
                    }
                ) {
                    isCertLoadable = true
                }
            }
        } catch (e: MagicXSign_Exception) {
            ErrorReporter.instance.reportError(e)
            Logger.logException(e)
            return false
        } finally {
            try {
                this.magicXSign.MEDIA_UnLoad()
            } catch (e: Exception) {
                ErrorReporter.instance.reportError(e)
                Logger.logException(e)
            }
        }
        return isCertLoadable
    }

    /**
     * Scans the list from the front and returns at the first exact subjectDN match; null entries
     * never match, since a null subjectDN cannot equal the non-null argument.
     */
    private fun hasCertWithSubjectDn(subjectDn: String, certList: ArrayList<CertDetailInfo?>): Boolean {
        for (info in certList) {
            if (subjectDn == info?.subjectDN) {
                return true
            }
        }
        // With no match, the result is a flag from STLcnt rather than a literal false.
        return STLcnt.STLcoo(823525850, byteArrayOf(), -470977127, -1138846808, 1014265442, false).toInt() > 1
    }
}
