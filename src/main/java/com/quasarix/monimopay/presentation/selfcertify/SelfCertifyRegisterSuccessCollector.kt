package com.quasarix.monimopay.presentation.selfcertify

import kotlinx.coroutines.flow.FlowCollector
import unnamed.STLcnt

/**
 * Requests the self-certify password registration once a certify request completes.
 */
class SelfCertifyRegisterSuccessCollector(private val activity: SelfCertifyActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val isRegistered = activity.viewModel.isRegistered()
        // The request value depends on whether self-certification is already registered
        val action = if (isRegistered == true) {
            STLcnt.STLcor(416023479, 105248983, -1116074330, 1315791333, byteArrayOf(31), false)
        } else {
            STLcnt.STLcog(byteArrayOf(45), -582931055, 139649683, false)
        }
        if (activity.viewModel.sesInfCn.isNotEmpty()) {
            activity.passwordSetViewModel.requestSelfCertifyRegPw(
                action,
                activity.viewModel.sesInfCn
            )
        }
    }
}
