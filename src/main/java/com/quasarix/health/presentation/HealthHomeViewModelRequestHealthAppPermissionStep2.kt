/*
 * Passes the given Activity on to checkHealthAppPermission and does nothing else.
 */
package com.quasarix.health.presentation

import android.app.Activity

internal fun HealthHomeViewModel.requestHealthAppPermissionStep2(
    context: Activity
) {
    checkHealthAppPermission(context)
}
