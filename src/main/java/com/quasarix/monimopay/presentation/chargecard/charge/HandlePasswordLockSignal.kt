/*
 * Forwards a password-lock signal to goPasswordLock; the Unit value carries no data.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

internal suspend fun ChargeCardChargeActivity.handlePasswordLockSignal(value: Unit) {
	goPasswordLock()
}
