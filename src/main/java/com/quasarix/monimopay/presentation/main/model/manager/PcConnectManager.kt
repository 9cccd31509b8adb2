/*
 * Loads the list of registered PCs and deregisters a single PC through the injected use case. A
 * successful fetch is wrapped and published through a StateFlow, and only then is the caller's
 * callback run. Failures from either request go to the inherited sendError instead of the
 * callbacks.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import android.content.Context
import com.quasarix.monimopay.presentation.base.BaseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppSession
import unnamed.Logger
import com.belrelor.appcard.domain.usecase.PcConnectUseCase
import com.belrelor.appcard.domain.usecase.PcItemData
import com.belrelor.appcard.domain.usecase.WrapperPcData
import unnamed.STLcnt
import javax.inject.Inject

class PcConnectManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppSession,
    private val pcConnectUseCase: PcConnectUseCase,
): BaseManager() {
    companion object {
        private val TAG = PcConnectManager::class.java.simpleName
    }

    /**
     * Holds null until the first successful fetch, so observers can treat null as not yet loaded.
     */
    private var _registeredPcList: MutableStateFlow<WrapperPcData?> = MutableStateFlow(null)
    val registeredPcList: StateFlow<WrapperPcData?>
        get() = _registeredPcList.asStateFlow()


    /**
     * Each call replaces the whole published value with a new wrapper rather than merging into the
     * previous list.
     */
    private suspend fun setRegisteredList(list: List<PcItemData>) {
        val llao = WrapperPcData(list)
        _registeredPcList.emit(llao)
        Logger.i(TAG, "setRegisteredList [${list.size}]: $llao")
    }

    /**
     * 등록된 PC 계정 리스트 가져오기
     * @param onResult 리스트 조회 성공 후 호출
     *
     */
    suspend fun requestRegisteredList(onResult: () -> Unit) {
        Logger.i(TAG, STLcnt.STLcok(1852980910, byteArrayOf(), -2122869954, 1987448380, false))

        pcConnectUseCase.requestRegisteredPcList().apply {

            // Emitting before onResult means the flow already holds the new list when the callback
            // runs.
            data?.let {
                Logger.i(TAG, "requestRegisteredList : ${it.list.size}")

                setRegisteredList(it.list)
                onResult()
            }

            // Data and failure are checked separately, so a result carrying both runs both
            // branches.
            apcFailure?.let { apcFailure ->
                sendError(apcFailure)
            }
        }
    }

    /**
     * 등록 해제
     * @param pc 등록 해제할 pc 정보
     * @param function 콜백 파라미터 (boolean): 성공 시 true
     */
    suspend fun deRegistration(pc: PcItemData, function: (Boolean) -> Unit) {
        Logger.i(TAG, "deRegistration UUID: ${pc.uuid} / Phone: ${pc.phone}")

        // The published list is not changed here, so it stays stale until requestRegisteredList
        // runs again.
        pcConnectUseCase.requestDeRegistrationPc(pc.uuid, pc.phone).apply {
            data?.let {
                Logger.i(TAG, "deregist ResultCode: $it")
                // The callback only ever gets true; on failure it is not invoked.
                function.invoke(true)
            }
            apcFailure?.let {
                sendError(it)
            }
        }
    }
}
