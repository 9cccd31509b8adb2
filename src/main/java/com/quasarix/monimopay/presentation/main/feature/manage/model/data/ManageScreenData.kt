/*
 * Bundles a target manage screen with an optional callback and a refresh flag that defaults to
 * false.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.model.data

import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType

/**
 * Generated equality compares action by lambda reference, so otherwise identical instances with
 * separate lambdas differ.
 */
data class ManageScreenData(
    val moveScreen: QuasarixPayManageScreenType,
    val action: (() -> Unit)? = null,
    val isRefresh: Boolean = false
)
