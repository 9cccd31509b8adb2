/*
 * Starts sign registration via payMover on launcherChangeSign; data handed to the callback is
 * shown as a popup.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.common.mover.PayRegSign

internal suspend fun QuasarixPayManageActivity.regSignFlow(
	regVerify: Unit,
) {
	payMover.move(
		PayRegSign(
			context = this,
			launcher = launcherChangeSign,
		),
	) { data ->
		manageViewModel.showPopup(data)
	}
}
