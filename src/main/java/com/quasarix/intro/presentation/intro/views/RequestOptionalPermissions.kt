/*
 * Asks for the given permissions, suspends until the request returns, then hands the result to the
 * view model's optional-permission handler.
 */
package com.quasarix.intro.presentation.intro.views

internal suspend fun IntroActivity.observerRequestOptionalPermission(permissions: List<String>) {
    viewModel.processRequestOptionalPermissionResult(
        requestPermission(permissions.toTypedArray())
    )
}
