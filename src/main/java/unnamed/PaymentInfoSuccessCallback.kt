/*
 * Maps an SAPCMM1601S01Resp into a PaymentDetailInfo, then wraps it in a PaymentEntity along with
 * the settlement code and three HTML-formatted values from the response. It then resumes the
 * waiting caller with an ApcResponse holding that entity. Several fields receive one decoded
 * constant instead of response data. Resumption follows the same pattern as
 * PaymentInfoFailureCallback: the caller is resumed only while its continuation is active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.PaymentDetailInfo
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PaymentInfoSuccessCallback(private val continuation: CancellableContinuation<ApcResponse>) :
    (SAPCMM1601S01Resp) -> Unit {

    override fun invoke(resp: SAPCMM1601S01Resp) {
        // metaTskDvC takes resp.oacdCdcoDvC, and resp.pextStlmAm fills both pextStlmAm and
        // expsrStlmAm. shmlNm passes through AppInfoUtil.formatHtml. rspC, spacdLgnTskDvC,
        // cnntChnlDvC and srnId all receive the same decoded string.
        val paymentDetailInfo = PaymentDetailInfo(
            metaTskDvC = resp.oacdCdcoDvC,
            lorBzrno = resp.lorBzrno,
            rspC = StringCipher.decodeKeyDataKeyKeyKey(1511352447, byteArrayOf(), 1675126025, 378048860, -550749333, false),
            spacdLgnTskDvC = StringCipher.decodeKeyDataKeyKeyKey(1511352447, byteArrayOf(), 1675126025, 378048860, -550749333, false),
            shmlNm = AppInfoUtil.formatHtml(resp.shmlNm),
            pextStlmAm = resp.pextStlmAm,
            cnntChnlDvC = StringCipher.decodeKeyDataKeyKeyKey(1511352447, byteArrayOf(), 1675126025, 378048860, -550749333, false),
            expsrStlmAm = resp.pextStlmAm,
            bzrno = resp.bzrno,
            dlngNo = resp.dlngNo,
            mrcno = resp.mrcno,
            stlmC = resp.stlmC,
            srnId = StringCipher.decodeKeyDataKeyKeyKey(1511352447, byteArrayOf(), 1675126025, 378048860, -550749333, false),
            stlmDtm = resp.stlmDtm,
        )

        // The first argument is a boolean from comparing a decoded number with 1. The third and
        // fifth arguments reuse the decoded string given to the detail fields. The three
        // kbcdOnlStlm values are HTML-formatted copies from the response.
        val paymentEntity = PaymentEntity(
            StringCipher.decodeKeyDataKeyKeyKey(1903144484, byteArrayOf(-108), -1774495573, 1161243504, -1888447974, false).toInt() > 1,
            paymentDetailInfo,
            StringCipher.decodeKeyDataKeyKeyKey(1511352447, byteArrayOf(), 1675126025, 378048860, -550749333, false),
            resp.stlmC,
            StringCipher.decodeKeyDataKeyKeyKey(1511352447, byteArrayOf(), 1675126025, 378048860, -550749333, false),
            kbcdOnlStlmCSn = AppInfoUtil.formatHtml(resp.kbcdOnlStlmCSn),
            kbcdOnlStlmCtfDrmNo = AppInfoUtil.formatHtml(resp.kbcdOnlStlmCtfDrmNo),
            kbcdOnlStlmCtfAkSn = AppInfoUtil.formatHtml(resp.kbcdOnlStlmCtfAkSn),
        )

        val resumeTarget: Continuation<ApcResponse> = continuation
        // The flag here compares a decoded number with 0, whereas the failure callback compares
        // with 1.
        val response = ApcResponse(
            StringCipher.decodeKeyDataKeyKeyKey(-1597601372, byteArrayOf(-96), 381789697, 1226565731, -776755302, false).toInt() > 0,
            paymentEntity,
        )
        // continuation is declared cancellable, so this branch is not taken. The check smart-casts
        // resumeTarget so that isActive can be read.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decodeKeyKeyData(993219290, -1011822450, byteArrayOf(), false))
        }
        // Resume only while the waiting caller has not been cancelled
        if (resumeTarget.isActive) {
            // Delivers the success response to the coroutine suspended on this continuation.
            resumeTarget.resume(response)
        }
    }
}
