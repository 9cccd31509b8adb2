package com.quasarix.intro.presentation.intro.views

private suspend fun IntroActivity.requestRequiredPermissions(permissions: List<String>) {
    viewModel.processRequestPermissionResult(requestPermission(*permissions.toTypedArray()))
}
