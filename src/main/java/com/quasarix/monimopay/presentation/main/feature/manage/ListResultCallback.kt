/*
 * Lets a coroutine suspend on a list-returning operation: received HvCard entries go into the
 * shared deleteFailHvCardList, then the continuation resumes with the Boolean.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.common.model.apc.HvCard

import kotlinx.coroutines.CancellableContinuation

class ListResultCallback(
    private val deleteFailHvCardList: MutableList<HvCard>,
    private val cont: CancellableContinuation<Boolean>,
) : (Boolean, List<HvCard>) -> Unit {
    override fun invoke(result: Boolean, info: List<HvCard>) {
        // The cards are added before resuming, so code after the suspension point sees them.
        deleteFailHvCardList.addAll(info)
        cont.resume(result, ListResumeCancelHandler)
    }
}
