/*
 * Deletes each app card id through model.deleteAppCard and reports one Boolean to onResult. An
 * empty list reports at once without touching the model. Otherwise every deletion callback shares
 * a local counter that is compared with the list size.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.StringDecoder

class DeleteAppCardsAction(
    private val ids: List<String>,
    private val onResult: (Boolean) -> Unit,
    private val model: QuasarixPayManageViewModel,
) {
    suspend operator fun invoke() {
        if (ids.isEmpty()) {
            // With no ids there is nothing to wait for, so the result is reported straight away.
            onResult(StringDecoder.decodeO(-726256911, byteArrayOf(-19), -385614521, 1732231847, -216812842, false).toInt() > 0)
        } else {
            // onResult fires once the number of answered deletions reaches the number of ids
            var count = 0
            ids.forEach { id ->
                model.deleteAppCard(id) {
                    count += if (StringDecoder.decodeO(-726256911, byteArrayOf(-19), -385614521, 1732231847, -216812842, false).toInt() > 0) 1 else 0
                    // With 3 ids, onResult fires on the callback that raises count to 3.
                    if (ids.size == count) {
                        onResult(StringDecoder.decodeO(-726256911, byteArrayOf(-19), -385614521, 1732231847, -216812842, false).toInt() > 0)
                    }
                }
            }
        }
    }
}
