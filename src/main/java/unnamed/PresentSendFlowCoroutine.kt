/*
 * Builds a gift request from the repository's api, a token() value and the string fields passed in
 * by name, and sends it through apiService. Each Outcome the returned flow emits goes to
 * PresentSendCoroutine with the caller's continuation. The handlers resume only an active
 * continuation, so the first emission that resumes it decides the caller's ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PresentSendFlowCoroutine(
  adpayRepo: AdpayRepository,
  ppymCdnoId: String,
  ppymCardAmGiftSn: String,
  ppymCardGiftProcsTpc: String,
  giftRltdMngtNo: String,
  giftRltdPpymCdnoId: String,
  giftRltSpacdHvCardId: String,
  giftRltdFnm: String,
  giftRltdMpnoe: String,
  giftRltdMsgC: String,
  giftRltdSpacdMbYn: String,
  giftRltdPushUseYn: String,
  ppymCardGiftAm: String,
  crdAprCdnoId: String,
  bnsPUseYn: String,
  rglrGiftChgeDt: String,
  giftMsgCn: String,
  imgInf: String,
  continuation: CancellableContinuation<ApcResponse>,
) {
  val flow = adpayRepo.apiService.send(
    SAPCMM0922N08Req(
      adpayRepo.api,
      adpayRepo.api.token(),
      ppymCdnoId = ppymCdnoId,
      ppymCardAmGiftSn = ppymCardAmGiftSn,
      ppymCardGiftProcsTpc = ppymCardGiftProcsTpc,
      giftRltdMngtNo = giftRltdMngtNo,
      giftRltdPpymCdnoId = giftRltdPpymCdnoId,
      giftRltSpacdHvCardId = giftRltSpacdHvCardId,
      giftRltdFnm = giftRltdFnm,
      giftRltdMpnoe = giftRltdMpnoe,
      giftRltdMsgC = giftRltdMsgC,
      giftRltdSpacdMbYn = giftRltdSpacdMbYn,
      giftRltdPushUseYn = giftRltdPushUseYn,
      ppymCardGiftAm = ppymCardGiftAm,
      crdAprCdnoId = crdAprCdnoId,
      bnsPUseYn = bnsPUseYn,
      rglrGiftChgeDt = rglrGiftChgeDt,
      giftMsgCn = giftMsgCn,
      imgInf = imgInf
    )
  )
  // collectLatest cancels the handling of an earlier emission when a new one arrives. This
  // function returns only after the flow completes.
  flow.collectLatest { PresentSendCoroutine(it, continuation) }
}
