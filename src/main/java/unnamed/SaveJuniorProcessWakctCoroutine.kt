/*
 * Turns domain records into a request and saves them through
 * repository.walkService.saveJuniorProcessWakct. Construction fixes the sync time, the wakInYn
 * flag, an optional total and a list of BsdtWakctData. Each invoke first converts the list into
 * BsdtWakctItemReq entries, then wraps them with the scalar values in a WakProcessWakctReq. The
 * service's PayloadWrapper is returned unchanged.
 */
package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.data.model.request.BsdtWakctItemReq
import com.quasarix.health.data.model.request.WakProcessWakctReq
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.network.model.base.PayloadWrapper

class SaveJuniorProcessWakctCoroutine(
    private val wakctgSyncrnDtm: String,
    private val wakInYn: String,
    private val criDTotWakct: Int?,
    private val bsdtWakctList: List<BsdtWakctData>,
    private val repository: WalkRemoteRepository
) {
    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> {
        // map keeps the input order and copies each field one to one, including all 24 hourly
        // values h00 to h23. An empty list gives an empty request list, and it is still sent.
        val bsdtWakctItemReqList = bsdtWakctList.map { data ->
            BsdtWakctItemReq(
                criDTotWakDstn = data.criDTotWakDstn,
                criDTotWakct = data.criDTotWakct,
                h00Wakct = data.h00Wakct,
                h01Wakct = data.h01Wakct,
                h02Wakct = data.h02Wakct,
                h03Wakct = data.h03Wakct,
                h04Wakct = data.h04Wakct,
                h05Wakct = data.h05Wakct,
                h06Wakct = data.h06Wakct,
                h07Wakct = data.h07Wakct,
                h08Wakct = data.h08Wakct,
                h09Wakct = data.h09Wakct,
                h10Wakct = data.h10Wakct,
                h11Wakct = data.h11Wakct,
                h12Wakct = data.h12Wakct,
                h13Wakct = data.h13Wakct,
                h14Wakct = data.h14Wakct,
                h15Wakct = data.h15Wakct,
                h16Wakct = data.h16Wakct,
                h17Wakct = data.h17Wakct,
                h18Wakct = data.h18Wakct,
                h19Wakct = data.h19Wakct,
                h20Wakct = data.h20Wakct,
                h21Wakct = data.h21Wakct,
                h22Wakct = data.h22Wakct,
                h23Wakct = data.h23Wakct,
                wakctMesureBsdt = data.wakctMesureBsdt,
                calorie = data.calorie
            )
        }

        // The constructor value wakctgSyncrnDtm goes into the field wakctSyncrnDtm. A null
        // criDTotWakct is passed on as null, not replaced with a default.
        val request = WakProcessWakctReq(
            wakctSyncrnDtm = wakctgSyncrnDtm,
            wakInYn = wakInYn,
            criDTotWakct = criDTotWakct,
            bsdtWakctList = bsdtWakctItemReqList
        )
        // Nothing is retried or checked here, so the caller must handle errors and inspect the
        // result.
        return repository.walkService.saveJuniorProcessWakct(params = request)
    }
}
