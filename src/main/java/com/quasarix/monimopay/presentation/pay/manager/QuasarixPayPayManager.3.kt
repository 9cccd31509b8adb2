package com.quasarix.monimopay.presentation.pay.manager

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.Logger
import unnamed.MainUseCase
import unnamed.FdsLauncher
import unnamed.ManagementUseCase
import unnamed.StringDecoder

class QuasarixPayPayManager (
    private val context: Context,
    private val managementUseCase: ManagementUseCase,
    private val mainUseCase: MainUseCase,
    private val fdsLauncher: FdsLauncher
) : BaseManager(), LifecycleObserver {

    /**
     * 선택한 페이카드 참고 잔액 조회
     * @param cdnoId 페이카드 ID
     * @return 페이카드 잔액
     */
    suspend fun requestChargeCardBalance(cdnoId: String): String = suspendCancellableCoroutine { continuation ->
        repositoryCall {
            val response = managementUseCase.getPaycardBalance(cdnoId)
            (response.data as? SAPCMM0104S05Resp)?.let {
                Logger.d(TAG, "searchChargedCardBalance CDNOID: $cdnoId / Balance: ${it.chgeBlam}")
                val chgeBlam = it.chgeBlam
                if (continuation !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.decodeFromBytes(byteArrayOf(), 1671109315, -1687374661, -274842641, false)
                    )
                }
                if (continuation.isActive)
                    continuation.resume(chgeBlam)
            }
            response.apcFailure?.let {
                // Value reported as the balance when the lookup fails
                val failedBalance = StringDecoder.decode(
                    -1597499459, -361971259, -894601075, -1545365539, byteArrayOf(), false
                )
                if (continuation !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.decodeFromBytes(byteArrayOf(), 1671109315, -1687374661, -274842641, false)
                    )
                }
                if (continuation.isActive)
                    continuation.resume(failedBalance)
            }
        }
    }

    private fun requestFdsPayment(fdsApcServiceType: FdsApcServiceType, cdnoId: String, paymentEntity: PaymentEntity) {
        Logger.d(msg = StringDecoder.decode(-672555142, 1389631818, 1024362847, 355193221, byteArrayOf(), false))
        CoroutineScope(Dispatchers.Default).launch {
            setProgress(true)
            val fdsData = fdsLauncher.fetchServiceData(fdsApcServiceType)
            val response = mainUseCase.processPayment(
                wyocdId = cdnoId,
                fdsServiceId = fdsData.serviceId,
                fdsFidoData = fdsData.data,
                fdsNatIp = fdsData.natIp,
                paymentAmount = paymentEntity.paymentDetailInfo.pextStlmAm,
                merchantNo = paymentEntity.paymentDetailInfo.mrcno,
                branchNo = paymentEntity.paymentDetailInfo.lorBzrno,
                aliance = paymentEntity.paymentDetailInfo.bzrno
            )
            response.apcFailure?.let {
                Logger.w(TAG, "${it.msgCode}, ${it.message}")
            }
            complete()
        }
    }

    private fun complete() {
        if (LOG) {
            Logger.v(TAG, "complete")
        }
        setProgress(false)
    }

    companion object {
        private val TAG = QuasarixPayPayManager::class.java.simpleName
    }
}
