/*
 * For each emitted card string, writes a debug log, then passes the same string unchanged to the
 * activity's setKbCardUi.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger

internal class SelectedOnlinePayCardCollector(
    private val activity: QuasarixPayMainActivity,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        Logger.d(QuasarixPayMainActivity.TAG, "selectedOnlinePayCard: $value")
        activity.setKbCardUi(value)
    }
}
