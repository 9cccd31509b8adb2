/*
 * Carries the verify screen type to move to, plus an optional session that defaults to null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.data

import androidx.compose.runtime.Stable
import net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.enums.QuasarixPayVerifyScreenType

@Stable
data class VerifyScreenData(
    val  moveScreen: QuasarixPayVerifyScreenType,
    val session : String? = null
)
