/*
 * Bundles an outcome: a success flag plus an optional string and an optional ErrorData, both null
 * unless given.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.ErrorData

data class QuasarixPayPasswordValidData(
    val isSuccess: Boolean,
    val data: String? = null,
    val error: ErrorData? = null
)
