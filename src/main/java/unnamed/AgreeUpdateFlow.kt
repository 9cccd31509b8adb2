/*
 * Sends an agreement update for the current card and hands each outcome the request flow emits to
 * agreeUpdateCollect, which uses the caller's continuation. The request is built from the card
 * info service, its card number and a text value chosen by rnwCardRgAgYn. The flag is logged
 * before the request is sent.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.agreeUpdateFlow(
    requestServices: CardSyncRepository,
    rnwCardRgAgYn: Boolean,
    continuation: CancellableContinuation<ApcResponse>,
) {

    val syncService = requestServices.syncService

    // The request takes this field as text, so the Boolean flag picks one of two decoded strings.
    val newRnwCardRgAgYn = if (rnwCardRgAgYn) {
        DecodeUtils.decodeString(
            byteArrayOf(56), -852585319, -1474033135, -1071017977, false
        )
    } else {
        DecodeUtils.decodeString(
            803419001, -1518022505, byteArrayOf(), -2032339167, false
        )
    }
    // The card number is read once, when the request is built; later changes in the card info
    // service do not reach this request.
    val reqAgreeUpdate = SAPCMM0205U03Req(
        requestServices.cardInfoService,

        requestServices.cardInfoService.getCardNo(),
        newRnwCardRgAgYn
    )

    Integer.parseInt(DecodeUtils.decodeString(
        1706481063, 938888373, byteArrayOf(-26), -407509439, false
    ))
    // Every Integer.parseInt here throws NumberFormatException on non-numeric text, which would
    // stop the function before the request is sent. The logged level is 5 when the parsed value is
    // above 4, for example 5 gives 5 and 4 gives 4.
    Logger.log(
        it = "reqApcCardSyncAgreeUpdate rnwCardRgAgYn: " + (if (rnwCardRgAgYn) {
            Integer.parseInt(DecodeUtils.decodeString(
                -2000077204, byteArrayOf(-101), 1627259652, -1951720243, -1648541016, false
            )) > 0
        } else {
            Integer.parseInt(DecodeUtils.decodeString(
                1706481063, 938888373, byteArrayOf(-26), -407509439, false
            )) > 1
        }),
        isServiceHost = Integer.parseInt(DecodeUtils.decodeString(
            1706481063, 938888373, byteArrayOf(-26), -407509439, false
        )) > 1,
        level = if (Integer.parseInt(DecodeUtils.decodeString(
            -409589747, byteArrayOf(-74), -1417001300, -1096367632, false
        )) > 4) 5 else 4
    )
    // The agreeUpdateCollect block does not suspend, so collectLatest never cancels it partway and
    // each outcome is handled in turn. The function returns only when the flow completes.
    syncService.request0205U03(reqAgreeUpdate).asOutcomes().collectLatest {
        agreeUpdateCollect(it, continuation)
    }
}
