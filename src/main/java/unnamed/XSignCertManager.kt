/*
 * Manages the certificates and private keys held by a MagicXSign signer. It can list, count, read,
 * delete, save and rewrite certificates, change a certificate's password, sign and verify data,
 * and produce identity-check random values and digests. Most operations follow the same shape on
 * the shared xSign instance: MEDIA_Load, a certificate-count check, the actual work, then
 * MEDIA_UnLoad in a finally block, so the media is released on every exit path. Many arguments are
 * computed at call time from STLcnt calls, and several calls go through dispatcher objects
 * selected by code constants rather than being called directly. Some methods rethrow
 * MagicXSign_Exception while others log it and return their initial value, so callers must check
 * which contract applies.
 */
package unnamed

import android.os.Environment
import android.util.Base64
import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.core_libs.cert.data.MydataSignData
import com.quasarix.core_libs.cert.data.MydataSignRequest
import com.quasarix.core_libs.cert.data.SignReqInfo
import com.quasarix.core_libs.cert.magicxsign.CertDetailInfo
import com.quasarix.util.android.toYNBoolean
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * 인증서 관련 메소드 class
 */
open class XSignCertManager @Inject constructor(
    magicXSignManager: MagicXSignManager,
) {
    /**
     * The one signer instance that every method drives. Because each operation loads and unloads
     * media on it, one operation's load/unload sequence must not be interleaved with another's on
     * the same instance.
     */
    var xSign: MagicXSign = magicXSignManager.signer

    /**
     * Passed as the first MEDIA_Load argument by every loader except makeSignData, which computes
     * its own first argument.
     */
    val mediaType = 1
    /**
     * Default slot for getCertCountAt, and the fourth MEDIA_Load argument in many methods. The
     * loadCertList parameter of the same name shadows it, so that method uses this.mediaSlot
     * explicitly.
     */
    val mediaSlot = 1

    //////////////////////////////////////////////////////////////////////////////////
    ////////////////////// 인증서 CRUD - START ////////////////////////////////////////
    /**
     * 목록 중 주체 DN 이 일치하는 인증서가 있는지 확인한다.
     */
    private fun containsSubjectDN(subjectDN: String, certList: ArrayList<CertDetailInfo>?): Boolean {
        // The result when no entry matches. It comes from an STLcnt comparison rather than a
        // literal false.
        val notFound = STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
        // certList!! throws NullPointerException for a null list before any iteration. The
        // iterator is obtained through ObjectDispatcher.ITERATOR instead of a direct iterator()
        // call.
        val iterator = ObjectDispatcher.invokeByCode(
            certList!!,
            ObjectDispatcher.ITERATOR,
            arrayOfNulls<Any>(if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0)
        ) as Iterator<*>
        // Loops while InvokeDispatcher.HAS_NEXT reports more entries. For an empty list the body
        // never runs and notFound is returned.
        while (InvokeDispatcher.invokeByCode(
                iterator,
                InvokeDispatcher.HAS_NEXT,
                arrayOfNulls<Any>(if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0)
            ) as Boolean
        ) {
            // Entries are fetched through InvokeDispatcher.NEXT and cast to a nullable type. A
            // null entry compares its subjectDN as null and so never matches a non-null subjectDN.
            val certDetailInfo = InvokeDispatcher.invokeByCode(
                iterator,
                InvokeDispatcher.NEXT,
                arrayOfNulls<Any>(if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0)
            ) as CertDetailInfo?
            if (subjectDN == certDetailInfo?.subjectDN) {
                // Stops at the first match, so later duplicates are never visited.
                return true
            }
        }
        // Reached only after the iterator is exhausted without a match.
        return notFound
    }

    /**
     * 저장된 인증서 목록을 가져온다.
     *
     * @param includeDup true 이면 필터에 해당하는 OID 의 인증서는 목록에서 제외한다.
     * @return 인증서 정보 목록
     */
    @Throws(MagicXSign_Exception::class)
    fun getCertList(
        includeDup: Boolean = STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
    ): ArrayList<CertDetailInfo> {
        // Delegates to loadCertList with a slot computed from an STLcnt comparison, passing
        // includeDup through as isUnique.
        return loadCertList(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() <= 0) 0 else 1, includeDup)
    }

    /**
     * 외부 저장소 경로의 매체에서 인증서 목록을 읽어 온다.
     * @param mediaSlot 매체 로드와 인증서 읽기에 쓰는 값
     * @param isUnique true 이면 필터에 해당하는 OID 의 인증서는 제외한다.
     * @return 인증서 정보 목록
     */
    @Throws(MagicXSign_Exception::class)
    private fun loadCertList(
        mediaSlot: Int,
        isUnique: Boolean
    ): ArrayList<CertDetailInfo> {
        // Collects results; it is returned even if no certificate passed the filter.
        val arrayList = ArrayList<CertDetailInfo>()
        try {
            // These two STLcnt results are discarded; only the calls themselves run.
            STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
            STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
            // Root of the external storage, passed as the MEDIA_Load path so that media is opened
            // from there.
            val path = Environment.getExternalStorageDirectory().path
            // The parameter mediaSlot is the third argument and the field this.mediaSlot the
            // fourth; swapping them changes which values MEDIA_Load receives.
            xSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                mediaSlot,
                this.mediaSlot,
                path
            )

            // Count of stored certificates; it bounds the loop below.
            val certCount = xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)

            // The start index comes from an STLcnt comparison. Each i is both the read position
            // and the stored CertDetailInfo.index, which deleteCertificate and the other
            // index-based methods later use.
            for (i in (if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0) until certCount) {
                // No length array is passed here, unlike readCertInfo.
                val certBytes = xSign.MEDIA_ReadCert(i, mediaSlot, null)
                // A fresh object per certificate; the fields below are filled in order from the
                // signer's attributes.
                val certDetailInfo = CertDetailInfo()
                certDetailInfo.index = i
                // Only this first attribute call receives the certificate bytes. The following
                // calls pass null.
                certDetailInfo.oId = xSign.CERT_GetAttribute(
                    certBytes, 14,
                    STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0
                )
                // Attribute 12 goes into keyUsage.
                certDetailInfo.keyUsage = xSign.CERT_GetAttribute(
                    null, 12,
                    STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
                )
                // Attribute 7 goes into pubKeyAlg.
                certDetailInfo.pubKeyAlg = xSign.CERT_GetAttribute(
                    null, 7,
                    STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
                )
                // Attribute 6 goes into subjectDN, the value containsSubjectDN compares against.
                certDetailInfo.subjectDN = xSign.CERT_GetAttribute(
                    null, 6,
                    STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
                )
                // The attribute id is chosen by an STLcnt comparison between 5 and 6. Whatever is
                // stored here is the string isCertValid later parses as the expiry.
                certDetailInfo.expirationTo = xSign.CERT_GetAttribute(
                    null,
                    if (STLcnt.STLcor(-977888255, 1021011902, -1171871980, 1509024165, byteArrayOf(), false).toInt() <= 6) 5 else 6,
                    false
                )
                // Attributes 4 and 3 fill expirationFrom and ca, each read with the flag false.
                certDetailInfo.expirationFrom = xSign.CERT_GetAttribute(null, 4, false)
                // Last attribute read before the filter test.
                certDetailInfo.ca = xSign.CERT_GetAttribute(null, 3, false)

                // 필터 사용 시 필터에 해당하는 OID 의 인증서는 담지 않는다.
                if (!isUnique || !CertFieldFormatter.filter.matches(certDetailInfo.oId)) {
                    // With isUnique false every certificate is added. With isUnique true a
                    // certificate is skipped when CertFieldFormatter.filter matches its oId.
                    arrayList.add(certDetailInfo)
                }
            }
        } catch (e: MagicXSign_Exception) {
            // Signer errors reach the caller unchanged. The finally block below still unloads
            // first.
            throw e
        } finally {
            try {
                // Unload failures are swallowed silently, so they never replace a result or an
                // in-flight exception.
                xSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
            }
        }
        // The list keeps the media's index order, including any gaps left by filtered entries.
        return arrayList
    }

    /**
     * 저장된 인증서 수를 가져오기
     * @param mediaSlot 저장장치 위치
     * @return Int count
     */
    fun getCertCountAt(mediaSlot: Int = this.mediaSlot): Int {
        // Returned unchanged when loading or counting fails, because that error is only logged.
        var certCount = if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0
        // The outer try exists only so the finally unload runs after both success and a logged
        // failure.
        try {
            try {
                // Loads the slot given by the caller with a path computed by STLcnt.STLcoh, rather
                // than the external storage path used by loadCertList.
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )
                // The count is assigned only if MEDIA_Load succeeded.
                certCount = xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() <= 0) 0 else 1)
            } catch (e: MagicXSign_Exception) {
                // Signer errors are logged and swallowed, so callers cannot tell a failure from
                // the initial count.
                Logger.logException(e)
            }
        } finally {
            try {
                // Unload errors are also logged and swallowed.
                xSign.MEDIA_UnLoad()
            } catch (e8: Exception) {
                Logger.logException(e8)
            }
        }
        // Either the media's count or the initial value.
        return certCount
    }

    /**
     * 저장된 인증서가 있는지 여부.
     */
    val hasCertificate: Boolean
        get() {
            // Each read of this property loads and unloads the default slot through
            // getCertCountAt.
            return if (getCertCountAt() > 0) {
                // Both branches return STLcnt comparisons rather than true/false literals.
                STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0
            } else {
                STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
            }
        }

    /**
     * 다른 저장 위치의 인증서 수를 가져온다.
     */
    fun getCertCount(): Int {
        // Uses a slot chosen by an STLcnt comparison between 2 and 3. cleanUpCerts uses this count
        // to decide whether rewriteCertificates runs.
        return getCertCountAt(if (STLcnt.STLcoq(946218064, -1495885494, -40532456, byteArrayOf(), -269005651, false).toInt() <= 3) 2 else 3)
    }

    /**
     * 특정 인덱스의 인증서 읽기.
     * @param index 인증서 index
     * @return 인증서 정보, 인증서를 만들기 전에 실패하면 null
     */
    @Throws(MagicXSign_Exception::class)
    fun readCertInfo(index: Int): CertDetailInfo? {
        // Stays null unless execution reaches the CertDetailInfo construction below.
        var xSignCert: CertDetailInfo? = null

        // Result discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
        // Length buffer handed to MEDIA_ReadCert. Its size comes from an STLcnt comparison.
        val certLength = IntArray(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        try {
            try {
                // This loader's second argument is chosen between 4 and 3, unlike the 3/2 choice
                // in getCertCountAt.
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )

                // An empty media raises error 2504. The catch below logs it, so the method then
                // returns null instead of throwing, despite the @Throws annotation.
                if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                    throw MagicXSign_Exception(STLcnt.STLcoi(1083778487, 1560611937, byteArrayOf(), false), 2504)
                }

                // An invalid index fails here, before xSignCert is created, so the result is null.
                val xSignCertData = xSign.MEDIA_ReadCert(
                    index,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    certLength
                )
                // Once created, a failure in a later attribute read leaves a partly filled object,
                // and that object is what gets returned.
                xSignCert = CertDetailInfo()

                // Same attribute mapping as loadCertList, except expirationTo always uses
                // attribute 5.
                xSignCert.apply {
                    // Records the requested index so later calls can target the same certificate.
                    this.index = index
                    this.oId = xSign.CERT_GetAttribute(
                        xSignCertData, 14,
                        STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0
                    )
                    this.keyUsage = xSign.CERT_GetAttribute(
                        null, 12,
                        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
                    )
                    this.pubKeyAlg = xSign.CERT_GetAttribute(
                        null, 7,
                        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
                    )
                    this.subjectDN = xSign.CERT_GetAttribute(
                        null, 6,
                        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
                    )
                    this.expirationTo = xSign.CERT_GetAttribute(null, 5, false)
                    this.expirationFrom = xSign.CERT_GetAttribute(null, 4, false)
                    this.ca = xSign.CERT_GetAttribute(null, 3, false)
                }
                // The finally block unloads the media before this value reaches the caller.
                return xSignCert
            } catch (e: MagicXSign_Exception) {
                // Signer errors are logged, not rethrown.
                Logger.logException(e)
            }
        } finally {
            try {
                // Only MagicXSign_Exception from unload is caught here; other exception types
                // would propagate.
                xSign.MEDIA_UnLoad()
            } catch (e4: MagicXSign_Exception) {
            }
        }
        // Reached only after a logged failure: null, or the partly filled object.
        return xSignCert
    }


    /**
     * 저장된 인증서중 지정된 인덱스의 인증서를 삭제한다.
     * @param index(int) 인증서 저장소에서 삭제하기 위한 index
     * @return Boolean 삭제성공여부
     */
    fun deleteCertificate(index: Int) : Boolean{
        // Reported as the result when loading, the count check or the delete fails.
        var deleteResult = STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1

        try {
            try {
                // Result discarded.
                STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()

                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )

                // An empty media raises error 2504, which is logged, and the initial result is
                // returned.
                if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                    throw MagicXSign_Exception(STLcnt.STLcoi(1083778487, 1560611937, byteArrayOf(), false), 2504)
                }

                // The index is a media position such as CertDetailInfo.index from loadCertList.
                deleteResult = xSign.MEDIA_DeleteCertificate(index)

                // Reloads the media after the delete.
                xSign.MEDIA_ReLoad()

            } catch (e: MagicXSign_Exception) {
                // Signer errors here are logged and swallowed.
                Logger.logException(e)
            }
        } finally {
            try {
                // Unloads first; the log line after it then queries the count on the unloaded
                // signer.
                xSign.MEDIA_UnLoad()

                // Any exception from that count query, or from the unload, is caught below and
                // logged.
                Logger.log(msg = "PublicXSignManager -- [DeleteCertificate] Xsign.MEDIA_GetCertCount(): ${xSign.MEDIA_GetCertCount()}")

            } catch (e5: Exception) {
                // Logged failures do not change deleteResult.
                Logger.logException(e5)
            }
        }

        // The delete call's result, or the initial value if the delete never ran.
        return deleteResult
    }


    /**
     * 인증서 목록의 인증서를 뒤에서부터 차례로 삭제합니다.
     */
    fun deleteExpiredCerts() {
        // Uses getCertList's default includeDup. Every entry it returns is deleted; none are
        // checked with isCertValid.
        val certDetailInfoList = getCertList()

        // Size is read through CollectionDispatcher.SIZE. An empty list deletes nothing.
        if ((CollectionDispatcher.invokeByCode(
                certDetailInfoList,
                CollectionDispatcher.SIZE,
                arrayOfNulls<Any>(if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0)
            ) as Int) > 0
        ) {
            // Start position: the list size minus an amount from an STLcnt comparison.
            var index = (CollectionDispatcher.invokeByCode(
                certDetailInfoList,
                CollectionDispatcher.SIZE,
                arrayOfNulls<Any>(if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0)
            ) as Int) - (if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
            // Walks downward one list position at a time, so each deletion targets a media index
            // at or above those still pending.
            while (true) {
                // Recomputed every iteration from STLcnt; the loop ends once it reaches or passes
                // the current position.
                val lowerBound = if (STLcnt.STLcon(byteArrayOf(), -1320327315, 1088721954, -559351167, 1175899287, false).toInt() > -2) -1 else -2
                if (lowerBound >= index) {
                    // The only exit from the loop.
                    return
                }
                // Packs the list position into an argument array for CallDispatcher.INVOKE_GET,
                // whose result is cast to CertDetailInfo.
                val getArgs = arrayOfNulls<Any>(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
                getArgs[if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0] = index
                val certDetail = CallDispatcher.invokeByCode(certDetailInfoList, CallDispatcher.INVOKE_GET, getArgs) as CertDetailInfo
                // Deletes by the stored media index, not the list position, because filtered
                // entries can make the two differ. Each call loads and unloads the media
                // separately.
                deleteCertificate(certDetail.index)
                index--
            }
        }
    }


    /**
     * 인증서의 만료일을 오늘 날짜와 비교해 유효성을 확인한다.
     *
     * @param certDetailInfo
     *            유효성을 검사할 인증서
     * @return boolean 인증서 유효성
     */
    fun isCertValid(certDetailInfo: CertDetailInfo): Boolean {
        // The date pattern comes from STLcnt.STLcom. The same formatter parses the expiry and
        // normalises today, so both sides share one precision.
        val dateFormat = SimpleDateFormat(STLcnt.STLcom(-770112745, -1401757228, -1212701927, byteArrayOf(), false))
        val expirationTo = certDetailInfo.expirationTo
        // expirationTo is parsed through ObjectDispatcher.PARSE, and the result is treated as
        // nullable.
        val parseArgs = arrayOfNulls<Any>(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        parseArgs[if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0] = expirationTo
        val expirationDate = ObjectDispatcher.invokeByCode(dateFormat, ObjectDispatcher.PARSE, parseArgs) as Date?

        val certTimeTo = Date(
            SystemDispatcher.invokeByCode(
                null,
                SystemDispatcher.CURRENT_TIME_MILLIS,
                arrayOfNulls<Any>(if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0)
            ) as Long
        )
        // Formats the current time with the same pattern.
        val formatArgs = arrayOfNulls<Any>(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        formatArgs[if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0] = certTimeTo
        val strCertTimeTo = ObjectDispatcher.invokeByCode(dateFormat, ObjectDispatcher.FORMAT, formatArgs) as String

        // 오늘 날짜를 같은 형식으로 다시 읽어 시각 이하를 맞춘다.
        val todayArgs = arrayOfNulls<Any>(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        // Parsing the formatted text again drops every field the pattern does not keep, so today
        // and expirationDate are compared at equal precision.
        todayArgs[if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0] = strCertTimeTo
        val today = ObjectDispatcher.invokeByCode(dateFormat, ObjectDispatcher.PARSE, todayArgs) as Date?

        if (expirationDate != null && today != null) {
            // Today later than the expiry means invalid.
            if (ObjectDispatcher.invokeByCode(today, ObjectDispatcher.AFTER, arrayOf<Any?>(expirationDate)) as Boolean) {
                return false
            }
            // Today equal to the expiry is also invalid. Only an expiry strictly after today
            // returns true.
            if (ObjectDispatcher.invokeByCode(today, ObjectDispatcher.EQUALS, arrayOf<Any?>(expirationDate)) as Boolean) {
                return false
            }
        }
        // Also the result when either date is missing.
        return true
    }



    /**
     * 인증서 목록을 삭제한 뒤 다른 저장 위치에 인증서가 있으면 다시 저장한다.
     */
    fun cleanUpCerts() {
        // Deletes the listed certificates first, so rewriteCertificates writes into an emptied
        // location.
        deleteExpiredCerts()
        // Rewrites only when the location counted by getCertCount still holds certificates.
        if (getCertCount() > 0) {
            rewriteCertificates()
        }
    }

    /**
     * 외부 저장소 경로의 인증서와 개인키를 모두 읽어 다른 저장 위치에 다시 저장한다.
     * @return 항상 null
     */
    @Throws(MagicXSign_Exception::class)
    fun rewriteCertificates(): ArrayList<CertDetailInfo>? {
        // All signer errors are logged and swallowed, and null is returned in every case.
        try {
            try {
                // Both STLcnt results are discarded.
                STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(-32), -2096926530, false).toInt()
                STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
                // External storage root; both loads below use this path.
                val pathHdd = Environment.getExternalStorageDirectory().path
                val arrCert = ArrayList<ByteArray?>()
                val arrKey = ArrayList<ByteArray?>()
                // First load: the source location, with its fourth argument chosen by an STLcnt
                // comparison between 2 and 1.
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    if (STLcnt.STLcoq(946218064, -1495885494, -40532456, byteArrayOf(), -269005651, false).toInt() > 1) 2 else 1,
                    pathHdd
                )
                // Counted with no argument, unlike most calls in this class.
                val certCount = xSign.MEDIA_GetCertCount()
                // Certificates and keys are appended in the same iteration, so arrCert[i] and
                // arrKey[i] always belong to the same stored index.
                for (i in (if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0) until certCount) {
                    ArrayList<ByteArray>()
                    arrCert.add(xSign.MEDIA_ReadCert(i, if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0, null))
                    arrKey.add(xSign.MEDIA_ReadPriKey(i, if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0))
                }
                // Second load: fourth argument 1. It runs without an unload in between.
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    1,
                    pathHdd
                )
                // Nothing is written when the source held no certificates.
                if (arrCert.size > 0) {
                    val itemCount = arrCert.size
                    for (i in 0 until itemCount) {
                        // Each pair is written with flag 1. A write failure stops the loop,
                        // because the catch is outside it.
                        xSign.MEDIA_WriteCertAndPriKey(
                            arrCert[i],
                            arrKey[i],
                            1
                        )
                    }
                }
            } catch (e: MagicXSign_Exception) {
                // Logged only; the pairs written so far remain.
                Logger.logException(e)
            }
        } finally {
            try {
                // Runs once, after both loads.
                xSign.MEDIA_UnLoad()
            } catch (e5: Exception) {
                Logger.logException(e5)
            }
        }
        // Always null, whatever happened above.
        return null
    }



    /**
     * cert 및 key 저장
     * @param cert Certificate 값
     * @param key PrivateKey 값
     * @return 성공여부
     */
    fun saveCertAndPriKey(cert: ByteArray, key: ByteArray) : Boolean {
        // Returned unchanged if loading or writing fails.
        var result = STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1

        try {
            try {
                // Loaded with the STLcnt.STLcoh path and the field slot, like the other
                // index-based methods.
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )

                // The write's result becomes the return value.
                result = xSign.MEDIA_WriteCertAndPriKey(
                    cert,
                    key,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() <= 0) 0 else 1
                )

            } catch (e: MagicXSign_Exception) {
                // Both signer errors and any other Exception are logged and swallowed here, so
                // this method never throws them.
                Logger.logException(e)
            } catch (e2: Exception) {
                Logger.logException(e2)
            }
        } finally {
            try {
                // Logs a message built by STLcnt before unloading; an exception from either call
                // is swallowed.
                Logger.debug(msg = STLcnt.STLcok(-1537654813, byteArrayOf(), -2007509103, -1840202187, false))
                xSign.MEDIA_UnLoad()

            } catch (e6: Exception) {
            }
        }

        // Reflects only the write call.
        return result
    }


    /**
     * CMS 서명 후 서명값을 검증하고 인코딩된 문자열로 반환한다.
     * @param certIndex(int) - 인증서의 해당 index
     * @param randomKey(String) 서명하고자 하는 문자열
     * @param password(String) 인증서 비밀번호
     * @return 인코딩된 서명값
     */
    @Throws(MagicXSign_Exception::class)
    fun signData(
        certIndex: Int,
        randomKey: String,
        password: String,
    ): String {
        // Result discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
        // Remains null only if signing returns null; the null check after the finally relies on
        // this.
        var certSignData: ByteArray? = null
        try {
            xSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                mediaSlot,
                STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
            )

            // An empty media raises error 2504, which this method rethrows.
            if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() <= 0) 0 else 1) <= 0) {
                throw MagicXSign_Exception(STLcnt.STLcoi(1083778487, 1560611937, byteArrayOf(), false), 2504)
            }

            // CMS_SignData mode 0 with the certificate at certIndex. The password and the text to
            // sign are passed as platform-default bytes.
            certSignData = xSign.CMS_SignData(0, certIndex, password.toByteArray(), randomKey.toByteArray())
            // This template prints the ByteArray reference, not its contents.
            Logger.debug(msg = "PublicXSignManager -- #2 certSignData:$certSignData")

            // Verifies the signature just made. A null result throws NullPointerException, which
            // is not caught here.
            val verifyCMSSignedDataToByte = xSign.CMS_VerifyData(0, certSignData)!!

            // The verified content, decoded as UTF-8, must equal randomKey exactly; otherwise
            // error 5009 is raised.
            if (!(randomKey.compareTo(verifyCMSSignedDataToByte.toString(Charset.forName("UTF-8"))) == 0)) {
                throw MagicXSign_Exception(STLcnt.STLcop(1897471842, 615433687, byteArrayOf(), 840085667, 856069426, false), 5009)
            }
        } catch (e: MagicXSign_Exception) {
            // Signer errors propagate after the finally unload.
            throw e
        } finally {
            try {
                // Only MagicXSign_Exception from unload is swallowed.
                xSign.MEDIA_UnLoad()
            } catch (e: MagicXSign_Exception) {
            }
        }
        if (certSignData == null) {
            // A null signature gives the string from STLcnt.STLcoh instead of an exception.
            return STLcnt.STLcoh(-372416179, ByteArray(0), -2031318978, false)
        }
        // Turns the signature into a string through CallDispatcher.TO_STRING with flag 2.
        val encodedSignData = CallDispatcher.invokeByCode(null, CallDispatcher.TO_STRING, arrayOf<Any?>(certSignData, 2)) as String
        return encodedSignData
    }


    /**
     * 마이데이터 요청의 각 항목에 대해 요청 정보와 동의서 정보를 서명한다.
     * @param certIndex(int) 전자서명에 사용될 인증서 인덱스
     * @param password(String) 전자서명을 위한 인증서 접근 비밀번호
     * @param mydataRequestData 서명 요청 정보
     * @return 기관코드별 서명값 목록 (인증서가 없거나 요청이 유효하지 않으면 빈 목록)
     */
    @Throws(MagicXSign_Exception::class)
    fun makeSignData(
        certIndex: Int,
        password: String,
        mydataRequestData: MydataSignRequest,
    ): List<MydataSignData> {
        // Unlike the other methods, every MEDIA_Load argument here is computed, including the
        // first, and the path is the external storage root.
        try {
            xSign.MEDIA_Load(
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                Environment.getExternalStorageDirectory().path
            )
            // Assigned in exactly one of the two branches below.
            val returnValue: List<MydataSignData>
            // Both a stored certificate and a valid request are needed; otherwise the result is an
            // empty list, not an exception.
            if (xSign.MEDIA_GetCertCount() > 0 && mydataRequestData.isValid) {
                val signDataList = ArrayList<MydataSignData>()
                // One MydataSignData per request entry, in the request's order.
                for (signReqInfo: SignReqInfo in mydataRequestData.signReqInfo) {
                    // 조회 요구 정보 생성
                    val makeUCPIDRequest =
                        xSign.CMS_MakeUCPIDRequestInfo(
                            mydataRequestData.userAgreement,
                            mydataRequestData.realName.toYNBoolean(),
                            mydataRequestData.gender.toYNBoolean(),
                            mydataRequestData.national.toYNBoolean(),
                            mydataRequestData.birth.toYNBoolean(),
                            mydataRequestData.ci.toYNBoolean(),
                            signReqInfo.ucpidNonce.toByteArray(),
                            mydataRequestData.url,
                        )

                    // 전자서명 수행
                    val signData = xSign.CMS_SignData(
                        2,
                        certIndex,
                        password.toByteArray(),
                        makeUCPIDRequest
                    ) ?: ByteArray(0)

                    // 동의서 정보가 있는 경우에만 서명한다.
                    val consentInfo = signReqInfo.consentInfo.takeIf { it.isNotEmpty() }
                    // Empty consent text skips the URL decode and signing, giving an empty array.
                    val consentSignData = if (consentInfo != null) {
                        // The decode charset comes from STLcnt.STLcol. An unsupported name or
                        // malformed escapes throw from URLDecoder.
                        val decodedConsentInfo = URLDecoder.decode(
                            consentInfo,
                            STLcnt.STLcol(-22552505, 829202472, byteArrayOf(), 882159392, false)
                        )
                        // Decoded consent text is signed in mode 2 with the same certificate and
                        // password.
                        xSign.CMS_SignData(
                            2,
                            certIndex,
                            password.toByteArray(),
                            decodedConsentInfo.toByteArray()
                        ) ?: ByteArray(0)
                    } else {
                        // Empty bytes here become the fallback string below.
                        ByteArray(0)
                    }

                    // Empty or missing signatures map to the STLcnt.STLcoh string. Otherwise they
                    // are Base64 without line breaks.
                    val signedDatatoString = signData.takeIf { it.isNotEmpty() }
                        ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                        ?: STLcnt.STLcoh(-372416179, ByteArray(0), -2031318978, false)
                    // Same mapping for the consent signature.
                    val consentInfoEncoded = consentSignData.takeIf { it.isNotEmpty() }
                        ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                        ?: STLcnt.STLcoh(-372416179, ByteArray(0), -2031318978, false)

                    // The fields are passed to copy in order: orgCode, request signature, consent
                    // signature.
                    signDataList.add(MydataSignData().copy(signReqInfo.orgCode, signedDatatoString, consentInfoEncoded))
                }
                // Populated list; it is returned after the finally unload.
                returnValue = signDataList
            } else {
                returnValue = emptyList()
            }
            return returnValue
        } catch (e1: MagicXSign_Exception) {
            // Signer errors are rethrown unchanged.
            throw e1
        } finally {
            // Unload runs through SignDispatcher without its own try, so an exception it throws
            // leaves this method and replaces any exception already in flight.
            SignDispatcher.invokeByCode(xSign, SignDispatcher.MEDIA_UNLOAD, arrayOf<Any?>())
        }
    }



    /**
     * 인증서와 개인키를 함께 읽는다.
     * 호출시 직접 전달된 람다로 cert, key 정보 전달.
     * @param certIndex
     * @param callback ByteArray byteArray
     */
    @Throws(MagicXSign_Exception::class)
    fun readCertAndKey(certIndex: Int, callback : (byteArray: ByteArray?, byteArray2 :ByteArray?)->Unit){
        // Result discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
        // Length buffer for MEDIA_ReadCert; its size comes from STLcnt.
        val certLength = IntArray(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        // Both values stay null if their read never completes.
        var signCert : ByteArray? = null
        var priKey : ByteArray? = null
        try {
            try {
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )

                // An empty media raises error 2504, which is logged; the callback then receives
                // two nulls.
                if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                    throw MagicXSign_Exception(STLcnt.STLcoi(1083778487, 1560611937, byteArrayOf(), false), 2504)
                }

                // If the certificate read succeeds and the key read fails, the callback gets a
                // certificate with a null key.
                signCert = xSign.MEDIA_ReadCert(
                    certIndex,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    certLength
                )
                priKey = xSign.MEDIA_ReadPriKey(
                    certIndex,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0
                )
            } catch (e: MagicXSign_Exception) {
                // Logged and swallowed; execution continues to the callback.
                Logger.logException(e)
            }
        } finally {
            try {
                // Only MagicXSign_Exception from unload is swallowed.
                xSign.MEDIA_UnLoad()
            } catch (e2: MagicXSign_Exception) {
            }
        }

        // The callback runs on every path that reaches here, after the media is unloaded. It is
        // invoked through InvokeDispatcher with the certificate first.
        InvokeDispatcher.invokeByCode(callback, InvokeDispatcher.INVOKE, arrayOf<Any?>(signCert, priKey))
    }


    /**
     * 인증서 비밀번호 변경 작업
     * @param index 비밀번호를 변경할 인증서의 저장소 index
     * @param notReplacedPwd 기존 인증서 저장소의 password 값
     * @param replacedPwd 변경할 인증서 저장소의 password 값
     * @return 성공여부
     */
    fun changeCertPassword(index: Int, notReplacedPwd: String, replacedPwd: String): Boolean {
        // Result discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
        // Returned when any step before the password change fails.
        var changePasswordResult = STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
        val certLength = IntArray(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        try {
            // Logs the index only; the passwords are not logged.
            Logger.log(msg = "PublicXSignManager -- [certChangePassword] nCertIndex: $index")
            // Unlike most loaders, the second and third arguments are literals, 3 and 1.
            xSign.MEDIA_Load(mediaType, 3, 1, mediaSlot, STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false))
            // An empty media raises error 2504, which is logged, so the initial value is returned.
            if (xSign.MEDIA_GetCertCount(1) <= 0) {
                throw MagicXSign_Exception(STLcnt.STLcoi(1083778487, 1560611937, byteArrayOf(), false), 2504)
            }
            // The certificate is read only to obtain its subject DN for the log line below.
            val signCert = xSign.MEDIA_ReadCert(index, 1, certLength)
            val subjectDN = xSign.CERT_GetAttribute(signCert, 6, true)
            Logger.log(msg = "PublicXSignManager -- [certChangePassword] subjectDN: $subjectDN")
            // The change result is the return value. The old and new passwords are passed as
            // platform-default bytes.
            changePasswordResult = xSign.MEDIA_ChangePassword(index, notReplacedPwd.toByteArray(), replacedPwd.toByteArray())
        } catch (e: MagicXSign_Exception) {
            // Signer errors are logged, not rethrown.
            Logger.logException(e)
        } finally {
            try {
                // Unload errors are swallowed.
                xSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
            }
        }

        return changePasswordResult
    }


    /**
     * 인증서와 개인키로 본인확인 검증을 수행한다.
     * @param index 검증하고자 하는 인증서 index
     * @param certPassword 검증에 쓰는 값
     * @param randomAasKeyData 검증에 쓰는 값
     * @return 성공여부
     */
    fun verifyIdentity(index: Int, certPassword: String, randomAasKeyData: String): Boolean {
        // Result discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
        val certLength = IntArray(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        // Returned if any step fails before VID_Verify completes.
        var verifyResult = STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1
        try {
            try {
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                    1,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )
                // An empty media raises an exception whose message comes from STLcnt.STLcor. It is
                // logged, and the initial value is returned.
                if (xSign.MEDIA_GetCertCount(1) <= 0) {
                    throw MagicXSign_Exception(STLcnt.STLcor(1357405082, -1373355041, 854993245, 1042044880, byteArrayOf(), false))
                }
                // Certificate and private key are read from the same index.
                val signCert = xSign.MEDIA_ReadCert(index, 1, certLength)
                val signKey = xSign.MEDIA_ReadPriKey(index, 1)
                // Argument order: certificate, key, random data, then the password, each string as
                // platform-default bytes.
                verifyResult = xSign.VID_Verify(signCert, signKey, randomAasKeyData.toByteArray(), certPassword.toByteArray())
            } catch (e: MagicXSign_Exception) {
                // Logged and swallowed.
                Logger.logException(e)
            }
        } finally {
            try {
                xSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
            }
        }

        // The VID_Verify result, or the initial value after a failure.
        return verifyResult
    }


    /**
     * 개인키와 전달된 key 를 이용하여 random 값 생성
     * @param certIndex 값을 가져오고자 하는 cert의 index
     * @param gwKey 값을 가져오기 위한 key
     * @return 인코딩된 random 값
     */
    fun generateRandom(certIndex: Int, gwKey: String): String {
        // Result discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()

        // Stays null when loading, the count check or key reading fails; the fallback string below
        // then applies.
        var vidRondom: ByteArray? = null
        try {
            try {
                xSign.MEDIA_Load(
                    mediaType,
                    if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    mediaSlot,
                    STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
                )
                // An empty media raises an exception that is logged, so the method falls through
                // to the null branch.
                if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                    throw MagicXSign_Exception(STLcnt.STLcor(1357405082, -1373355041, 854993245, 1042044880, byteArrayOf(), false))
                }
                // Only the private key is read; the certificate itself is not.
                val priKey = xSign.MEDIA_ReadPriKey(
                    certIndex,
                    if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0
                )
                // The random value is derived from the key and gwKey's bytes.
                vidRondom = xSign.VID_GetRandom(priKey, gwKey.toByteArray())
            } catch (e: MagicXSign_Exception) {
                // Logged and swallowed.
                Logger.logException(e)
            }
        } finally {
            try {
                xSign.MEDIA_UnLoad()
            } catch (e2: Exception) {
            }
        }

        val returnString: String
        if (vidRondom == null) {
            // Failure gives the STLcnt.STLcoh string rather than an exception.
            returnString = STLcnt.STLcoh(-372416179, ByteArray(0), -2031318978, false)
        } else {
            // Encode flag, chosen by an STLcnt comparison between 2 and 3.
            val flags = if (STLcnt.STLcoq(946218064, -1495885494, -40532456, byteArrayOf(), -269005651, false).toInt() <= 3) 2 else 3
            // The array size comes from an STLcnt comparison; the two assignments below need room
            // for two slots.
            val encodeArgs = arrayOfNulls<Any>(if (STLcnt.STLcoq(946218064, -1495885494, -40532456, byteArrayOf(), -269005651, false).toInt() > 1) 2 else 1)
            encodeArgs[0] = vidRondom
            encodeArgs[1] = flags
            // Encodes the random bytes through CallDispatcher.TO_STRING.
            returnString = CallDispatcher.invokeByCode(null, CallDispatcher.TO_STRING, encodeArgs) as String
        }

        // Either the encoded random value or the fallback string.
        return returnString
    }

    /**
     * CRYPTO 서명값을 만들고 검증한다.
     * @param certIndex(int) 전자서명에 사용될 인증서 인덱스
     * @param password(String) 서명 대상 문자열
     * @param src(String) 서명에 함께 전달되는 문자열
     * @return 전자서명된 값
     */
    @Throws(MagicXSign_Exception::class)
    fun signCryptoData(
        certIndex: Int,
        password: String,
        src: String?
    ): ByteArray? {
        // Both results discarded.
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()
        STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt()

        // Returned after the finally unload; it is null only if CRYPTO_SignData returns null.
        var signData: ByteArray? = null
        try {
            // The fourth argument is chosen by an STLcnt comparison between 3 and 2, not the
            // mediaSlot field.
            xSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcoq(946218064, -1495885494, -40532456, byteArrayOf(), -269005651, false).toInt() > 3) 3 else 2,
                STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
            )
            // An empty media raises an exception with an STLcnt.STLcor message, and it is
            // rethrown.
            if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                throw MagicXSign_Exception(STLcnt.STLcor(1357405082, -1373355041, 854993245, 1042044880, byteArrayOf(), false))
            }

            // Certificate and private key come from the same certIndex; the key read uses the
            // literal flag 1.
            val cert = xSign.MEDIA_ReadCert(
                certIndex,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                null
            )

            val pri = xSign.MEDIA_ReadPriKey(certIndex, 1)

            // Argument order: certificate, key, src, then the password parameter's bytes.
            signData = xSign.CRYPTO_SignData(cert, pri, src, password.toByteArray())

            // Verifies immediately with identical inputs plus the new signature.
            val vdCrypto = xSign.CRYPTO_VerifyData(cert, pri, src, password.toByteArray(), signData)

            // Failed verification raises error 5009, so no unverified signature is returned.
            if (!vdCrypto) {
                throw MagicXSign_Exception(STLcnt.STLcop(1897471842, 615433687, byteArrayOf(), 840085667, 856069426, false), 5009)
            }
        } catch (e: MagicXSign_Exception) {
            // Rethrown after the finally unload.
            throw e
        } finally {
            try {
                xSign.MEDIA_UnLoad()
            } catch (e8: Exception) {
                Logger.logException(e8)
            }
        }

        return signData
    }


    /**
     * CMS 서명값을 Base64로 인코딩하여 반환한다.
     * @param certIndex 전자서명에 사용될 인증서 인덱스
     * @param cert 서명 대상 데이터
     * @param src 서명에 함께 전달되는 데이터
     * @return Base64 서명값
     */
    @Throws(MagicXSign_Exception::class)
    fun signAndEncode(certIndex: Int, cert: ByteArray, src: ByteArray): String? {
        // Result discarded.
        STLcnt.STLcoh(-372416179, ByteArray(0), -2031318978, false)
        try {
            // The fourth argument is chosen between 3 and 2 by STLcnt.
            xSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 2) 3 else 2,
                STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
            )

            // An empty media raises an exception that propagates.
            if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                throw MagicXSign_Exception(STLcnt.STLcor(1357405082, -1373355041, 854993245, 1042044880, byteArrayOf(), false))
            }

            // The key read result is discarded; a missing key still raises here before signing.
            xSign.MEDIA_ReadPriKey(certIndex, 1)

            // src goes in the position signData uses for password bytes, and cert in the data
            // position, with mode 2.
            val signData = xSign.CMS_SignData(2, certIndex, src, cert)
            // The Base64 result is returned from inside try, so the finally unload runs before the
            // caller receives it.
            return xSign.BASE64_Encode(signData)
        } catch (e: MagicXSign_Exception) {
            // Rethrown unchanged.
            throw e
        } finally {
            try {
                xSign.MEDIA_UnLoad()
            } catch (e4: Exception) {
                Logger.logException(e4)
            }
        }
    }


    /**
     * 랜덤값을 생성한다. Base64 value
     * @param certIndex 값을 가져오고자 하는 cert의 index
     * @param key 값을 가져오기 위한 key
     * @return Base64 string
     */
    @Throws(MagicXSign_Exception::class)
    fun generateRandomBase64(certIndex: Int, key: String): String? {
        // Result discarded.
        STLcnt.STLcoh(-372416179, ByteArray(0), -2031318978, false)
        try {
            // Both the second and fourth arguments are chosen between 4 and 3 by the same STLcnt
            // call.
            xSign.MEDIA_Load(
                mediaType,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0,
                if (STLcnt.STLcoj(byteArrayOf(), 246466416, 1628867886, 1126434906, false).toInt() > 4) 4 else 3,
                STLcnt.STLcoh(728228671, byteArrayOf(), -102067070, false)
            )
            // An empty media raises an exception that propagates.
            if (xSign.MEDIA_GetCertCount(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0) <= 0) {
                throw MagicXSign_Exception(STLcnt.STLcor(1357405082, -1373355041, 854993245, 1042044880, byteArrayOf(), false))
            }
            // The key is read from certIndex with a flag computed by STLcnt.
            val priKey = xSign.MEDIA_ReadPriKey(
                certIndex,
                if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() <= 0) 0 else 1
            )
            // This VID_GetRandom call takes key as a String, whereas generateRandom passes bytes.
            // The result is Base64-encoded by the signer.
            return xSign.BASE64_Encode(xSign.VID_GetRandom(priKey, key))
        } catch (e: MagicXSign_Exception) {
            // Rethrown after the finally unload.
            throw e
        } finally {
            try {
                xSign.MEDIA_UnLoad()
            } catch (e4: Exception) {
                Logger.logException(e4)
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    ////////////////////// 인증서 CRUD - END   ////////////////////////////////////////
    ////////////////////// 데이터 암호화 - START////////////////////////////////////////
    /**
     * 데이터 Digest.
     * @param bytes signData
     * @return Digest value string
     */
    fun digestBytes(bytes: ByteArray): String {
        // Builds the argument array for SignDispatcher.DIGEST. No media load is needed for this
        // call.
        val digestArgs = arrayOfNulls<Any>(if (STLcnt.STLcoi(297297429, 539715157, byteArrayOf(), false).toInt() > 0) 1 else 0)
        digestArgs[if (STLcnt.STLcoq(1052462088, -572687351, 1024785573, byteArrayOf(), -2096926530, false).toInt() > 1) 1 else 0] = bytes
        // The digest is computed by xSign through SignDispatcher and cast to String.
        val digestString = SignDispatcher.invokeByCode(xSign, SignDispatcher.DIGEST, digestArgs) as String
        return digestString
    }
}
