package com.quasarix.health.presentation

import androidx.lifecycle.ViewModel
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.customerservice.SearchQuasarixCustomerServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import unnamed.CallDispatcher2
import unnamed.HealthWalkMnmCstSvuUseCase
import unnamed.Logger
import unnamed.StringDecoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HealthHomeViewModel(
    @JvmField val healthWalkMnmCstSvuUseCase: HealthWalkMnmCstSvuUseCase
) : BaseViewModel(), StepCountObserver {

    fun requestRegistMnmCstSvU(mnmCstSvVt1MrtnUYn: String) {
        Logger.logWithDefaults(
            Logger.instance,
            TAG,
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1529563644, 321452594, -1402384016, false),
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 5) 5 else 4,
            null
        )
        // Library calls are resolved by index through the call dispatcher.
        val model: ViewModel = this
        val scopeCall = CallDispatcher2.VIEW_MODEL_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = model
        val scope = CallDispatcher2.dispatch(null, scopeCall, scopeArgs) as CoroutineScope
        val block: suspend CoroutineScope.() -> Unit = {
            showProgressDialog()
            val flow: Flow<RequestResult<StandardCountResult>> = healthWalkMnmCstSvuUseCase.fetchStandardCount(
                TermServiceType.HEALTH.code,
                mnmCstSvVt1MrtnUYn
            )
            val collector: suspend (RequestResult<StandardCountResult>) -> Unit =
                this@HealthHomeViewModel::registResultCollector
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val collectCall = CallDispatcher2.COLLECT_FLOW
                val collectArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithSplitKeys(-907571100, 213661836, byteArrayOf(-105), -1342478378, 1792749107, false).toInt() <= 4) 3 else 4
                )
                collectArgs[if (StringDecoder.decodeAfterKeys(-1328931044, -21751342, byteArrayOf(-128), false).toInt() > 1) 1 else 0] = flow
                collectArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1059031695, 1640055359, -1047642056, false).toInt() > 0) 1 else 0] = collector
                collectArgs[if (StringDecoder.decodeWithFourKeys(589278554, byteArrayOf(-13), -718915001, -841115453, -573272296, false).toInt() > 1) 2 else 1] = continuation
                CallDispatcher2.dispatch(null, collectCall, collectArgs)
            }
        }
        val launchMask = if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 4) 4 else 3
        val launchCall = CallDispatcher2.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeAfterThreeKeys(946934403, 1814728109, -1916299266, byteArrayOf(), false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 4) 4 else 3] = block
        launchArgs[if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 3) 4 else 3] = launchMask
        launchArgs[5] = null
        CallDispatcher2.dispatch(null, launchCall, launchArgs) as Job
    }

    fun requestSearchMnmCstSvU() {
        Logger.logWithDefaults(
            Logger.instance,
            TAG,
            StringDecoder.decodeAfterThreeKeys(2123834783, 93021812, 2046695158, byteArrayOf(), false),
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 3) 4 else 3,
            null
        )
        val model: ViewModel = this
        val scopeCall = CallDispatcher2.VIEW_MODEL_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = model
        val scope = CallDispatcher2.dispatch(null, scopeCall, scopeArgs) as CoroutineScope
        val block: suspend CoroutineScope.() -> Unit = {
            showProgressDialog()
            val flow: Flow<RequestResult<SearchQuasarixCustomerServiceData>> = healthWalkMnmCstSvuUseCase.searchCustomerService(
                TermServiceType.HEALTH.code
            )
            val collector: suspend (RequestResult<SearchQuasarixCustomerServiceData>) -> Unit =
                this@HealthHomeViewModel::searchResultCollector
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val collectCall = CallDispatcher2.COLLECT_FLOW
                val collectArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithSplitKeys(-1175383129, 1690336049, byteArrayOf(35), 1454969087, 1603123506, false).toInt() > 2) 3 else 2
                )
                collectArgs[if (StringDecoder.decodeWithKeyPair(1906569983, byteArrayOf(-49), -647126057, false).toInt() > 1) 1 else 0] = flow
                collectArgs[if (StringDecoder.decodeWithKeyPair(-1022147249, byteArrayOf(-38), -100822301, false).toInt() > 0) 1 else 0] = collector
                collectArgs[if (StringDecoder.decodeWithKeyPair(-164525426, byteArrayOf(-5), 127498759, false).toInt() > 3) 3 else 2] = continuation
                CallDispatcher2.dispatch(null, collectCall, collectArgs)
            }
        }
        val launchMask = if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 4) 4 else 3
        val launchCall = CallDispatcher2.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeAfterThreeKeys(946934403, 1814728109, -1916299266, byteArrayOf(), false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 2) 3 else 2] = block
        launchArgs[if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 5) 5 else 4] = launchMask
        launchArgs[5] = null
        CallDispatcher2.dispatch(null, launchCall, launchArgs) as Job
    }

    companion object {
        @JvmField
        val TAG: String = HealthHomeViewModel::class.java.simpleName
    }
}
