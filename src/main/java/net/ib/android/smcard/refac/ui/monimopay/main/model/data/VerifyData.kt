/*
 * Pairs a verify screen type with a request payload of any type; finishCancel defaults to true.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.enums.QuasarixPayVerifyScreenType

data class VerifyData<T>(
    val screen: QuasarixPayVerifyScreenType,
    val request: T,
    val finishCancel: Boolean = true
)
