/*
 * Asks for the given permissions, suspends until the request returns, then passes the result to
 * the view model.
 */
package com.quasarix.intro.presentation.intro.views

internal suspend fun IntroActivity.observerRequestPermission(permissions: List<String>) {
    viewModel.processRequestPermissionResult(requestPermission(permissions.toTypedArray()))
}
