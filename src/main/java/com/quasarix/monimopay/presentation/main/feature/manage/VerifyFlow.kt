/*
 * Runs biometric checks for manage verify requests: handleVerifyData ignores requests that are not
 * ManageVerifyType and otherwise launches verifyAuth on lifecycleScope, where the authBio callback
 * decides the outcome.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import kotlinx.coroutines.launch
import unnamed.Logger

internal suspend fun QuasarixPayManageActivity.verifyAuth(
	data: VerifyData<*>,
	type: ManageVerifyType,
) {
	authManager.authBio(this) { isSuccess, message, popupData ->
		if (isSuccess && !message.isNullOrEmpty()) {
			sendVerifiedResult(data.request as ManageVerifyType, message)
		} else {
			// Otherwise a supplied popup takes priority; without one, the verify screen opens,
			// with regBio set when a message came back.
			popupData?.also {
				manageViewModel.showPopup(it)
			} ?: run {
				setLauncherVerify(
					verify = VerifyData(
						screen = data.screen,
						request = type,
						finishCancel = data.finishCancel,
					),
					regBio = !message.isNullOrEmpty(),
				)
			}
		}
	}
}

internal fun QuasarixPayManageActivity.handleVerifyData(
	data: VerifyData<*>
) {
	Logger.d(QuasarixPayManageActivity.TAG, "verify isManage: ${data.request is ManageVerifyType} / screen: ${data.screen}")
	(data.request as? ManageVerifyType)?.also { type ->
		lifecycleScope.launch {
			verifyAuth(data, type)
		}
	}
}
