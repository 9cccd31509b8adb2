package com.quasarix.intro.presentation.intro.views

private suspend fun IntroActivity.requestOptionalPermissions(permissions: List<String>) {
    viewModel.processRequestOptionalPermissionResult(
        requestPermission(*permissions.toTypedArray())
    )
}
