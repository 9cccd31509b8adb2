/*
 * Bridges the transit screens to the on-device card through CardInterface and to the server
 * through CustomerTrafficClient. Card details are read again from CardInterface on each
 * trafficCardInfo access, and calls that need them return 9000 when none are available. Integer
 * results go through checkTrafficResponse, and server failures of the request methods go to the
 * error flow as ErrorData, so screens learn of failures only by collecting error.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.content.Context
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lanranex.CardInterface
import unnamed.AppPreferenceStore
import unnamed.CustomerTrafficClient

/**
 * Transit card (NFC HCE) operations through lanranex.CardInterface, plus the customer / log requests
 * of the transit screens. CardInterface answers 2000 on success.
 */
class TrafficManager(
    private val context: Context,
    private val mPayConfigValue: AppPreferenceStore,
    private val trafficUseCase: CustomerTrafficClient
) {
    /**
     * No replay or buffer: an error emitted while nobody collects is dropped.
     */
    private val _error = MutableSharedFlow<ErrorData>()
    val error: SharedFlow<ErrorData> get() = _error.asSharedFlow()

    /**
     * trafficMainRefresh can be set directly or through changeTrafficMainRefresh, while
     * quasarixPayMainRefresh changes only through changeQuasarixPayMainRefresh.
     */
    var trafficMainRefresh: Boolean = false
    val isTrafficMainRefresh: Boolean get() = trafficMainRefresh
    var quasarixPayMainRefresh: Boolean = false
        private set

    /**
     * Recomputed on every read, so each access queries CardInterface again; JvmName keeps its
     * getter from clashing with getTrafficCardInfo.
     */
    val trafficCardInfo: TrafficInfoVo? @JvmName("trafficCardInfoValue") get() = getTrafficCardInfo()

    /**
     * Returns null when CardInterface gives no intent; a missing extra leaves that field at
     * TrafficInfoVo's default instead of overwriting it.
     */
    fun getTrafficCardInfo(): TrafficInfoVo? {
        val intent = CardInterface.getTrafficCardInfo(context) ?: return null
        return TrafficInfoVo().apply {
            intent.getStringExtra("idep")?.let { cardno = it }
            intent.getStringExtra("cardtype")?.let { cardtype = it }
            intent.getStringExtra("bal")?.let { bal = it }
            intent.getStringExtra("amt")?.let { amt = it }
            intent.getStringExtra("als")?.let { als = it }
            intent.getStringExtra("alm")?.let { alm = it }
            intent.getStringExtra("al")?.let { al = it }
            intent.getStringExtra("post")?.let { isPost = it }
            intent.getStringExtra("vcs")?.let { vcserial = it }
            intent.getStringExtra("postamt")?.let { postamt = it }
            intent.getStringExtra("bl")?.let { bl = it }
        }
    }

    /**
     * JvmName avoids a JVM signature clash with the generated setter of trafficMainRefresh.
     */
    @JvmName("changeTrafficMainRefresh")
    fun setTrafficMainRefresh(refresh: Boolean) {
        trafficMainRefresh = refresh
    }

    @JvmName("changeQuasarixPayMainRefresh")
    fun setQuasarixPayMainRefresh(refresh: Boolean) {
        quasarixPayMainRefresh = refresh
    }

    fun isDefaultTraffic(): Boolean = CardInterface.isDefaultTraffic(context)

    fun callSetDefaultTraffic() = CardInterface.setDefaultTraffic(context)

    fun callSamsungPayTrafficStatus(): Boolean = CardInterface.SamsungPayTrafficStatus(context)

    fun callTrafficCheckOtherDefaultHCE(): Int = CardInterface.trafficCheckOtherDefaultHCE(context)

    fun callTrafficServiceCancel(): Int = CardInterface.trafficServiceCancel(context)

    fun callTrafficChangeVCSerial(newVcSerial: String): Int = CardInterface.trafficChangeVCSerial(context, newVcSerial)

    fun callTrafficLoad(cdnoId: String, chargePrice: Int): Int = CardInterface.trafficLoad(context, cdnoId, chargePrice)

    fun callTrafficAutoLoadInfo(cdnoId: String, chargePoint: Int, chargePrice: Int, isUse: Boolean): Int =
        CardInterface.setTrafficAutoLoadInfo(context, cdnoId, chargePoint, chargePrice, isUse)

    /**
     * Turns auto-charge off by passing false with the card's als and alm as charge point and
     * price, unparsable values becoming 0; returns 9000 without calling CardInterface when no card
     * info exists.
     */
    fun callCancelTrafficAutoCharge(): Int {
        val info = trafficCardInfo ?: return 9000
        return CardInterface.setTrafficAutoLoadInfo(context, info.cardtype, info.als.toIntOrNull() ?: 0, info.alm.toIntOrNull() ?: 0, false)
    }

    fun callTrafficUnload(bankCode: Int, accountNumber: String, accountOwnerName: String): Int =
        CardInterface.trafficUnload(context, bankCode, accountNumber, accountOwnerName)

    // Prepaid to postpaid: the prepaid balance is refunded first, then the card type changes.
    fun callChangePostTrafficCard(cdnoId: String, bankCode: Int, accountNumber: String, accountOwnerName: String): Int {
        // Stops at the first failure: a non-2000 unload code is returned as is and the card type
        // is not changed.
        val unload = callTrafficUnload(bankCode, accountNumber, accountOwnerName)
        if (unload != 2000) return unload
        // Uses the virtual card serial when card info exists, otherwise the given cdnoId.
        return CardInterface.changeTrafficCardType(context, trafficCardInfo?.vcserial ?: cdnoId, POST_PAID)
    }

    fun callTrafficDataSync(): Int {
        val info = trafficCardInfo ?: return 9000
        return CardInterface.trafficDataSync(context, info.vcserial, info.cardno, info.postamt)
    }

    /**
     * Only results other than 2000 become errors, with the code used for both text fields, e.g.
     * 9000 gives "9000" and "9000".
     */
    suspend fun checkTrafficResponse(result: Int) {
        if (result != 2000) _error.emit(ErrorData(ErrorType.NONE, result.toString(), result.toString()))
    }

    /**
     * The callback runs only for non-null data, and an error is emitted only when apcFailure is
     * set, so a failure without it passes silently; the two methods below work the same way.
     */
    suspend fun requestCustomerState(onSuccess: (SAPCMM0801S20Resp) -> Unit) {
        val response = trafficUseCase.requestCustomerState()
        if (response.success) response.data?.let(onSuccess)
        else response.apcFailure?.let { _error.emit(ErrorData(ErrorType.APC_FAILURE, it.msgCode.orEmpty(), it.message.orEmpty(), it.request)) }
    }

    suspend fun requestCustomerBirthdayState(onSuccess: (SAPCMM0801S01Resp) -> Unit) {
        val response = trafficUseCase.requestCustomerBirthdayState()
        if (response.success) response.data?.let(onSuccess)
        else response.apcFailure?.let { _error.emit(ErrorData(ErrorType.APC_FAILURE, it.msgCode.orEmpty(), it.message.orEmpty(), it.request)) }
    }

    suspend fun requestTrafficRegInfo(onSuccess: (SAPCMM0802S01Resp) -> Unit) {
        val response = trafficUseCase.requestTrafficRegInfo()
        if (response.success) response.data?.let(onSuccess)
        else response.apcFailure?.let { _error.emit(ErrorData(ErrorType.APC_FAILURE, it.msgCode.orEmpty(), it.message.orEmpty(), it.request)) }
    }

    /**
     * Sends empty serial and card number when no card info exists, and reports neither result nor
     * error.
     */
    suspend fun reqTrafficLogData(trcdProcsTpc: TrafficLogType) {
        val info = trafficCardInfo
        trafficUseCase.requestTrafficCardAddData(info?.vcserial.orEmpty(), info?.cardno.orEmpty(), trcdProcsTpc)
    }

    suspend fun sendTrafficLog(type: TrafficLogType) = reqTrafficLogData(type)

    companion object {
        // Card type value passed to changeTrafficCardType for a postpaid card.
        const val POST_PAID = 1
    }
}
