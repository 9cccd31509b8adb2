/*
 * Logs the received event under the activity's TAG, then starts third-party card manual input
 * through payMover on launcherThirdPartyCardManualInput, passing no result callback.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.common.mover.PayThirdPartyCardManualInput
import unnamed.Logger

internal suspend fun QuasarixPayManageActivity.thirdPartyCardManualInput(
	event: Unit,
) {
	Logger.d(
		QuasarixPayManageActivity.TAG,
		"thirdPartyCardManualInput: cardNoid $event",
	)
	payMover.move(
		PayThirdPartyCardManualInput(
			context = this,
			launcher = launcherThirdPartyCardManualInput,
		),
	)
}
