package com.quasarix.health.presentation

import android.app.Activity

private fun HealthHomeViewModel.requestHealthAppPermissionStep2(
    context: Activity
) {
    checkHealthAppPermission(context)
}
